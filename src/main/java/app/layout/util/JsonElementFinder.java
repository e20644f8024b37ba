package app.layout.util;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

import zf.g;
import zf.i_2;
import zf.j_2;

public final class JsonElementFinder {
  @Nullable
  public static final j_2 findJsonElement(@Nullable g jsonElement, @NotNull String... names) {
    Object result = PatchProxy.applyTwoRefs(jsonElement, names, null, JsonElementFinder.class, "1");
    if (result != PatchProxyResult.class) {
      return (j_2)result;
    } else {
      Intrinsics.checkNotNullParameter(names, "names");
      j_2 primitive = null;
      if (jsonElement != null) {
        int count = names.length;

        for(int index = 0; index < count; ++index) {
          String name = names[index];
          i_2 jsonObject = jsonElement instanceof i_2 ? (i_2)jsonElement : null;
          if (jsonObject == null) {
            return null;
          }

          jsonElement = jsonObject.y(name);
          if (jsonElement == null) {
            return null;
          }
        }

        if (jsonElement instanceof j_2) {
          primitive = (j_2)jsonElement;
        } else {
          primitive = null;
        }
      }

      return primitive;
    }
  }
}
