/*
 * Gson factory that returns HomeCommonStartupPojo$TypeAdapter when the requested raw type is
 * exactly ClientConfig, so subclasses don't match. Every other type gets null, which tells Gson to
 * try its next factory.
 */
package com.kwai.component.homepage_interface.startup;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.config3.ClientConfig;

import com.google.gson.reflect.TypeToken;

import com.google.gson.TypeAdapterFactory;

public final class StagFactorykscomponentshomepageinterface implements TypeAdapterFactory {

  @SuppressWarnings("unchecked")
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Object result = PatchProxy.applyTwoRefs(gson, type, this, StagFactorykscomponentshomepageinterface.class, "1");
    if (result != PatchProxyResult.class) {
      return (TypeAdapter<T>) result;
    }

    if (type.getRawType() == ClientConfig.class) {
      return (TypeAdapter<T>) new HomeCommonStartupPojo$TypeAdapter(gson);
    }
    return null;
  }
}
