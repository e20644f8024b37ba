package selretro;

import androidx.annotation.NonNull;

import danmaku.SelreTroEvent;

/**
 * Receives SelreTroEvent notifications from the danmaku editor.
 */
public interface SelreTroListener {
    void onEvent(@NonNull SelreTroEvent selreTroEvent);
}
