package app.hybrid;

import android.app.Activity;

import app.shoot.entry.ShootEntryApi;
import io.reactivex.functions.Consumer;
import postbridgeapi.GoToPostParams;

/** Once the post plugin's shoot entry is loaded, hands the page's goToPost to the plugin. */
public class GoToPostTask implements Consumer<ShootEntryApi> {
    public final Activity activity;
    public final GoToPostParams params;

    public GoToPostTask(Activity activity, GoToPostParams params) {
        this.activity = activity;
        this.params = params;
    }

    @Override
    public void accept(ShootEntryApi api) {
        PostPluginCall.dispatch("goToPost", params, null);
    }
}
