/*
 * Creates a GuideBubble from a GuideBubbleBuilder. A patch proxy result other than the
 * PatchProxyResult.class marker takes its place and is cast to Bubble.
 */
package app.pop;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;

import guidebubble.GuideBubble;
import guidebubble.GuideBubbleBuilder;

public final class GuideBubbleFactory extends BubbleFactory<GuideBubbleBuilder> {
   @Override
   @NotNull
   public Bubble create(@NotNull GuideBubbleBuilder builder) {
      Object result = PatchProxy.applyOneRefs(builder, this, GuideBubbleFactory.class, "1");
      if(result != PatchProxyResult.class) {
         return (Bubble)result;
      }
      return new GuideBubble(builder);
   }
}
