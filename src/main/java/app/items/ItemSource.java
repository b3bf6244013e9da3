package app.items;

import com.google.android.gms.tasks.Task;

/**
 * A keyed item provider whose state is exposed through a Task of strings.
 */
public interface ItemSource {
    void addListener(Listener listener);

    String getKey();

    Task<String> getState();

    interface Listener {
    }
}
