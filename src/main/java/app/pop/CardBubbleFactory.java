/*
 * Creates a CardBubble from a CardBubbleBuilder. Before that, create consults the patch proxy, and
 * any result other than the PatchProxyResult.class marker is cast to Bubble and returned instead.
 */
package app.pop;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;

import cardbubble.CardBubble;
import cardbubble.CardBubbleBuilder;

public final class CardBubbleFactory extends BubbleFactory<CardBubbleBuilder> {
   @Override
   @NotNull
   public Bubble create(@NotNull CardBubbleBuilder builder) {
      Object result = PatchProxy.applyOneRefs(builder, this, CardBubbleFactory.class, "1");
      if(result != PatchProxyResult.class) {
         return (Bubble)result;
      }
      return new CardBubble(builder);
   }
}
