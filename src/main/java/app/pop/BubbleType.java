/*
 * Bubble styles as three stateless marker subclasses, each with a shared INSTANCE; BubbleParams
 * defaults its style to VariantC.
 */
package app.pop;

import org.jetbrains.annotations.NotNull;

public abstract class BubbleType {
   public static final class VariantC extends BubbleType {
      @NotNull
      public static final VariantC INSTANCE = new VariantC();
      /**
       * The constructors are public, so instances other than INSTANCE can exist.
       */
      public VariantC() {}
   }

   public static final class VariantB extends BubbleType {
      @NotNull
      public static final VariantB INSTANCE = new VariantB();
      public VariantB() {}
   }

   public static final class VariantA extends BubbleType {
      @NotNull
      public static final VariantA INSTANCE = new VariantA();
      public VariantA() {}
   }

   public BubbleType() {
   }
}
