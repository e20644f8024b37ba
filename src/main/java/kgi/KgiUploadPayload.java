package kgi;

import ag.c_2;

import feature.BaseFeature;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import qn3.e_2;

import app.common.util.l0_2;

/**
 * Immutable record of one engine call, built by KgiUploadTask for upload.
 */
public final class KgiUploadPayload {
    @c_2("bizs_type")
    @e_2
    public final int channelId;
    /**
     * Trigger time in milliseconds, or -1 when the caller recorded none.
     */
    @c_2("time_stamp")
    @e_2
    public final long timeMillisTriggerCallEngine;
    @c_2("version_name")
    @NotNull
    @e_2
    public final String versionName;
    /**
     * Time from trigger to input. It is 0 when there is no trigger time.
     */
    @c_2("input_time_cost")
    @e_2
    public final long inputTimeCost;
    /**
     * Time from input to engine end.
     */
    @c_2("engine_time_cost")
    @e_2
    public final long engineTimeCost;
    @c_2("pv_id")
    @Nullable
    @e_2
    public final String pvId;
    @c_2("engine_result")
    @Nullable
    @e_2
    public final String engineResult;
    @c_2("photo_features")
    @Nullable
    @e_2
    public final String photoFeatures;
    @c_2("engine_exception")
    @Nullable
    @e_2
    public final String engineException;
    @c_2("jni_exception")
    @Nullable
    @e_2
    public final String jniException;
    @c_2("edge_context_features")
    @Nullable
    @e_2
    public final List<BaseFeature> kgiFeatures;

    /**
     * versionName must be non-null. Every other reference may be null. The feature list is stored
     * as given, without a copy.
     */
    public KgiUploadPayload(int i, long j, @NotNull String str, long j2, long j3, @Nullable String str2, @Nullable String str3, @Nullable String str4, @Nullable String str5, @Nullable String str6, @Nullable List<? extends BaseFeature> list) {
        l0_2.p(str, "versionName");
        this.channelId = i;
        this.timeMillisTriggerCallEngine = j;
        this.versionName = str;
        this.inputTimeCost = j2;
        this.engineTimeCost = j3;
        this.pvId = str2;
        this.engineResult = str3;
        this.photoFeatures = str4;
        this.engineException = str5;
        this.jniException = str6;
        this.kgiFeatures = (List<BaseFeature>) list;
    }
}
