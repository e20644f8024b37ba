package app.hybrid;

import app.bridge6.ResultCallback;
import io.reactivex.functions.Consumer;

/** Once the post plugin's EvdeLiaService is loaded, hands the page's prepareEvdeLia call to the plugin. */
public class EvdeLiaLoadSuccess<T> implements Consumer<magic.player.EvdeLiaService> {
    public final postbridgeapi.EvdeLiaPrepareParams params;
    public final ResultCallback<T> callback;

    public EvdeLiaLoadSuccess(postbridgeapi.EvdeLiaPrepareParams params, ResultCallback<T> callback) {
        this.params = params;
        this.callback = callback;
    }

    @Override
    public void accept(magic.player.EvdeLiaService loaded) {
        PostPluginCall.dispatch("prepareEvdeLia", params, callback);
    }
}
