package app.hybrid;

import app.bridge6.ResultCallback;
import io.reactivex.functions.Consumer;

/** Answers a failed startAudioRecord (the post plugin did not load or failed) with error -1. */
public class AudioRecordError implements Consumer<Throwable> {
    public final ResultCallback<?> callback;

    public AudioRecordError(ResultCallback<?> callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Throwable throwable) {
        PostPluginCall.fail("startAudioRecord", callback, throwable);
    }
}
