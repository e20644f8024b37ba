/*
 * Routes reporting events to the host context held by AppEnvironment through one shared
 * EventListener. Both flush and onEvent look the host up on every call and do nothing when it is
 * null, so events raised before a host exists are dropped rather than queued.
 */
package matrix.wake;

import android.content.Context;

import com.google.gson.JsonObject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.velvara.AppEnvironment;
import app.renbetor.CommonParams2;
import app.renbetor.RnHostContext;
import app.renbetor.StatEvent;
import kotlin.jvm.internal.Intrinsics;
import matrixapi.EventListener;

public final class MatrixReporter {
    public static final MatrixReporter INSTANCE = new MatrixReporter();
    @NotNull
    public static EventListener listener = new EventListener() {
        @Override
        public void flush() {
            RnHostContext host = AppEnvironment.INSTANCE.getHostContext();
            if (host != null) {
                host.flush("MATRIX");
            }
        }

        @Override
        public void onEvent(@Nullable Context context, @NotNull String eventId, @NotNull JsonObject json, float sampleRatio) {
            Intrinsics.checkNotNullParameter(eventId, "eventId");
            Intrinsics.checkNotNullParameter(json, "json");
            RnHostContext host = AppEnvironment.INSTANCE.getHostContext();
            if (host != null) {
                // Each event is wrapped with common parameters carrying the SDK name, the "MATRIX"
                // sub-business and the caller's sample ratio, keyed by eventId with the JSON as
                // value and filed under the "USER_GROWTH" business.
                StatEvent.StatEventBuilder statEvent = StatEvent.newBuilder();
                CommonParams2.CommonParamsBuilder commonParams = CommonParams2.newBuilder();
                commonParams.setSdkName("Kuaiwake");
                commonParams.setSubBiz("MATRIX");
                commonParams.setSampleRatio(sampleRatio);
                statEvent.setCommonParams(commonParams.build());
                statEvent.setKey(eventId);
                host.logEvent(statEvent.setValue(json).setBiz("USER_GROWTH").build());
            }
        }
    };

    @NotNull
    public final EventListener getListener() {
        return listener;
    }
}
