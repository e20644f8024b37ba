package app.hybrid;

import app.bridge6.ResultCallback;
import io.reactivex.functions.Consumer;

/** Once the post plugin's MediaScenePlugin is loaded, hands the page's launchMediaSceneV2 call to the plugin. */
public class MediaSceneV2LaunchTask<T> implements Consumer<mediascene.MediaScenePlugin> {
    public final android.app.Activity activity;
    public final mediascene.MediaSceneLaunchParams params;
    public final ResultCallback<T> callback;

    public MediaSceneV2LaunchTask(android.app.Activity activity, mediascene.MediaSceneLaunchParams params, ResultCallback<T> callback) {
        this.activity = activity;
        this.params = params;
        this.callback = callback;
    }

    @Override
    public void accept(mediascene.MediaScenePlugin loaded) {
        PostPluginCall.dispatch("launchMediaSceneV2", params, callback);
    }
}
