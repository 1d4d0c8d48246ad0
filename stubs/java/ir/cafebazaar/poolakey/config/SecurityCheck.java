// Stand-in for the Poolakey billing library, which no registry serves here (a billing stand-in:
// nothing is ever bought through it): whether purchases are checked against the store's key.
package ir.cafebazaar.poolakey.config;

/**
 * No Disable, unlike the library.
 */
public abstract class SecurityCheck {

    private SecurityCheck() {
    }

    /**
     * Purchases are to be verified against this RSA public key.
     */
    public static final class Enable extends SecurityCheck {

        private final String rsaPublicKey;

        public Enable(String rsaPublicKey) {
            this.rsaPublicKey = rsaPublicKey;
        }
    }
}
