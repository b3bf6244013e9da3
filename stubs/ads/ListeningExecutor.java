// Stand-in for Guava's ListeningExecutorService as Google Mobile Ads uses it (not served under this
// name): an executor.
package ads;

import java.util.concurrent.Executor;

public interface ListeningExecutor extends Executor {
}
