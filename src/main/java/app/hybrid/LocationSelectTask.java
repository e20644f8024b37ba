package app.hybrid;

import app.bridge6.ResultCallback;
import io.reactivex.functions.Consumer;

/** Once the post plugin's LocationPlugin is loaded, hands the page's selectLocation call to the plugin. */
public class LocationSelectTask implements Consumer<location.LocationPlugin> {
    public final postbridgeapi.LocationParams params;
    public final android.app.Activity activity;
    public final ResultCallback<?> callback;

    public LocationSelectTask(postbridgeapi.LocationParams params, android.app.Activity activity, ResultCallback<?> callback) {
        this.params = params;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void accept(location.LocationPlugin loaded) {
        PostPluginCall.dispatch("selectLocation", params, callback);
    }
}
