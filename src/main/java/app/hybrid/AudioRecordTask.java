package app.hybrid;

import app.bridge6.ResultCallback;
import io.reactivex.functions.Consumer;

/** Once the post plugin's ExportTaskApi is loaded, hands the page's startAudioRecord call to the plugin. */
public class AudioRecordTask implements Consumer<app.shoot.entry.ExportTaskApi> {
    public final com.velbeno.gifshow.activity.GifshowActivity activity;
    public final postbridgeapi.AudioRecordParams params;
    public final ResultCallback<?> callback;

    public AudioRecordTask(com.velbeno.gifshow.activity.GifshowActivity activity, postbridgeapi.AudioRecordParams params, ResultCallback<?> callback) {
        this.activity = activity;
        this.params = params;
        this.callback = callback;
    }

    @Override
    public void accept(app.shoot.entry.ExportTaskApi loaded) {
        PostPluginCall.dispatch("startAudioRecord", params, callback);
    }
}
