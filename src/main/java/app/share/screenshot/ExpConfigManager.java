package app.share.screenshot;

/**
 * Posted on the RxBus when the screenshot share dialog is shown or goes away.
 */
public final class ExpConfigManager {
    public final boolean showing;

    public ExpConfigManager(boolean showing) {
        this.showing = showing;
    }
}
