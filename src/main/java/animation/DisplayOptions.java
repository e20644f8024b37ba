package animation;

import android.animation.ValueAnimator;

public class DisplayOptions {

    private final long delay;
    private final long duration;

    public DisplayOptions(long delay, long duration) {
        this.delay = delay;
        this.duration = duration;
    }

    public static DisplayOptions fromAnimator(ValueAnimator animator) {
        return new DisplayOptions(animator.getStartDelay(), animator.getDuration());
    }

    public long getDelay() {
        return delay;
    }

    public long getDuration() {
        return duration;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof DisplayOptions)) {
            return false;
        }
        DisplayOptions that = (DisplayOptions) o;
        return delay == that.delay && duration == that.duration;
    }

    @Override
    public int hashCode() {
        return 31 * Long.hashCode(delay) + Long.hashCode(duration);
    }
}
