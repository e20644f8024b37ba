// Stands in for the in-app push SDK's floating push view: it only tracks whether it shows.
package inapppush;

public final class InAppPushView {
    public boolean showing;

    public void show() {
        showing = true;
    }

    /** Hides the view; the stand-in draws nothing, so animate changes nothing. */
    public void hide(boolean animate) {
        showing = false;
    }
}
