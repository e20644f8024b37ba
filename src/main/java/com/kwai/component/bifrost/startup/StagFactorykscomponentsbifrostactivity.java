/*
 * Gson TypeAdapterFactory that returns a new BifrostStartupCommonPojo$TypeAdapter when the
 * requested raw type is exactly BifrostConfig. For every other type it returns null, so Gson moves
 * on to its other factories.
 */
package com.kwai.component.bifrost.startup;

import app.config12.BifrostConfig;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import com.google.gson.TypeAdapterFactory;

import com.google.gson.reflect.TypeToken;

public final class StagFactorykscomponentsbifrostactivity implements TypeAdapterFactory {

  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
      // A PatchProxy result other than the PatchProxyResult.class sentinel replaces the factory's
      // own answer.
      Object typeAdapter = PatchProxy.applyTwoRefs(gson, typeToken, this, StagFactorykscomponentsbifrostactivity.class, "1");
      if (typeAdapter != PatchProxyResult.class) {
          return (TypeAdapter)typeAdapter;
      }
    if(typeToken.getRawType() == BifrostConfig.class) {
        return (TypeAdapter<T>) new BifrostStartupCommonPojo$TypeAdapter(gson);
    }
    return null;
  }
}
