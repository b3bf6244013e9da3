// Stand-in for Guava's Futures.CallbackListener as Google Mobile Ads uses it (not served under this
// name): once the future is done, hands its result or failure to the callback. The int is the
// R8-merged lambda's kind.
package client;

import ads.ObservableFuture;
import callbacks.LoggingCallback;

import java.util.concurrent.ExecutionException;

public final class CallbackRunnable implements Runnable {
    public final ObservableFuture future;
    public final LoggingCallback callback;
    public final int kind;

    public CallbackRunnable(ObservableFuture future, LoggingCallback callback, int kind) {
        this.future = future;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        Object result;
        try {
            result = future.get();
        } catch (ExecutionException e) {
            callback.onFailure(e.getCause());
            return;
        } catch (InterruptedException | RuntimeException e) {
            callback.onFailure(e);
            return;
        }
        callback.onSuccess(result);
    }
}
