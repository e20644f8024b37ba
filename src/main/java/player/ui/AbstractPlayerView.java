/*
 * Base FrameLayout for player views; subclasses must supply start, stop and volume on/off
 * behaviour.
 */
package player.ui;

import androidx.annotation.NonNull;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class AbstractPlayerView extends FrameLayout {
    public AbstractPlayerView(@NonNull Context context) {
        super(context);
    }

    public abstract void onStart();

    public abstract void onStop();

    public abstract void setVolume(boolean enabled);
}
