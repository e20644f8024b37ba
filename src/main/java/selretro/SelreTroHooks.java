/*
 * Static counterparts to SelreTroCallback methods with empty or near-empty bodies: none calls the
 * passed callback or returns a value, so a hook has no effect beyond argument checks. Three hooks,
 * for select, send and triple data, check one argument with Kotlin's
 * Intrinsics.checkNotNullParameter, which throws when that argument is null. Some shapes differ
 * from the callback: onToggle here takes one flag, while the two-flag form is named onStateChange.
 */
package selretro;

import kotlin.jvm.JvmDefault;

import com.kwai.feature.api.danmaku.params.DanmakuSendType;
import com.kwai.feature.component.commonfragment.baseeditor.BaseEditorFragment;

import danmaku.DanmakuSendParams;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Triple;

/**
 * Static hooks named after editor lifecycle events. Each takes a SelreTroCallback as its
 * first argument.
 */
public final class SelreTroHooks {
    @JvmDefault
    public static void onAttach(SelreTroCallback selreTroCallback) {
    }

    @JvmDefault
    public static void onClose(SelreTroCallback selreTroCallback) {
    }

    @JvmDefault
    public static void onDetach(SelreTroCallback selreTroCallback) {
    }

    @JvmDefault
    public static void onDismiss(SelreTroCallback selreTroCallback) {
    }

    @JvmDefault
    public static void onHide(SelreTroCallback selreTroCallback) {
    }

    @JvmDefault
    public static void onPause(SelreTroCallback selreTroCallback) {
    }

    @JvmDefault
    public static void onResize(SelreTroCallback selreTroCallback, float width, float height) {
    }

    @JvmDefault
    public static void onSelect(@NotNull SelreTroCallback selreTroCallback, BaseEditorFragment.h event) {
        // A null event throws here; the callback argument itself is not checked.
        Intrinsics.checkNotNullParameter(event, "event");
    }

    @JvmDefault
    public static void onSend(SelreTroCallback selreTroCallback, @NotNull boolean flag, @Nullable DanmakuSendType danmakuSendType, DanmakuSendParams danmakuSendParams) {
        // Only the send type is checked, under the name "type"; the params argument may be null.
        Intrinsics.checkNotNullParameter(danmakuSendType, "type");
    }

    @JvmDefault
    public static void onStateChange(SelreTroCallback selreTroCallback, boolean enabled, boolean animated) {
    }

    @JvmDefault
    public static void onToggle(SelreTroCallback selreTroCallback, boolean enabled) {
    }

    @JvmDefault
    public static void onTripleData(@NotNull SelreTroCallback selreTroCallback, Triple tripleData) {
        Intrinsics.checkNotNullParameter(tripleData, "triple");
    }
}
