package audiorecord;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaRecorder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AudioRecorderTest {

    // After the recorder reports an error the session is over: a later stop finds nothing to stop.
    @Test
    public void aRecorderErrorEndsTheSession() throws Exception {
        AudioRecorder audioRecorder = new AudioRecorder();
        audioRecorder.startRecording("task1", "voice.aac", MediaRecorder.AudioSource.MIC,
                MediaRecorder.OutputFormat.AAC_ADTS, MediaRecorder.AudioEncoder.AAC, 60000L);
        MediaRecorder recorder = audioRecorder.recorder;
        shadowOf(recorder).getErrorListener().onError(recorder, 1, 0);
        assertFalse(audioRecorder.finishRecording("native_audio_recorder_stop", null, null));
    }
}
