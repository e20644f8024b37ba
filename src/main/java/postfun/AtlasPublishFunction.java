package postfun;

import android.app.Activity;
import android.os.Bundle;

import app.bridge6.ResultCallback;
import app.hybrid.PostPluginCall;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import postbridgeapi.AtlasPostParams;

/** Publishes the atlas through the post plugin; its answer ends the chain, its error fails it. */
public class AtlasPublishFunction implements Function<AtlasPostParams, ObservableSource<Object>> {
    public final Activity activity;

    public AtlasPublishFunction(Activity activity) {
        this.activity = activity;
    }

    @Override
    public ObservableSource<Object> apply(AtlasPostParams params) {
        return Observable.create(emitter -> PostPluginCall.dispatch("postAtlas", params, new ResultCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                if (result != null) {
                    emitter.onNext(result);
                }
                emitter.onComplete();
            }

            @Override
            public void onError(int code, String message, Bundle data) {
                emitter.onError(new IllegalStateException(code + ": " + message));
            }
        }));
    }
}
