package inapppush;

import android.content.Context;

import message.InAppMessage;

/** Shows the in-app pushes of the app; init hands it the context and the config it runs with. */
public final class InAppPushManager {
    private static final InAppPushManager INSTANCE = new InAppPushManager();

    public Context context;
    public InAppConfig config;
    /** The push on show; null when none shows. */
    public InAppMessage currentMessage;
    public final InAppPushView pushView = new InAppPushView();

    private InAppPushManager() {
    }

    public static InAppPushManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, InAppConfig config) {
        this.context = context;
        this.config = config;
    }

    /** Shows the message when the config's filter lets it; nothing shows before init. */
    public void show(InAppMessage message) {
        if (config == null || (config.filter != null && !config.filter.shouldShow(message))) {
            return;
        }
        currentMessage = message;
        pushView.show();
    }
}
