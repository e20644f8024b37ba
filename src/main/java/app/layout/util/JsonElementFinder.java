/*
 * Follows a path of object keys through a Gson tree and returns the primitive found at its end, or
 * null.
 */
package app.layout.util;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

public final class JsonElementFinder {
  @Nullable
  public static final JsonPrimitive findJsonElement(@Nullable JsonElement jsonElement, @NotNull String... names) {
    Object result = PatchProxy.applyTwoRefs(jsonElement, names, null, JsonElementFinder.class, "1");
    if (result != PatchProxyResult.class) {
      return (JsonPrimitive)result;
    } else {
      Intrinsics.checkNotNullParameter(names, "names");
      JsonPrimitive primitive = null;
      if (jsonElement != null) {
        int count = names.length;

        for(int index = 0; index < count; ++index) {
          String name = names[index];
          JsonObject jsonObject = jsonElement instanceof JsonObject ? (JsonObject)jsonElement : null;
          if (jsonObject == null) {
            return null;
          }

          jsonElement = jsonObject.get(name);
          if (jsonElement == null) {
            return null;
          }
        }

        if (jsonElement instanceof JsonPrimitive) {
          primitive = (JsonPrimitive)jsonElement;
        } else {
          primitive = null;
        }
      }

      return primitive;
    }
  }
}
