package magic.player;

import android.content.Context;
import android.view.View;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import core.VoidResult;
import functions.BinaryFunction;
import functions.UnaryFunction;

/**
 * Player controls plus listener hooks. Both listener setters accept null, and getView may return
 * null, so callers must check it before use.
 */
public interface VideoPlayer {
    void pause();

    void release();

    void resume();

    void setAutoPlay(boolean z);

    void setEventListener(@Nullable BinaryFunction<? super String, ? super Boolean, VoidResult> function2);

    void setMuted(boolean z);

    void setResultListener(@Nullable UnaryFunction<? super String, VoidResult> function1);

    void setSize(int i, int i2);

    void setSource(@NotNull String str, int i);

    void setVolume(int i);

    void attach(@NotNull Context context);

    @Nullable
    View getView();
}
