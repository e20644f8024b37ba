/*
 * Implements LayoutConfig by forwarding each setter to a YogaNative JNI call on the handle in
 * nativeConfigPointer. Each constructor path ends in the long constructor, which rejects a zero
 * handle, so a new instance starts with a nonzero pointer. Only the logger is also kept on the
 * Java side, so getLogger answers without a native call. The other settings are passed through and
 * are not cached here.
 */
package layout.yoga;

import com.facebook.yoga.YogaExperimentalFeature;
import com.facebook.yoga.YogaLogger;
import com.facebook.yoga.YogaNative;

public abstract class NativeLayoutConfig extends LayoutConfig {
    /**
     * Java-side copy of the logger, written by setLogger together with the native call.
     */
    public YogaLogger logger;
    public long nativeConfigPointer;

    @Override
    public YogaLogger getLogger() {
        return this.logger;
    }

    @Override
    public long getNativeConfig() {
        return this.nativeConfigPointer;
    }

    public NativeLayoutConfig() {
        // Allocates a fresh native config and passes it to the long constructor, which checks it
        // for zero.
        this(YogaNative.jni_YGConfigNewJNI());
    }

    @Override
    public void setLogger(YogaLogger yogaLogger) {
        this.logger = yogaLogger;
        YogaNative.jni_YGConfigSetLoggerJNI(this.nativeConfigPointer, yogaLogger);
    }

    @Override
    public void setPointScaleFactor(float factor) {
        YogaNative.jni_YGConfigSetPointScaleFactorJNI(this.nativeConfigPointer, factor);
    }

    @Override
    public void setPrintTreeFlag(boolean enabled) {
        YogaNative.jni_YGConfigSetPrintTreeFlagJNI(this.nativeConfigPointer, enabled);
    }

    @Override
    public void setExperimentalFeatureEnabled(YogaExperimentalFeature yogaExperimentalFeature, boolean enabled) {
        // The enum reaches native code as its intValue.
        YogaNative.jni_YGConfigSetExperimentalFeatureEnabledJNI(this.nativeConfigPointer, yogaExperimentalFeature.intValue(), enabled);
    }

    @Override
    public void setUseWebDefaults(boolean enabled) {
        YogaNative.jni_YGConfigSetUseWebDefaultsJNI(this.nativeConfigPointer, enabled);
    }

    @Override
    public void setShouldDiffLayoutWithoutLegacyStretchBehaviour(boolean enabled) {
        YogaNative.jni_YGConfigSetShouldDiffLayoutWithoutLegacyStretchBehaviourJNI(this.nativeConfigPointer, enabled);
    }

    @Override
    public void setUseLegacyStretchBehaviour(boolean enabled) {
        YogaNative.jni_YGConfigSetUseLegacyStretchBehaviourJNI(this.nativeConfigPointer, enabled);
    }

    public NativeLayoutConfig(boolean flag) {
        this(YogaNative.jni_YGConfigNewJNI());
    }

    /**
     * A zero handle means native allocation failed, so it throws IllegalStateException rather than
     * storing a zero pointer.
     */
    public NativeLayoutConfig(long pointer) {
        if (pointer != 0) {
            this.nativeConfigPointer = pointer;
            return;
        }
        throw new IllegalStateException("Failed to allocate native memory");
    }
}
