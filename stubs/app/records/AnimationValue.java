// Stand-in for PageIndicatorView's animation Value (com.rd.animation.data.Value): the marker type of
// the values an indicator animation hands over each frame (app/model/*).
package app.records;

public interface AnimationValue {
}
