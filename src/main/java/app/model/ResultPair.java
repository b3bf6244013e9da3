/*
 * Holds a fixed pairing of a w_2 and an x_2; neither reference can change.
 */
package app.model;

import pd.w_2;
import pd.x_2;

public final class ResultPair {

    public final w_2 first;
    public final x_2 second;

    public ResultPair(w_2 first, x_2 second) {
        this.first = first;
        this.second = second;
    }

}
