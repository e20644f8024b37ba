package selretro;

import com.kwai.feature.api.danmaku.params.DanmakuSendType;
import com.kwai.feature.component.commonfragment.baseeditor.BaseEditorFragment;

import danmaku.DanmakuSendParams;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Triple;

/**
 * Events raised by the danmaku editor.
 */
public interface SelreTroCallback {
    @qn3.b_2
    void onAttach();

    @qn3.b_2
    void onCancel();

    /**
     * tripleData is typed c1_2 with String, Object and Integer type arguments, and it must not be
     * null.
     */
    @qn3.b_2
    void onData(@NotNull Triple<String, Object, Integer> tripleData);

    @qn3.b_2
    void onDismissed();

    @qn3.b_2
    void onEnable(boolean enabled);

    @qn3.b_2
    void onHide();

    @qn3.b_2
    void onPause();

    @qn3.b_2
    void onResize(float width, float height);

    @qn3.b_2
    void onSelect(@NotNull BaseEditorFragment.h event);

    /**
     * danmakuSendType must not be null. danmakuSendParams may be null.
     */
    @qn3.b_2
    void onSend(boolean flag, @NotNull DanmakuSendType danmakuSendType, @Nullable DanmakuSendParams danmakuSendParams);

    @qn3.b_2
    void onShow();

    @qn3.b_2
    void onToggle(boolean enabled, boolean animated);
}
