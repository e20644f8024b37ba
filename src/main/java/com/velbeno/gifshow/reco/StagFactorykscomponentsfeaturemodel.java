package com.velbeno.gifshow.reco;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import eg.a_2;

import zf.m_2;

public final class StagFactorykscomponentsfeaturemodel
  implements m_2
{
  public <T> TypeAdapter<T> a(Gson gson, a_2<T> typeToken)
  {
    Object patchResult = PatchProxy.applyTwoRefs(gson, typeToken, this, StagFactorykscomponentsfeaturemodel.class, "1");
    if (patchResult != PatchProxyResult.class) {
      return (TypeAdapter)patchResult;
    }
    // Only an exact FeedMiscPojo raw type matches, so subclasses do not. Every other type gets
    // null.
    if (typeToken.getRawType() == model.FeedMiscPojo.class) {
      return (TypeAdapter<T>)new FeedMiscPojo$TypeAdapter(gson);
    }
    return null;
  }
}
