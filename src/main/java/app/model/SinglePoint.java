/*
 * Holds one public int value as an AnimationValue implementation.
 */
package app.model;

import app.records.AnimationValue;

public class SinglePoint implements AnimationValue {
    public int value;
}
