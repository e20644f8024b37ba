/*
 * Callback contract for an editor panel's lifecycle and input: attach, show, hide, pause, resize,
 * select, toggle, enable, cancel, dismiss, triple data and danmaku send. Each method carries
 * @JvmDefault.
 */
package selretro;

import kotlin.jvm.JvmDefault;

import com.kwai.feature.api.danmaku.params.DanmakuSendType;
import com.kwai.feature.component.commonfragment.baseeditor.BaseEditorFragment;

import danmaku.DanmakuSendParams;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Triple;

public interface SelreTroCallback {
    @JvmDefault
    void onAttach();

    @JvmDefault
    void onCancel();

    @JvmDefault
    void onData(@NotNull Triple<String, Object, Integer> tripleData);

    @JvmDefault
    void onDismissed();

    @JvmDefault
    void onEnable(boolean enabled);

    @JvmDefault
    void onHide();

    @JvmDefault
    void onPause();

    @JvmDefault
    void onResize(float width, float height);

    @JvmDefault
    void onSelect(@NotNull BaseEditorFragment.h event);

    /**
     * The flag comes before the non-null send type, and the send params may be null.
     */
    @JvmDefault
    void onSend(boolean flag, @NotNull DanmakuSendType danmakuSendType, @Nullable DanmakuSendParams danmakuSendParams);

    @JvmDefault
    void onShow();

    @JvmDefault
    void onToggle(boolean enabled, boolean animated);
}
