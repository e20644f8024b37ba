/*
 * Gson factory that returns a FeedMiscPojo$TypeAdapter only when the requested raw type is exactly
 * model.FeedMiscPojo. For any other type it returns null, which lets Gson try its other factories.
 */
package com.velbeno.gifshow.reco;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import com.google.gson.reflect.TypeToken;

import com.google.gson.TypeAdapterFactory;

public final class StagFactorykscomponentsfeaturemodel
  implements TypeAdapterFactory
{
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken)
  {
    Object patchResult = PatchProxy.applyTwoRefs(gson, typeToken, this, StagFactorykscomponentsfeaturemodel.class, "1");
    if (patchResult != PatchProxyResult.class) {
      return (TypeAdapter)patchResult;
    }
    // The class comparison is exact, so subclasses of FeedMiscPojo do not match.
    if (typeToken.getRawType() == model.FeedMiscPojo.class) {
      return (TypeAdapter<T>)new FeedMiscPojo$TypeAdapter(gson);
    }
    return null;
  }
}
