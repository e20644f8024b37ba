/*
 * Serializes WsdReportData to JSON and delivers it under the data's event key, either to a
 * KeyValueListener delegate or, without one, to the info log. The constructor builds the logger
 * first, then a WsdReportDataSerializer that takes it, then a Gson that uses that serializer, so
 * reportData relies on all three being set.
 */
package app.solnetec;

import com.google.gson.Gson;
import com.kwai.sdk.wsd.model.WsdReportData;
import com.kwai.sdk.wsd.serialize.WsdReportDataSerializer;

import com.google.gson.GsonBuilder;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.callback13.KeyValueListener;
import app.callback13.Logger2;

public final class WsdReporter implements KeyValueListener {
    public static final Companion companion = new Companion(null);
    @Nullable
    public final KeyValueListener delegate;
    @NotNull
    public Gson gson;
    @NotNull
    public Logger2 logger;
    @NotNull
    public WsdReportDataSerializer serializer;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public WsdReporter() {
        this(null);
    }

    public final void reportData(@NotNull WsdReportData wsdReportData) {
        // prepare() is called before the event key is read and before serialization; the key and
        // JSON then travel together through onEvent.
        wsdReportData.prepare();
        String b = wsdReportData.getEventKey();
        String p = this.gson.toJson(wsdReportData);
        onEvent(b, p);
    }

    public WsdReporter(@Nullable KeyValueListener keyValueListener) {
        this.delegate = keyValueListener;
        // This LoggerWrapper form ignores its arguments and has no delegate.
        this.logger = new LoggerWrapper(null, 1, null);
        this.serializer = new WsdReportDataSerializer(this.logger);
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Registered as a hierarchy adapter, so subclasses of WsdReportData go through the same
        // serializer.
        gsonBuilder.registerTypeHierarchyAdapter(WsdReportData.class, this.serializer);
        this.gson = gsonBuilder.create();
    }

    @Override
    public void onEvent(@NotNull String key, @NotNull String data) {
        KeyValueListener keyValueListener = this.delegate;
        if (keyValueListener != null) {
            keyValueListener.onEvent(key, data);
            return;
        }
        // With no delegate the event is only logged, in the form "key=..., data=...".
        this.logger.i("WsdReporter reportEvent: key=" + key + ", data=" + data);
    }
}
