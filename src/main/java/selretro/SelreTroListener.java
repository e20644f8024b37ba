package selretro;

import danmaku.SelreTroEvent;

/**
 * Receives SelreTroEvent notifications from the danmaku editor.
 */
public interface SelreTroListener {
    void onEvent(@f0.a_2 SelreTroEvent selreTroEvent);
}
