/*
 * Supplies four shared Evaluator instances that blend a start and an end value by a fraction.
 * Objects and booleans switch at the halfway point, packed ARGB colour ints are blended channel by
 * channel, and floats are blended linearly. Each evaluate first asks PatchProxy whether it
 * supports the class. If the proxied result is anything other than the PatchProxyResult.class
 * sentinel, that result is returned in place of the body. Each evaluateBridged goes through
 * EvaluatorBridge back into evaluate, so both entry points share one path, proxy check included.
 * The getters and the short forms return these same instances.
 */
package app.config13;

import kotlin.jvm.JvmDefault;

import android.graphics.Color;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Evaluators {
    /**
     * The step evaluator for arbitrary objects, also used as the fallback shape for the boolean
     * one.
     */
    @NotNull
    public static final Evaluator<Object> OBJECT_EVALUATOR = (Evaluator)(new Evaluator<Object>() {
        @NotNull
        public Object evaluate(@NotNull Object startValue, @NotNull Object endValue, float fraction) {
            // PatchProxyResult.class is the sentinel for "no replacement". Any other value, null
            // included, is returned as is.
            if(PatchProxy.isSupport(getClass())){
                Object value = PatchProxy.applyThreeRefs(startValue,endValue,fraction, this,getClass(),"1");
                if( value != PatchProxyResult.class)
                    return value;
            }

            // This is a hard switch with no blending. With a fraction of 0.49 it returns
            // startValue, and with 0.5 or more it returns endValue.
            return fraction < 0.5F ? startValue : endValue;
        }

        @JvmDefault
        @NotNull
        public Object evaluateBridged(@NotNull Object startValue, @NotNull Object endValue, float fraction, @Nullable Object callerInfo) {
            // Goes through EvaluatorBridge, which calls evaluate above, so the proxy check also
            // applies on this path.
            return EvaluatorBridge.evaluate(this,startValue,endValue,fraction,callerInfo);
        }
    });
    /**
     * Uses the same 0.5 switch as OBJECT_EVALUATOR. For example, true to false at fraction 0.7
     * gives false.
     */
    @NotNull
    public static final Evaluator<Boolean> BOOLEAN_EVALUATOR = (Evaluator)(new Evaluator<Boolean>() {
        @JvmDefault
        @NotNull
        public Boolean evaluateBridged(@NotNull Boolean startValue, @NotNull Boolean endValue, float fraction, @Nullable Object callerInfo) {
            return EvaluatorBridge.evaluate(this, startValue, endValue, fraction, callerInfo);
        }

        @NotNull
        public Boolean evaluate(@NotNull Boolean startValue, @NotNull Boolean endValue, float fraction) {
            if(PatchProxy.isSupport(getClass())){
                Object value = PatchProxy.applyThreeRefs(startValue,endValue,fraction, this,getClass(),"1");
                if( value != PatchProxyResult.class)
                    return (Boolean) value;
            }
            return fraction < 0.5F ? startValue : endValue;
        }
    });
    /**
     * Treats each Integer as a packed ARGB colour, not as a number to interpolate.
     */
    @NotNull
    public static final Evaluator<Integer> INT_EVALUATOR = (Evaluator)(new Evaluator<Integer>() {
    @JvmDefault
    @NotNull
    public Integer evaluateBridged(@NotNull Integer startValue, @NotNull Integer endValue, float fraction, @Nullable Object callerInfo) {
        return EvaluatorBridge.evaluate(this, startValue, endValue, fraction, callerInfo);
    }

    @NotNull
    public Integer evaluate(@NotNull Integer startValue, @NotNull Integer endValue, float fraction) {
        if(PatchProxy.isSupport(getClass())){
            Object value = PatchProxy.applyThreeRefs(startValue,endValue,fraction, this,getClass(),"1");
            if( value != PatchProxyResult.class)
                return (Integer) value;
        }
        // Each of the four channels is unpacked separately, so blending never carries from one
        // channel into another.
        int startA = Color.alpha(startValue);
        int startR = Color.red(startValue);
        int startG = Color.green(startValue);
        int startB = Color.blue(startValue);
        int endA = Color.alpha(endValue);
        int endR = Color.red(endValue);
        int endG = Color.green(endValue);
        int endB = Color.blue(endValue);
        // Each channel is computed as start + (end - start) * fraction, then cut toward zero by
        // the int cast. Example: from 0xFF000000 to 0xFFFFFFFF at 0.5, red is 0 + 255 * 0.5 =
        // 127.5, which becomes 127. The result is 0xFF7F7F7F.
        return Color.argb((int)((float)startA + (float)(endA - startA) * fraction), (int)((float)startR + (float)(endR - startR) * fraction), (int)((float)startG + (float)(endG - startG) * fraction), (int)((float)startB + (float)(endB - startB) * fraction));
    }
});
/**
 * A linear float blend.
 */
@NotNull
public static final Evaluator<Float> FLOAT_EVALUATOR = (Evaluator)(new Evaluator<Float>() {
    @JvmDefault
    @NotNull
    public Float evaluateBridged(@NotNull Float startValue, @NotNull Float endValue, float fraction, @Nullable Object callerInfo) {
        return EvaluatorBridge.evaluate(this, startValue, endValue, fraction, callerInfo);
    }

    @NotNull
    public Float evaluate(@NotNull Float startValue, @NotNull Float endValue, float fraction) {
        if(PatchProxy.isSupport(getClass())){
            Object value = PatchProxy.applyThreeRefs(startValue,endValue,fraction, this,getClass(),"1");
            if( value != PatchProxyResult.class)
                return (Float) value;
        }
        // The fraction is not clamped. From 2 to 4, a fraction of 0.25 gives 2.5 and a fraction of
        // 1.5 gives 5.
        return startValue + fraction * (endValue - startValue);
    }
});

@NotNull
public static final Evaluator<Integer> getIntEvaluator() {
    return INT_EVALUATOR;
}

@NotNull
public static final Evaluator<Float> getFloatEvaluator() {
    return FLOAT_EVALUATOR;
}

/**
 * Declared after the evaluator fields, so those fields are already set when static initialisation
 * reaches this line.
 */
@NotNull
public static final Evaluators INSTANCE = new Evaluators();

@NotNull
public static final Evaluator<Object> getObjectEvaluator() {
    return OBJECT_EVALUATOR;
}

@NotNull
public static final Evaluator<Boolean> getBooleanEvaluator() {
    return BOOLEAN_EVALUATOR;
}

/** Short forms the callers use; the same shared instances as the getters. */
public static Evaluator<Integer> intEvaluator() { return INT_EVALUATOR; }
public static Evaluator<Float> floatEvaluator() { return FLOAT_EVALUATOR; }
public static Evaluator<Object> objectEvaluator() { return OBJECT_EVALUATOR; }
public static Evaluator<Boolean> booleanEvaluator() { return BOOLEAN_EVALUATOR; }
}
