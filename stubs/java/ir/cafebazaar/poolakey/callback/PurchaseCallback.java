// Stand-in for the Poolakey billing library, which no registry serves here (a billing stand-in:
// nothing is ever bought through it): the callbacks a caller registers inside
// Payment.purchaseProduct and Payment.onActivityResult.
package ir.cafebazaar.poolakey.callback;

import ir.cafebazaar.poolakey.entity.PurchaseInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Each setter keeps the block it is given, replacing any earlier one, and the matching on method
 * runs that block; a block never set makes its call do nothing.
 */
public class PurchaseCallback {

    private Function0<Unit> flowBegan;
    private Function1<? super Throwable, Unit> failedToBeginFlow;
    private Function1<? super PurchaseInfo, Unit> succeed;
    private Function0<Unit> canceled;
    private Function1<? super Throwable, Unit> failed;

    public void purchaseFlowBegan(Function0<Unit> block) {
        flowBegan = block;
    }

    public void failedToBeginFlow(Function1<? super Throwable, Unit> block) {
        failedToBeginFlow = block;
    }

    public void purchaseSucceed(Function1<? super PurchaseInfo, Unit> block) {
        succeed = block;
    }

    public void purchaseCanceled(Function0<Unit> block) {
        canceled = block;
    }

    public void purchaseFailed(Function1<? super Throwable, Unit> block) {
        failed = block;
    }

    public void onFlowBegan() {
        if (flowBegan != null)
            flowBegan.invoke();
    }

    public void onFailedToBeginFlow(Throwable throwable) {
        if (failedToBeginFlow != null)
            failedToBeginFlow.invoke(throwable);
    }

    public void onSucceed(PurchaseInfo purchaseInfo) {
        if (succeed != null)
            succeed.invoke(purchaseInfo);
    }

    public void onCanceled() {
        if (canceled != null)
            canceled.invoke();
    }

    public void onFailed(Throwable throwable) {
        if (failed != null)
            failed.invoke(throwable);
    }
}
