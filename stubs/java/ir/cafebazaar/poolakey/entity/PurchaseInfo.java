// Stand-in for the Poolakey billing library, which no registry serves here (a billing stand-in:
// nothing is ever bought through it): a finished purchase. Only a test makes one, to hand to
// Payment.setTestResult.
package ir.cafebazaar.poolakey.entity;

public class PurchaseInfo {

    private final String orderId;
    private final String purchaseToken;
    private final String payload;
    private final String packageName;
    private final int purchaseState;
    private final long purchaseTime;
    private final String productId;

    public PurchaseInfo(String orderId, String purchaseToken, String payload, String packageName,
                        int purchaseState, long purchaseTime, String productId) {
        this.orderId = orderId;
        this.purchaseToken = purchaseToken;
        this.payload = payload;
        this.packageName = packageName;
        this.purchaseState = purchaseState;
        this.purchaseTime = purchaseTime;
        this.productId = productId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public String getPayload() {
        return payload;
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

    public String getProductId() {
        return productId;
    }
}
