/*
 * Sends face recognition reports to the app's EventLogger off the caller's thread. Map payloads go
 * through MapReportTask or MapReportWithTagTask, which log under "face_recognition" with the given
 * tag. Typed results go through sendAsync and sendArchBaseEvent, which wrap their JSON in a
 * CustomEventData under the "ARCH_BASE" biz. In every path, a null payload or a missing logger
 * drops the report silently.
 */
package cydevan;

import com.kwai.robust.PatchProxy;

import java.io.Serializable;
import java.util.Map;

import app.velvara.AppEnvironment2;
import androidx.annotation.NonNull;
import fr1.AsyncUtils;
import util.JsonUtils;
import app.renbetor.CommonParams2;
import app.renbetor.CustomEventData;
import app.renbetor.EventLogger;

import faceverify.model.BiometricDeviceInfo;
import faceverify.model.NfcResult;
import faceverify.model.RealNameResult;

public class FaceRecognitionReporter {
    public static void submitPayloadMap(String tag, Map<String, Object> payload) {
        if (PatchProxy.applyVoidTwoRefs(tag, payload, null, FaceRecognitionReporter.class, "2")) {
            return;
        }
        // The task constructor takes the payload before the tag, the reverse of this method's
        // parameters.
        AsyncUtils.runAsync(new MapReportTask(payload, tag));
    }

    public static void submitMap(String tag, Map<String, Object> payload) {
        if (PatchProxy.applyVoidTwoRefs(tag, payload, null, FaceRecognitionReporter.class, "3")) {
            return;
        }
        // This does the same as submitPayloadMap: both tasks log the payload's JSON under
        // "face_recognition" with the tag as the event name.
        AsyncUtils.runAsync(new MapReportWithTagTask(payload, tag));
    }


    public static void reportVerifyNfcReadResult(NfcResult nfcResult) {
        if (PatchProxy.applyVoidOneRefs(nfcResult, null, FaceRecognitionReporter.class, "4")) {
            return;
        }
        // The event name is fixed here; "face_recognition" ends up as the SDK name in the custom
        // event's common params.
        sendAsync("face_recognition", "VERIFY_NFC_READ_RESULT", nfcResult);
    }


    public static void reportEvent(String eventName, RealNameResult eventInfo) {
        if (PatchProxy.applyVoidTwoRefs(eventName, eventInfo, null, FaceRecognitionReporter.class, "5")) {
            return;
        }
        sendAsync("face_recognition", eventName, eventInfo);
    }

    public static void reportBiometricDeviceInfo(BiometricDeviceInfo deviceInfo) {
        if (PatchProxy.applyVoidOneRefs(deviceInfo, null, FaceRecognitionReporter.class, "8")) {
            return;
        }
        sendAsync("face_recognition", "BIOMETRIC_DEVICE_INFO", deviceInfo);
    }

    /**
     * Reports the event on a background thread.
     */
    public static void sendAsync(String tag, @NonNull String eventName, Serializable eventInfo) {
        if (PatchProxy.applyVoidThreeRefs(tag, eventName, eventInfo, null, FaceRecognitionReporter.class, "9")) {
            return;
        }
        AsyncUtils.runAsync(() -> sendArchBaseEvent(tag, eventName, eventInfo));
    }
    
    /**
     * Runs on the calling thread; callers that want it off their thread go through sendAsync.
     */
    public static void sendArchBaseEvent(String tag, @NonNull String eventName, Serializable eventInfo) {
        if (PatchProxy.applyVoidThreeRefs(tag, eventName, eventInfo, null, FaceRecognitionReporter.class, "10")) {
            return;
        }
        EventLogger eventLogger = AppEnvironment2.INSTANCE.getEventLogger();
        if (eventInfo != null && eventLogger != null) {
            String msg = JsonUtils.toJson(eventInfo);
            // The tag becomes the SDK name, eventName becomes the key, and the JSON form of
            // eventInfo becomes the value.
            CustomEventData eventData = CustomEventData.builder()
                    .commonParams(CommonParams2.builder().sdkName(tag).build()).key(eventName).value(msg).biz("ARCH_BASE").build();
            eventLogger.addCustomEvent(eventData);
        }
    }
}
