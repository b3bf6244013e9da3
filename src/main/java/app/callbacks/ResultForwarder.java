/*
 * Bridges an error listener to a result callback: a reported exception goes to the callback's
 * onError, and otherwise the result stored at construction goes to onSuccess.
 */
package app.callbacks;

import results.LoadResult;

import tasks.ResultCallback;

import listeners.ErrorListener;

public final class ResultForwarder implements ErrorListener {
    public final ResultCallback callback;
    public final LoadResult result;

    @Override
    public final void onError(Exception e) {
        ResultCallback callback = this.callback;
        LoadResult result = this.result;
        // A null exception counts as success.
        if (e != null) {
            callback.onError(e);
        } else {
            callback.onSuccess(result);
        }
    }

    public ResultForwarder(ResultCallback callback, LoadResult result) {
        this.callback = callback;
        this.result = result;
    }
}
