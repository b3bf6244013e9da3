package app.listener;

/**
 * Holder type for the nested result callback. It declares no methods of its own.
 */
public interface Listener<T> {

    /**
     * Interface definition for a callback to be invoked when data is returned.
     *
     * @param <T> The type of the response.
     */
    interface Callback<T> {
        /**
         * Called when data is returned.
         */
        void onResult(Response<T> data);
    }
}
