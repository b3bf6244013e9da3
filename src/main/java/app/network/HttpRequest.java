/*
 * Sends an HTTPS GET request and returns the status code and the whole body as text. executeGet
 * builds the URL from the fields set in the constructor, copies every entry of the headers map
 * onto the connection, reads the body fully, and then closes the stream and disconnects. Headers
 * must be added to the map before executeGet is called, because the map is read only at that
 * point.
 */
package app.network;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import app.http.HttpResponse;

public class HttpRequest {
    public final String baseUrl;
    /**
     * Stored as given. buildUrl iterates its entries, so a null map throws there.
     */
    public final Map<String, String> queryParams;
    /**
     * Starts empty. Entries added before executeGet are sent as request properties.
     */
    public final Map<String, String> headers;


    public HttpRequest(final String url, final Map<String, String> params) {
        this.baseUrl = url;
        this.queryParams = params;
        this.headers = new HashMap<>();
    }

    public final String buildUrl(final String baseUrl, final Map<String, String> params) {
        StringBuilder query = new StringBuilder();

        for (Map.Entry<String, String> e : params.entrySet()){
            StringBuilder queryParam = new StringBuilder();
            // every parameter after the first is separated by "&"
            if (query.length() > 0) {
                queryParam.append("&");
            }
            queryParam.append(e.getKey());
            queryParam.append("=");
            queryParam.append(e.getValue() == null ? "" : e.getValue());

            query.append(queryParam.toString());
        }

        String result;
        if (query.toString().isEmpty()) {
            return baseUrl;
        }
        // A base that already has a query gets & before the new pairs, unless it already ends in
        // &, so no empty pair is formed.
        if (baseUrl.contains("?")) {
            result = baseUrl;
            if (!baseUrl.endsWith("&")) {
                result = baseUrl + "&";
            }
        } else {
            result = baseUrl + "?";
        }
        return result + query.toString();
    }

    public HttpResponse executeGet() throws IOException {
        InputStream in = null;
        HttpsURLConnection connection = null;
        try {
            String builtUrl = buildUrl(baseUrl, queryParams);
            String message = "GET Request URL: " + builtUrl;
            // The URL is logged only when the tag is loggable at the verbose level checked here.
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", message, null);
            }
            // The cast requires an https URL; other schemes return a connection of another type
            // and the cast throws.
            connection = (HttpsURLConnection) new URL(builtUrl).openConnection();
            connection.setReadTimeout(10 * 1000);
            connection.setConnectTimeout(10 * 1000);
            connection.setRequestMethod("GET");

            for (Map.Entry<String, String> e : headers.entrySet()) {
                connection.addRequestProperty(e.getKey(), e.getValue());
            }

            connection.connect();
            // For an error status, getInputStream throws IOException, so the caller gets the
            // exception instead of a response with that code. The finally block still disconnects.
            int responseCode = connection.getResponseCode();
            in = connection.getInputStream();
            String body = null;

            if (in != null) {
                BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
                char[] buffer = new char[8192];
                StringBuilder resultBuf = new StringBuilder();

                int charsRead;
                while((charsRead = reader.read(buffer)) != -1) {
                    resultBuf.append(buffer, 0, charsRead);
                }

                body = resultBuf.toString();
            }

            return new HttpResponse(responseCode, body);
        } finally {
            if (in != null) {
                in.close();
            }

            if (connection != null) {
                connection.disconnect();
            }

        }
    }
}
