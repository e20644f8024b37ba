/*
 * Contract for a sliding control with a min/max range, step, value and conversion.
 */
package ui.motion;

public interface SlidingTarget {
    void setMinValue(float minValue);
    void setMaxValue(float maxValue);
    float convertValue(float v);
    void setValue(float v);
    void setStep(float step);
}
