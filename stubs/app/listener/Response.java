// Stands in for an unidentified library's response type, the data that Listener.Callback.onResult
// receives.
package app.listener;

public class Response<T> {
}
