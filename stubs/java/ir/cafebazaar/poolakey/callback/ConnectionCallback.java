// Stand-in for the Poolakey billing library, which no registry serves here (a billing stand-in:
// nothing is ever bought through it): the callbacks a caller registers inside Payment.connect.
package ir.cafebazaar.poolakey.callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class ConnectionCallback {

    private Function0<Unit> succeed;
    private Function0<Unit> disconnected;

    public void connectionSucceed(Function0<Unit> block) {
        succeed = block;
    }

    /**
     * The stand-in's connection never fails, so this block is never called.
     */
    public void connectionFailed(Function1<? super Throwable, Unit> block) {
    }

    public void disconnected(Function0<Unit> block) {
        disconnected = block;
    }

    public void onSucceed() {
        if (succeed != null)
            succeed.invoke();
    }

    public void onDisconnected() {
        if (disconnected != null)
            disconnected.invoke();
    }
}
