package app.launch;

import android.content.Context;
import android.content.Intent;

import com.kwai.framework.init.BaseInitModule;

/**
 * A web container module: its init module, and the intents that open a biz id or a url in it.
 */
public interface LaunchBridge {
    BaseInitModule getInitModule();

    Intent createIntent(Context context, String bizId);

    Intent createLaunchIntent(Context context, String url, String bizId);

    boolean isAvailable();
}
