package inapppush;

import android.content.Context;

import app.inapp.push.InAppConfig;

/** Shows the in-app pushes of the app; init hands it the context and the config it runs with. */
public final class InAppPushManager {
    private static final InAppPushManager INSTANCE = new InAppPushManager();

    public Context context;
    public InAppConfig config;

    private InAppPushManager() {
    }

    public static InAppPushManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, InAppConfig config) {
        this.context = context;
        this.config = config;
    }
}
