// Stand-in for the Poolakey billing library, which no registry serves here. It is a billing
// stand-in with no store behind it: connecting succeeds, and every purchase answers unpaid, as
// the failedToBeginFlow callback. Only a test's own call to setTestResult makes a purchase
// answer paid.
package ir.cafebazaar.poolakey;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import ir.cafebazaar.poolakey.callback.ConnectionCallback;
import ir.cafebazaar.poolakey.callback.PurchaseCallback;
import ir.cafebazaar.poolakey.config.PaymentConfiguration;
import ir.cafebazaar.poolakey.entity.PurchaseInfo;
import ir.cafebazaar.poolakey.request.PurchaseRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class Payment {

    private static PurchaseInfo testResult;

    private final Context context;
    private final PaymentConfiguration configuration;
    private Connection connection;
    private PurchaseRequest pendingRequest;

    public Payment(Context context, PaymentConfiguration configuration) {
        this.context = context;
        this.configuration = configuration;
    }

    /**
     * For tests only: the purchase that the next purchase flow answers with, or null (the
     * default) for unpaid. With a result set, purchaseProduct begins the flow, and the result is
     * given as purchaseSucceed once onActivityResult receives the request's code with
     * Activity.RESULT_OK.
     */
    public static void setTestResult(PurchaseInfo purchaseInfo) {
        testResult = purchaseInfo;
    }

    /**
     * Registers the caller's callbacks, connects and calls connectionSucceed.
     */
    public Connection connect(Function1<? super ConnectionCallback, Unit> callbacks) {
        ConnectionCallback callback = new ConnectionCallback();
        callbacks.invoke(callback);
        connection = new Connection(callback);
        // Called before connect returns, unlike the library, whose answer comes once the store's
        // service is bound.
        callback.onSucceed();
        return connection;
    }

    /**
     * Without a connection the flow fails to begin. With no store to show, it also fails to
     * begin unless a test has set a result.
     */
    public void purchaseProduct(Activity activity, PurchaseRequest request, Function1<? super PurchaseCallback, Unit> callbacks) {
        PurchaseCallback callback = new PurchaseCallback();
        callbacks.invoke(callback);
        if (connection == null || connection.getState() != ConnectionState.Connected.INSTANCE) {
            callback.onFailedToBeginFlow(new IllegalStateException("Not connected to the store"));
        } else if (testResult == null) {
            callback.onFailedToBeginFlow(new IllegalStateException("No store here: the purchase stays unpaid"));
        } else {
            pendingRequest = request;
            // No store activity starts here; only a test's own onActivityResult call ends the
            // flow.
            callback.onFlowBegan();
        }
    }

    /**
     * Answers the purchase flow begun under this request code; other codes are not a purchase's
     * and get no answer. RESULT_OK with a test's result is paid, RESULT_CANCELED is cancelled,
     * anything else failed.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data, Function1<? super PurchaseCallback, Unit> callbacks) {
        if (pendingRequest == null || pendingRequest.getRequestCode() != requestCode)
            return;
        pendingRequest = null;
        PurchaseCallback callback = new PurchaseCallback();
        callbacks.invoke(callback);
        if (resultCode == Activity.RESULT_OK && testResult != null)
            callback.onSucceed(testResult);
        else if (resultCode == Activity.RESULT_CANCELED)
            callback.onCanceled();
        else
            callback.onFailed(new IllegalStateException("The purchase was not paid"));
    }
}
