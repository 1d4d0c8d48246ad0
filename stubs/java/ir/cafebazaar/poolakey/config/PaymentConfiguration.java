// Stand-in for the Poolakey billing library, which no registry serves here (a billing stand-in:
// nothing is ever bought through it): the settings a Payment is made with.
package ir.cafebazaar.poolakey.config;

public class PaymentConfiguration {

    /**
     * Never read; nothing is verified.
     */
    private final SecurityCheck securityCheck;
    private final boolean subscriptionSupport;

    public PaymentConfiguration(SecurityCheck securityCheck, boolean subscriptionSupport) {
        this.securityCheck = securityCheck;
        this.subscriptionSupport = subscriptionSupport;
    }
}
