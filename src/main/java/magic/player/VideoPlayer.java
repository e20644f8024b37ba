/*
 * Declares a media player contract: pause, resume and release for lifecycle, settings for
 * autoplay, mute, volume, size and source, Kotlin function listeners, and an optional View
 * available after attaching to an Android Context.
 */
package magic.player;

import android.content.Context;
import android.view.View;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public interface VideoPlayer {
    void pause();

    void release();

    void resume();

    void setAutoPlay(boolean autoPlay);

    /**
     * Both listener setters accept null per their annotations; each receives Kotlin functions
     * returning Unit.
     */
    void setEventListener(@Nullable Function2<? super String, ? super Boolean, Unit> function2);

    void setMuted(boolean muted);

    void setResultListener(@Nullable Function1<? super String, Unit> function1);

    void setSize(int i, int i2);

    void setSource(@NotNull String str, int i);

    void setVolume(int volume);

    void attach(@NotNull Context context);

    @Nullable
    View getView();
}
