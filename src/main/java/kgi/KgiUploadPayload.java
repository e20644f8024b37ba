/*
 * Immutable record of one engine run, which Gson serializes under the snake_case keys given by
 * each SerializedName. KgiUploadTask turns raw timestamps into the two durations before it builds
 * the record. Fields are public and final through JvmField and are read directly, with no getters.
 */
package kgi;

import com.google.gson.annotations.SerializedName;

import feature.BaseFeature;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.JvmField;

import kotlin.jvm.internal.Intrinsics;

public final class KgiUploadPayload {
    /**
     * Serialized as bizs_type, not under the field name.
     */
    @SerializedName("bizs_type")
    @JvmField
    public final int channelId;
    /**
     * -1 when the caller had no trigger time, as KgiUploadTask supplies it.
     */
    @SerializedName("time_stamp")
    @JvmField
    public final long timeMillisTriggerCallEngine;
    @SerializedName("version_name")
    @NotNull
    @JvmField
    public final String versionName;
    /**
     * Input time minus trigger time; 0 when the trigger time is missing.
     */
    @SerializedName("input_time_cost")
    @JvmField
    public final long inputTimeCost;
    /**
     * Engine end time minus input time.
     */
    @SerializedName("engine_time_cost")
    @JvmField
    public final long engineTimeCost;
    @SerializedName("pv_id")
    @Nullable
    @JvmField
    public final String pvId;
    @SerializedName("engine_result")
    @Nullable
    @JvmField
    public final String engineResult;
    @SerializedName("photo_features")
    @Nullable
    @JvmField
    public final String photoFeatures;
    @SerializedName("engine_exception")
    @Nullable
    @JvmField
    public final String engineException;
    @SerializedName("jni_exception")
    @Nullable
    @JvmField
    public final String jniException;
    @SerializedName("edge_context_features")
    @Nullable
    @JvmField
    public final List<BaseFeature> kgiFeatures;

    public KgiUploadPayload(int channelId, long timeMillisTriggerCallEngine, @NotNull String versionName, long inputTimeCost, long engineTimeCost, @Nullable String pvId, @Nullable String engineResult, @Nullable String photoFeatures, @Nullable String engineException, @Nullable String jniException, @Nullable List<? extends BaseFeature> list) {
        // Only versionName is checked; every other reference may be null.
        Intrinsics.checkNotNullParameter(versionName, "versionName");
        this.channelId = channelId;
        this.timeMillisTriggerCallEngine = timeMillisTriggerCallEngine;
        this.versionName = versionName;
        this.inputTimeCost = inputTimeCost;
        this.engineTimeCost = engineTimeCost;
        this.pvId = pvId;
        this.engineResult = engineResult;
        this.photoFeatures = photoFeatures;
        this.engineException = engineException;
        this.jniException = jniException;
        // The cast changes only the static type: the caller's list is kept by reference, so later
        // changes to it show up when the payload is serialized.
        this.kgiFeatures = (List<BaseFeature>) list;
    }
}
