/*
 * Settings for one bubble: the constructor sets the shadow flag, arrow position, string extras and
 * dismiss-on-touch flag. The cancelable, config, gravity and text fields keep their defaults
 * (false, null, 0, null) until callers assign them directly.
 */
package app.theme;

import com.google.gson.JsonObject;

import com.kwai.robust.PatchProxy;

import java.util.Map;

public class BubbleConfig {
    public com.kwai.library.widget.popup.bubble.BubbleInterface.Position arrow;
    public boolean cancelable;
    public JsonObject config;
    public Map<String, String> extras;
    public int gravity;
    public boolean shadow;
    public boolean dismissOnTouch;
    public String text;

    public BubbleConfig(boolean shadow, com.kwai.library.widget.popup.bubble.BubbleInterface.Position arrow, Map<String, String> map, boolean dismissOnTouch) {
        // The arrow and map arguments are kept as arrow and extras.
        if (!PatchProxy.isSupport(BubbleConfig.class) || !PatchProxy.applyVoidFourRefs(Boolean.valueOf(shadow), arrow, map, Boolean.valueOf(dismissOnTouch), this, BubbleConfig.class, "1")) {
            // These stores run only when PatchProxy does not support the class or returns false;
            // the booleans are boxed because applyVoidFourRefs takes references.
            this.shadow = shadow;
            this.arrow = arrow;
            this.extras = map;
            this.dismissOnTouch = dismissOnTouch;
        }
    }
}
