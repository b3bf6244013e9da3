// Stand-in for Guava's ListenableFuture as Google Mobile Ads uses it (not served under this name):
// a future that runs a listener on an executor once it completes.
package ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ObservableFuture extends Future<Object> {
    void addListener(Runnable listener, Executor executor);
}
