/*
 * Creates a TipBubble from a TipBubbleBuilder. If the patch proxy returns something other than the
 * PatchProxyResult.class marker, that is returned as the Bubble.
 */
package app.pop;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;

import tipbubble.TipBubble;
import tipbubble.TipBubbleBuilder;

public final class TipBubbleFactory extends BubbleFactory<TipBubbleBuilder> {
   @Override
   @NotNull
   public Bubble create(@NotNull TipBubbleBuilder builder) {
      Object result = PatchProxy.applyOneRefs(builder, this, TipBubbleFactory.class, "1");
      if(result != PatchProxyResult.class) {
         return (Bubble)result;
      }
      return new TipBubble(builder);
   }
}
