// Stand-in for the Poolakey billing library, which no registry serves here (a billing stand-in:
// nothing is ever bought through it): a connection that Payment.connect hands back.
package ir.cafebazaar.poolakey;

import ir.cafebazaar.poolakey.callback.ConnectionCallback;

public class Connection {

    private final ConnectionCallback callback;
    private ConnectionState state = ConnectionState.Connected.INSTANCE;

    Connection(ConnectionCallback callback) {
        this.callback = callback;
    }

    public ConnectionState getState() {
        return state;
    }

    /**
     * Ends the connection and tells its disconnected callback, once.
     */
    public void disconnect() {
        if (state == ConnectionState.Disconnected.INSTANCE)
            return;
        state = ConnectionState.Disconnected.INSTANCE;
        callback.onDisconnected();
    }
}
