/*
 * Raises a view's minimum width to at least minWidth while keeping a larger current width; for
 * example, width 300 and minWidth 240 give 300. It is posted so that getWidth reflects layout.
 */
package app.detail.plc;

import android.view.View;

import kotlin.ranges.RangesKt;

import com.kwai.robust.PatchProxy;

public final class MinWidthRunnable implements Runnable {
   public final View view;
   public final int minWidth;

   public MinWidthRunnable(View view, int minWidth) {
      this.view = view;
      this.minWidth = minWidth;
   }

   @Override
   public final void run() {
      if (!PatchProxy.applyVoid(this, MinWidthRunnable.class, "1")) {
         int width = RangesKt.coerceAtLeast(this.view.getWidth(), this.minWidth);
         this.view.setMinimumWidth(width);
      }

   }
}
