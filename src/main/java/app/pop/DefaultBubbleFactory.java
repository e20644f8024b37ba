/*
 * Creates a DefaultBubble from a DefaultBubbleBuilder. When the patch proxy returns anything other
 * than the PatchProxyResult.class marker, that object is cast to Bubble and returned instead.
 */
package app.pop;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import defaultbubble.DefaultBubble;
import defaultbubble.DefaultBubbleBuilder;

import org.jetbrains.annotations.NotNull;

public final class DefaultBubbleFactory extends BubbleFactory<DefaultBubbleBuilder> {
   @Override
   @NotNull
   public Bubble create(@NotNull DefaultBubbleBuilder builder) {
      Object result = PatchProxy.applyOneRefs(builder, this, DefaultBubbleFactory.class, "1");
      if(result != PatchProxyResult.class) {
         return (Bubble)result;
      }
      return new DefaultBubble(builder);
   }
}
