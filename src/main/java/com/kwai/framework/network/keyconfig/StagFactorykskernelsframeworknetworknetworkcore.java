/*
 * Gson TypeAdapterFactory that maps six key config model classes to their adapters by exact raw
 * type, building a new adapter bound to the given Gson on every call. Any other type gets null,
 * which tells Gson to try its remaining factories.
 */
package com.kwai.framework.network.keyconfig;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import com.google.gson.reflect.TypeToken;

import keyconfigmodel.ApiRetryPolicy;
import keyconfigmodel.BaseConfig;
import keyconfigmodel.ElapsedTimeTask;
import keyconfigmodel.GeneralOptions;
import keyconfigmodel.TimeRange;
import keyconfigmodel.WebLocationConfigModel;

import com.google.gson.TypeAdapterFactory;

public final class StagFactorykskernelsframeworknetworknetworkcore implements TypeAdapterFactory {
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // A result other than the PatchProxyResult sentinel from the patch hook replaces the whole
        // lookup below.
        Object applyTwoRefs = PatchProxy.applyTwoRefs(gson, type, this, StagFactorykskernelsframeworknetworknetworkcore.class, "1");
        if (applyTwoRefs != PatchProxyResult.class) {
            return (TypeAdapter) applyTwoRefs;
        }
        // Matching uses ==, so only the exact listed classes match; a subclass of any listed model
        // falls through to null.
        Class<? super T> rawType = type.getRawType();
        if (rawType == WebLocationConfigModel.class) {
            return (TypeAdapter<T>) new WebLocationConfigModel$TypeAdapter(gson);
        }
        if (rawType == TimeRange.class) {
            return (TypeAdapter<T>) new TimeRange$TypeAdapter(gson);
        }
        // ElapsedTimeTask is served by KeyConfigErrorToastPolicy$TypeAdapter, and GeneralOptions
        // below by KeyConfigCdnDegrade$TypeAdapter.
        if (rawType == ElapsedTimeTask.class) {
            return (TypeAdapter<T>) new KeyConfigErrorToastPolicy$TypeAdapter(gson);
        }
        if (rawType == GeneralOptions.class) {
            return (TypeAdapter<T>) new KeyConfigCdnDegrade$TypeAdapter(gson);
        }
        if (rawType == BaseConfig.class) {
            return (TypeAdapter<T>) new BaseConfig$TypeAdapter(gson);
        }
        if (rawType == ApiRetryPolicy.class) {
            return (TypeAdapter<T>) new ApiRetryPolicy$TypeAdapter(gson);
        }
        return null;
    }
}
