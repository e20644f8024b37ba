/*
 * Gathers per-property timing from object animators into a map keyed by property name, so callers
 * can look up one property's timing or the latest end time over all of them. loadTimings inflates
 * an animator resource and passes either the set's children or the single animator to
 * fromAnimators, which calls addAnimator on each. fromTypedArray first resolves that resource from
 * a styled attribute. Failures in loadTimings give null rather than a partly filled object.
 */
package animation;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;

import androidx.collection.SimpleArrayMap;

import java.util.ArrayList;
import java.util.List;

/**
 * 帮助类，用于查找和存储特定的动画配置
 */
public class AnimatorTimings {

    /**
     * Keyed by each ObjectAnimator's property name, so a second timing for the same name replaces
     * the first.
     */
    public final SimpleArrayMap<String, DisplayOptions> timings = new SimpleArrayMap<>();

    // 获取所有动画总时间
    public long getTotalDuration() {
        // Starts at zero, so an empty map gives 0. The result is the latest end, not a sum: delay
        // 100 with duration 200 and delay 0 with duration 250 give max(300, 250) = 300.
        long totalDuration = 0L;
        int size = timings.size();

        for (int i = 0; i < size; i++) {
            DisplayOptions timing = timings.valueAt(i);
            totalDuration = Math.max(totalDuration, timing.getDelay() + timing.getDuration()); // return the longest
        }

        return totalDuration;
    }

    @Override
    public int hashCode() {
        return timings.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder payLoad = new StringBuilder();
        payLoad.append("\n").append(AnimatorTimings.class.getName()).append("{")
                .append(Integer.toHexString(System.identityHashCode(this)))
                .append(" timings: ").append(timings).append("}\n");

        return payLoad.toString();
    }

    public boolean hasTiming(String propertyName) {
        return timings.get(propertyName) != null;
    }

    public static AnimatorTimings fromAnimators(List<Animator> animators) {
        AnimatorTimings timings = new AnimatorTimings();

        for (int i = 0, size = animators.size(); i < size; i++) {
            Animator anim = animators.get(i);
            addAnimator(timings, anim);
        }

        return timings;
    }

    // 获取存储的时间配置
    public DisplayOptions getTiming(String propertyName) {
        if (hasTiming(propertyName)) {
            return timings.get(propertyName);
        }

        // Reached when the property has no timing, so callers check hasTiming first.
        throw new IllegalArgumentException();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && AnimatorTimings.class == o.getClass()) {
            AnimatorTimings that = (AnimatorTimings) o;
            return this.timings.equals(that.timings);
        } else {
            return false;
        }
    }

    public void putTiming(String property, DisplayOptions timing) {
        timings.put(property, timing);
    }

    public static void addAnimator(AnimatorTimings timings, Animator animator) {
        // Only an ObjectAnimator carries a property name to key on, so any other type, including a
        // nested AnimatorSet, is rejected.
        if (!(animator instanceof ObjectAnimator)) {
            throw new IllegalArgumentException("Animator must be an ObjectAnimator: " + animator);
        } else {
            ObjectAnimator objAnimator = (ObjectAnimator) animator;
            timings.putTiming(objAnimator.getPropertyName(), DisplayOptions.fromAnimator(objAnimator));
        }
    }

    public static AnimatorTimings fromTypedArray(Context context, TypedArray attributes, int index) {
        if (attributes.hasValue(index)) {
            int resId = attributes.getResourceId(index, 0);
            if (resId != 0) {
                return loadTimings(context, resId);
            }
        }

        return null;
    }

    public static AnimatorTimings loadTimings(Context context, int id) {
        try {
            Animator animator = AnimatorInflater.loadAnimator(context, id);
            Object animators;
            if (animator instanceof AnimatorSet) {
                // Only the set's direct children are taken; a nested set among them makes
                // addAnimator throw, and the catch below turns that into null.
                animators = ((AnimatorSet) animator).getChildAnimations();
            } else {
                if (animator == null) {
                    return null;
                }

                animators = new ArrayList();
                ((List) animators).add(animator);
            }

            return fromAnimators((List) animators);
        } catch (Exception e) {
            return null;
        }
    }

}
