// Stand-in for the Poolakey billing library, which no registry serves here (a billing stand-in:
// nothing is ever bought through it): the state of a connection to the store.
package ir.cafebazaar.poolakey;

/**
 * Lacks the library's FailedToConnect state.
 */
public abstract class ConnectionState {

    private ConnectionState() {
    }

    public static final class Connected extends ConnectionState {
        public static final Connected INSTANCE = new Connected();

        private Connected() {
        }
    }

    public static final class Disconnected extends ConnectionState {
        public static final Disconnected INSTANCE = new Disconnected();

        private Disconnected() {
        }
    }
}
