/*
 * Base for factories that turn one BubbleParams subtype, the Builder type parameter, into a
 * Bubble; DEFAULT holds an empty Companion.
 */
package app.pop;

import org.jetbrains.annotations.NotNull;

public abstract class BubbleFactory<Builder extends BubbleParams> {
   @NotNull
   public static final Companion DEFAULT = new Companion();

   @NotNull
   public abstract Bubble create( @NotNull Builder builder);
   public static final class Companion {
      public Companion() {}
   }
}
