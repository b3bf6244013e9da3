// Stands in for an unidentified library's completion listener: told the error, or null on success.
package listeners;

public interface ErrorListener {
    void onError(Exception e);
}
