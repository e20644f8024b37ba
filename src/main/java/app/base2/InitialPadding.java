/*
 * Immutable value holding four padding sides, with value-based equals, hashCode and toString.
 */
package app.base2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class InitialPadding {
   public final int left;
   public final int top;
   public final int right;
   public final int bottom;

   /**
    * Only the bottom side has a getter; the other sides are read directly through their public
    * final fields.
    */
   public final int getBottom() {
      return this.bottom;
   }

   public InitialPadding(int left, int top, int right, int bottom) {
      super();
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      // Two instances are equal only when all four sides match; the class is final, so no subclass
      // can break this symmetry.
      if (this == other) {
         return true;
      } else if (!(other instanceof InitialPadding)) {
         return false;
      } else {
         InitialPadding that = (InitialPadding)other;
         if (this.left != that.left) {
            return false;
         } else if (this.top != that.top) {
            return false;
         } else if (this.right != that.right) {
            return false;
         } else if (this.bottom != that.bottom) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      // Combines the sides in the order left, top, right, bottom with factor 31. For 1, 2, 3, 4:
      // ((1·31 + 2)·31 + 3)·31 + 4 = 31810.
      int result = this.left;
      result = result * 31 + this.top;
      result = result * 31 + this.right;
      return result * 31 + this.bottom;
   }

   @NotNull
   @Override
   public String toString() {
      return "InitialPadding(left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + ')';
   }
}
