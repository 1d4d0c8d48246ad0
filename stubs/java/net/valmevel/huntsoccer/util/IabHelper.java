// Stand-in for the project's store billing helper, which talks to the market app's billing
// service. It is a billing stand-in with no store behind it: setup succeeds, the inventory holds
// no purchase, and every purchase flow answers unpaid (a failure IabResult). Only a test's own
// call to setTestPurchase makes a purchase flow answer paid.
package net.valmevel.huntsoccer.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class IabHelper {

    public static final int BILLING_RESPONSE_RESULT_OK = 0;
    public static final int BILLING_RESPONSE_RESULT_ERROR = 6;

    private static final String TAG = "IabHelper";

    private static Purchase testPurchase;

    private final Context context;
    private final String publicKey;
    private final Map<String, Purchase> owned = new HashMap<>();
    private boolean debugLogging;
    private boolean setupDone;
    private boolean disposed;

    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(IabResult result);
    }

    public interface QueryInventoryFinishedListener {
        void onQueryInventoryFinished(IabResult result, Inventory inventory);
    }

    public interface OnIabPurchaseFinishedListener {
        void onIabPurchaseFinished(IabResult result, Purchase purchase);
    }

    public interface OnConsumeFinishedListener {
        void onConsumeFinished(Purchase purchase, IabResult result);
    }

    public IabHelper(Context context, String publicKey) {
        this.context = context;
        this.publicKey = publicKey;
    }

    /**
     * For tests only: the purchase that the next purchase flows answer with, or null (the
     * default) for unpaid.
     */
    public static void setTestPurchase(Purchase purchase) {
        testPurchase = purchase;
    }

    public void enableDebugLogging(boolean enable) {
        debugLogging = enable;
    }

    public void startSetup(OnIabSetupFinishedListener listener) {
        checkNotDisposed();
        // Setup ends before startSetup returns and may repeat; the sample helper binds the billing
        // service first and throws on a second setup.
        setupDone = true;
        logDebug("Setup finished.");
        if (listener != null)
            listener.onIabSetupFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Setup successful."));
    }

    public void queryInventoryAsync(QueryInventoryFinishedListener listener) {
        checkSetupDone("queryInventory");
        // Answered before this returns; the sample helper answers later, from a background thread.
        if (listener != null)
            listener.onQueryInventoryFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Inventory refresh successful."), new Inventory(owned));
    }

    /**
     * Answers at once: unpaid, unless a test has set a purchase, which is then owned until it is
     * consumed.
     *
     * @throws IllegalStateException when setup has not finished or the helper is disposed
     */
    public void launchPurchaseFlow(Activity activity, String sku, int requestCode, OnIabPurchaseFinishedListener listener, String extraData) {
        checkSetupDone("launchPurchaseFlow");
        logDebug("Purchase flow for " + sku + ", request code " + requestCode + ".");
        IabResult result;
        Purchase purchase = testPurchase;
        if (purchase == null) {
            result = new IabResult(BILLING_RESPONSE_RESULT_ERROR, "No store here: the purchase of " + sku + " stays unpaid.");
        } else {
            owned.put(purchase.getSku(), purchase);
            result = new IabResult(BILLING_RESPONSE_RESULT_OK, "Success");
        }
        if (listener != null)
            listener.onIabPurchaseFinished(result, purchase);
    }

    /**
     * Purchase flows answer at once, so no activity result belongs to this helper.
     *
     * @return false: the result is not this helper's
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    /**
     * Nothing runs in the background here, so there is no operation to mark as ended.
     */
    public void flagEndAsync() {
    }

    public void consumeAsync(Purchase purchase, OnConsumeFinishedListener listener) {
        checkSetupDone("consume");
        IabResult result;
        if (owned.remove(purchase.getSku()) != null)
            result = new IabResult(BILLING_RESPONSE_RESULT_OK, "Successful consume of sku " + purchase.getSku());
        else
            result = new IabResult(BILLING_RESPONSE_RESULT_ERROR, "Not owned: " + purchase.getSku());
        if (listener != null)
            listener.onConsumeFinished(purchase, result);
    }

    public void dispose() {
        logDebug("Disposing.");
        setupDone = false;
        disposed = true;
    }

    private void checkNotDisposed() {
        if (disposed)
            throw new IllegalStateException("IabHelper was disposed of, so it cannot be used.");
    }

    private void checkSetupDone(String operation) {
        checkNotDisposed();
        if (!setupDone)
            throw new IllegalStateException("IabHelper is not set up. Can't perform operation: " + operation);
    }

    private void logDebug(String message) {
        if (debugLogging)
            Log.d(TAG, message);
    }
}
