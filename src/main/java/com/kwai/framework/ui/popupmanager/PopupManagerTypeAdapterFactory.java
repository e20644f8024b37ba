/*
 * A Gson factory that returns PopupConfigPojo$TypeAdapter for PopupConfig and null for every other
 * type; null tells Gson to try its next factory.
 */
package com.kwai.framework.ui.popupmanager;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import com.google.gson.TypeAdapterFactory;

import com.google.gson.reflect.TypeToken;

import popup.manager.PopupConfig;

public final class PopupManagerTypeAdapterFactory implements TypeAdapterFactory {
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Object applyTwoRefs = PatchProxy.applyTwoRefs(gson, type, this, PopupManagerTypeAdapterFactory.class, "1");
        if (applyTwoRefs != PatchProxyResult.class) {
            return (TypeAdapter) applyTwoRefs;
        }
        // This checks the exact raw type, so subclasses get null. Each call builds a new adapter.
        if (type.getRawType() == PopupConfig.class) {
            return (TypeAdapter<T>) new PopupConfigPojo$TypeAdapter(gson);
        }
        return null;
    }
}
