/*
 * Sub-factory for the preference package that gives Gson a new adapter for VersionConfig,
 * StartupConfig or LoginConfig, matched by exact raw class. Any other type gets null, which tells
 * Gson to try its next factory.
 */
package com.kwai.framework.preference.startup;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.config4.LoginConfig;
import app.config4.StartupConfig;
import app.config4.VersionConfig;

import com.google.gson.reflect.TypeToken;

import com.google.gson.TypeAdapterFactory;

public final class StagFactorykskernelsframeworkpreference implements TypeAdapterFactory {
    @Override
    public <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
        Object apply = PatchProxy.applyTwoRefs(gson, type, this, StagFactorykskernelsframeworkpreference.class, "1");
        if (apply != PatchProxyResult.class) {
            return (TypeAdapter<T>) apply;
        }
        final Class<? super T> clas = type.getRawType();
        // Exact == comparison means a subclass of one of these types gets no adapter here.
        if (clas == VersionConfig.class) {
            return (TypeAdapter<T>) new SystemStatCommonPojo$TypeAdapter(gson);
        }
        if (clas == StartupConfig.class) {
            return (TypeAdapter<T>) new StartupCommonPojo$TypeAdapter(gson);
        }
        if (clas == LoginConfig.class) {
            return (TypeAdapter<T>) new PhoneOneKeyLoginConfig$TypeAdapter(gson);
        }
        return null;
    }
}
