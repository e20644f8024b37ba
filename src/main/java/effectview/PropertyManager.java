package effectview;

import org.json.JSONObject;

/**
 * The state of one effect view of the React Native effect manager: the effect to show (kept until
 * the view is created), whether it loaded, is paused, takes touches or leaves gestures to the
 * page, and the parameters of its load log.
 */
public class PropertyManager {
    public String effectPath;
    public boolean viewCreated;
    public boolean effectLoaded;
    public boolean paused;
    public boolean needTouch;
    public boolean controlGesture;
    public JSONObject logParams;

    public String getEffectPath() {
        return effectPath;
    }

    public JSONObject getLogParams() {
        return logParams;
    }

    public void setEffectLoaded(boolean effectLoaded) {
        this.effectLoaded = effectLoaded;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public boolean isNeedTouch() {
        return needTouch;
    }

    public boolean isControlGesture() {
        return controlGesture;
    }
}
