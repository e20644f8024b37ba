package postfun;

import android.app.Activity;

import app.bridge6.ResultCallback;
import app.hybrid.PostPluginCall;
import io.reactivex.functions.Action;
import postbridgeapi.SelectImageParams;

/** Once the post plugin is installed, hands the page's selectMixMediasAndUpload to it. */
public class MixMediaUploadTask implements Action {
    public final Activity activity;
    public final SelectImageParams params;
    public final ResultCallback<Object> callback;

    public MixMediaUploadTask(Activity activity, SelectImageParams params, ResultCallback<Object> callback) {
        this.activity = activity;
        this.params = params;
        this.callback = callback;
    }

    @Override
    public void run() {
        PostPluginCall.dispatch("selectMixMediasAndUpload", params, callback);
    }
}
