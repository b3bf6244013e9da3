package app.items;

import g8.i_2;

/**
 * A keyed item provider whose state is exposed through an i_2 of strings.
 */
public interface ItemSource {
    void addListener(Listener listener);

    String getKey();

    i_2<String> getState();

    interface Listener {
    }
}
