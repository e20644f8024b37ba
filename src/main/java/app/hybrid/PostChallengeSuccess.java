package app.hybrid;

import app.bridge6.ResultCallback;
import io.reactivex.functions.Consumer;

/** Once the post plugin's ShootEntryApi is loaded, hands the page's postChallengeRelay call to the plugin. */
public class PostChallengeSuccess implements Consumer<app.shoot.entry.ShootEntryApi> {
    public final ResultCallback<?> callback;

    public PostChallengeSuccess(ResultCallback<?> callback) {
        this.callback = callback;
    }

    @Override
    public void accept(app.shoot.entry.ShootEntryApi loaded) {
        PostPluginCall.dispatch("postChallengeRelay", null, callback);
    }
}
