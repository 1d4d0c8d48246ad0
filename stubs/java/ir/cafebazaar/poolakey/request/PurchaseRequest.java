// Stand-in for the Poolakey billing library, which no registry serves here (a billing stand-in:
// nothing is ever bought through it): what to buy, and the request code its answer comes back
// under in onActivityResult.
package ir.cafebazaar.poolakey.request;

public class PurchaseRequest {

    private final String productId;
    private final int requestCode;
    private final String payload;
    private final String extraData;

    public PurchaseRequest(String productId, int requestCode, String payload, String extraData) {
        this.productId = productId;
        this.requestCode = requestCode;
        this.payload = payload;
        this.extraData = extraData;
    }

    public int getRequestCode() {
        return requestCode;
    }
}
