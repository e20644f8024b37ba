/*
 * Maps a double range onto the integer progress of a seek bar. minValue, maxValue and an optional
 * step decide how many integer steps the bar has. value is turned into the nearest step for
 * setProgress, and valueAt turns a position back into a double. Range and step setters recompute
 * the step count and the progress, while setValue only moves the progress.
 */
package app.slider;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import widget.BaseSeekBar;

public class StepSeekBar extends BaseSeekBar {
    public double minValue;
    public double maxValue;
    public double value;
    public double step;

    public double computedStep;
    /**
     * Shared by all instances; a range is cut into this many pieces whenever step is 0.
     */
    public static int defaultSteps = 128;


    public StepSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, null, defStyle);
        if (PatchProxy.applyVoidObjectObjectInt(StepSeekBar.class, "1", this, context, null, defStyle)) {
            return;
        }
        minValue = 0;
        maxValue = 0;
        value = 0;
        step = 0;
        computedStep = 0;
        disableStateAnimator();
    }

    public final void disableStateAnimator() {
        if (PatchProxy.applyVoid(this, StepSeekBar.class, "2")) {
            return;
        }
        // jump to stop animator creation
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setStateListAnimator(null);
        }
    }

    public final void refreshSteps() {
        if (PatchProxy.applyVoid(this, StepSeekBar.class, "8")) {
            return;
        }
        // computedStep is refreshed only here, and getStepValue uses step instead whenever step is
        // positive.
        if (step == 0) {
            // default step: range / defaultSteps
            computedStep = (maxValue - minValue) / defaultSteps;
        }

        // The max is set before updateProgress because ProgressBar.setProgress clamps to the
        // current max.
        this.setMax(getTotalSteps());
        updateProgress();
    }

    public final void updateProgress() {
        if (PatchProxy.applyVoid(this, StepSeekBar.class, "9")) {
            return;
        }
        double p = (value - minValue) / (maxValue - minValue);
        // Example: a range of 0 to 1 with step 0 gives steps of 1/128 and 128 steps in all, so
        // value 0.5 gives p = 0.5 and progress 64.
        this.setProgress((int) Math.round(p * getTotalSteps()));
    }

    public final double getStepValue() {
        return step > 0 ? step : computedStep;
    }


    public final int getTotalSteps() {
        Object apply = PatchProxy.apply(this, StepSeekBar.class, "10");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        // This rounds up, so a step that does not divide the range evenly adds a shorter final
        // step: 0 to 1 with step 0.3 gives ceil(3.33) = 4.
        return (int) Math.ceil((maxValue - minValue) / getStepValue());
    }

    public void setMaxValue(double maxValue) {
        if (PatchProxy.applyVoidDouble(StepSeekBar.class, "3", this, maxValue)) {
            return;
        }
        this.maxValue = maxValue;
        refreshSteps();
    }

    public void setMinValue(double minValue) {
        if (PatchProxy.applyVoidDouble(StepSeekBar.class, "4", this, minValue)) {
            return;
        }
        this.minValue = minValue;
        refreshSteps();
    }

    public void setStep(double step) {
        if (PatchProxy.applyVoidDouble(StepSeekBar.class, "6", this, step)) {
            return;
        }
        this.step = step;
        refreshSteps();
    }

    public void setValue(double value) {
        if (PatchProxy.applyVoidDouble(StepSeekBar.class, "5", this, value)) {
            return;
        }
        this.value = value;
        updateProgress();
    }

    public double valueAt(int position) {
        Object apply = PatchProxy.applyInt(StepSeekBar.class, "7", this, position);
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).doubleValue();
        }
        // The last position returns maxValue exactly. With step 0.3 over 0 to 1, position 4 gives
        // 1.0 rather than 1.2, while position 3 gives 0.9.
        if (position == getMax()) {
            return this.maxValue;
        }
        return minValue + position * getStepValue();
    }

}
