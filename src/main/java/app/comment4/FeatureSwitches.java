/*
 * Reads boolean feature switches from SwitchConfigManager. Each switch is a SwitchSupplier keyed
 * by a name from SwitchKeys, wrapped by SupplierUtils.wrap and stored in a static field while the
 * class loads. isCommentAtMoreEnabled reads one of them and fails through NullChecks if it yields
 * null.
 */
package app.comment4;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfigManager;

import java.util.Objects;

import com.google.common.base.Supplier;
import supplier.SupplierUtils;

import org.jetbrains.annotations.NotNull;

import annotations.Loggable;

import app.common.util.NullChecks;

public final class FeatureSwitches {

    public static final class SwitchSupplier<T> implements Supplier<Boolean> {

        public final String key;

        public SwitchSupplier(String key) {
            this.key = key;
        }

        @Override
        public Boolean get() {
            Object apply = PatchProxy.apply(this, SwitchSupplier.class, "1");
            if (apply != PatchProxyResult.class) {
                return (Boolean) apply;
            }

            // Queried on each call of this get; false is returned when the config has no value for
            // the key.
            boolean value = SwitchConfigManager.getInstance().getBooleanValue(key, false);
            return value;
        }
    }

    /**
     * Declared before the static block, so it already exists when the block calls createSwitch,
     * since static initializers run in source order.
     */
    @NotNull
    public static final FeatureSwitches instance = new FeatureSwitches();

    public static final Supplier<Boolean> enableCommentAtMore;

    public static final Supplier<Boolean> enableKeyboardWithPicture;

    static {
        SwitchKeys switchKeys = SwitchKeys.instance;
        // Only a null check on SwitchKeys.instance; the keys are read as constants.
        Objects.requireNonNull(switchKeys);
        enableCommentAtMore = instance.createSwitch(SwitchKeys.enableCommentAtMoreKey);

        switchKeys = SwitchKeys.instance;
        Objects.requireNonNull(switchKeys);
        enableKeyboardWithPicture = instance.createSwitch(SwitchKeys.enableKeyboardWithPictureKey);
    }

    @Loggable
    public static final boolean isCommentAtMoreEnabled() {
        Object apply = PatchProxy.apply(null, FeatureSwitches.class, "1");
        if (apply == PatchProxyResult.class) {
            apply = enableCommentAtMore.get();
            // Fails here with a message if the supplier returns null, instead of later at the
            // unboxing cast.
            NullChecks.checkNotNullValue(apply, "sEnableAtLimit20.get()");
        }
        return (Boolean) apply;
    }

    public final Supplier<Boolean> createSwitch(String key) {
        Object applyOneRefs = PatchProxy.applyOneRefs(key, this, FeatureSwitches.class, "3");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Supplier) applyOneRefs;
        }

        // Each call builds a new supplier; the two switches here are built once, in the static
        // block.
        return SupplierUtils.wrap(new SwitchSupplier<>(key));
    }
}
