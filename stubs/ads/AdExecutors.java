// Stand-in for Google Mobile Ads' executor holder (not on the registries): the background executor,
// one worker thread.
package ads;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AdExecutors {
    private static final ExecutorService worker = Executors.newSingleThreadExecutor();
    public static final ListeningExecutor background = worker::execute;

    private AdExecutors() {
    }
}
