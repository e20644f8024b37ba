package com.kwai.video.krtc.rtcengine.audio;

import static org.junit.Assert.*;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MediaRecorderAudioRecorderTest {

    // A stopped recorder reports that it is not recording, and a second start builds a new recorder.
    @Test
    public void startStopStartRecordsAgain() {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "voice.aac");
        MediaRecorderAudioRecorder recorder =
                new MediaRecorderAudioRecorder("{\"audioFilePath\":\"" + file.getPath() + "\",\"profile\":1}");
        assertTrue(recorder.startRecording(null, null));
        assertTrue(recorder.stopRecording());
        assertFalse(recorder.isRecording());
        assertTrue(recorder.startRecording(null, null));
        assertNotNull(recorder.recorder);
        assertTrue(recorder.isRecording());
    }
}
