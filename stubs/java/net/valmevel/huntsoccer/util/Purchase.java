// Part of the store billing helper's stand-in (a billing stand-in: nothing is ever bought through
// it): a bought product. Only a test makes one, to hand to IabHelper.setTestPurchase.
package net.valmevel.huntsoccer.util;

public class Purchase {

    private final String sku;
    private final String orderId;
    private final String token;
    private final String developerPayload;
    private final String packageName;
    private final int purchaseState;
    private final long purchaseTime;

    /**
     * Takes fields directly; the sample's Purchase parses the store's JSON and signature.
     */
    public Purchase(String sku, String orderId, String token, String developerPayload,
                    String packageName, int purchaseState, long purchaseTime) {
        this.sku = sku;
        this.orderId = orderId;
        this.token = token;
        this.developerPayload = developerPayload;
        this.packageName = packageName;
        this.purchaseState = purchaseState;
        this.purchaseTime = purchaseTime;
    }

    public String getSku() {
        return sku;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getToken() {
        return token;
    }

    public String getDeveloperPayload() {
        return developerPayload;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public long getPurchaseTime() {
        return purchaseTime;
    }
}
