// Stands in for Firebase Crashlytics' HTTP response (internal.network.HttpResponse; Crashlytics is
// not on Maven Central): the status code and body that HttpRequest.executeGet returns.
package app.http;

public class HttpResponse {
    public final int code;
    public final String body;

    public HttpResponse(int code, String body) {
        this.code = code;
        this.body = body;
    }
}
