// Stands in for an unidentified library's result callback: told either the failure or the result.
package tasks;

import results.LoadResult;

public interface ResultCallback {
    void onError(Exception e);

    void onSuccess(LoadResult result);
}
