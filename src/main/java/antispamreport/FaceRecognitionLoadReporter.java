package antispamreport;

import app.base2.JsonBuilder;
import app.log.EventLogger;

/**
 * Logs how the face recognition plugin was reached: 1 already loaded, 2 loaded now, 3 failed to load.
 */
public class FaceRecognitionLoadReporter {
    public final long startTime = System.currentTimeMillis();

    public void report(int result, String trigger) {
        JsonBuilder builder = JsonBuilder.create();
        builder.putNumber("result", result);
        builder.putString("trigger", trigger);
        builder.putNumber("cost", System.currentTimeMillis() - startTime);
        EventLogger.logCustomEvent("FACE_RECOGNITION_PLUGIN_LOAD", builder.toJsonString());
    }
}
