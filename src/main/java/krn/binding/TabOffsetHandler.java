/*
 * Turns tab-host item clicks into binding scroll events. g parses the target id as a number, finds
 * a TabController for it and registers a ScrollListener. Each click position is treated as a
 * vertical offset, from which ScrollListener derives deltas, fires turn and start events, writes
 * converted positions into the scope map e and evaluates expressions. a sends an end event with
 * the last offsets, then hands the listener back to the tab host and forgets it. Events leave only
 * through d, and each one carries the token h_3.
 */
package krn.binding;

import androidx.annotation.NonNull;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.kwai.kds.krn.api.page.tabs.TabController;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import kds.tabs.locator.TabHostLocator;

public class TabOffsetHandler extends r4.a_2 {
   /**
    * True from the first click after g until the next a or onDestroy, so start fires once per
    * scrolling period.
    */
   public boolean scrolling;
   /**
    * Last offsets reported by the listener; a uses them for the end event.
    */
   public int offsetX;
   public int offsetY;
   /**
    * Set by g only when a tab host is found, and cleared by a once it has been handed back.
    */
   public TabController.TabItemClickListener tabListener;

   public TabOffsetHandler(Context context, q4.i_2 platform, Object... scopes) {
      super(context, platform, scopes);
      if (PatchProxy.applyVoidThreeRefs(context, platform, scopes, this, TabOffsetHandler.class, "1")) {
         return;
      }
      this.tabListener = null;
      this.scrolling = false;
   }

   /**
    * Start, resume and pause need no action here.
    */
   @Override
   public void b(@NonNull String token, @NonNull String token2) {
   }

   @Override
   public void onDestroy() {
      if (PatchProxy.applyVoid(this, TabOffsetHandler.class, "6")) {
         return;
      }

      super.onDestroy();
      this.tabListener = null;
      this.scrolling = false;
   }

   @Override
   public void c() {
   }

   @Override
   public void d() {
   }

   /**
    * x and y are also stored unconverted, so s and t can read them back later as internal_x and
    * internal_y.
    */
   public final void putPositions(Map<String, Object> scope, double x, double y, double dx, double dy, double tdx, double tdy, q4.i_2.c_2 resolution) {
      Object[] parms = new Object[]{scope, x, y, dx, dy, tdx, tdy, resolution};
      if (!PatchProxy.isSupport(TabOffsetHandler.class) || !PatchProxy.applyVoid(parms, this, TabOffsetHandler.class, "8")) {
         scope.put("x", resolution.b(x));
         scope.put("y", resolution.b(y));
         scope.put("dx", resolution.b(dx));
         scope.put("dy", resolution.b(dy));
         scope.put("tdx", resolution.b(tdx));
         scope.put("tdy", resolution.b(tdy));
         scope.put("internal_x", x);
         scope.put("internal_y", y);
      }
   }

   @Override
   public void s(@NonNull Map<String, Object> scope) {
      if (!PatchProxy.applyVoidOneRefs(scope, this, TabOffsetHandler.class, "2")) {
         // Reads the raw internal_x and internal_y, so putPositions must have run first; a missing
         // key unboxes null and throws a NullPointerException.
         this.fireEvent("exit", (Double)scope.get("internal_x"), (Double)scope.get("internal_y"), (double)0.0F, (double)0.0F, (double)0.0F, (double)0.0F);
      }
   }

   @Override
   public void t(String name, @NonNull Map<String, Object> scope) {
      if (!PatchProxy.applyVoidTwoRefs(name, scope, this, TabOffsetHandler.class, "3")) {
         // The interceptor name travels to the event through the extension map under the key
         // interceptor.
         this.fireEvent("interceptor", (Double)scope.get("internal_x"), (Double)scope.get("internal_y"), (Double)scope.get("dx"), (Double)scope.get("dy"), (Double)scope.get("tdx"), (Double)scope.get("tdy"), Collections.singletonMap("interceptor", name));
      }
   }

   /**
    * Each coordinate is converted with j.a().b before it goes into params. A Map given as the
    * first extension is merged last and can override the fixed keys.
    */
   public void fireEvent(String state, double x, double y, double dx, double dy, double tdx, double tdy, Object... extension) {
      Object[] parms = new Object[]{state, x, y, dx, dy, tdx, tdy, extension};
      if (!PatchProxy.isSupport(TabOffsetHandler.class) || !PatchProxy.applyVoid(parms, this, TabOffsetHandler.class, "9")) {
         if (this.d != null) {
            Map<String, Object> params = new HashMap<>();
            params.put("state", state);
            x = j.a().b(x);
            y = j.a().b(y);
            params.put("x", x);
            params.put("y", y);
            dx = j.a().b(dx);
            dy = j.a().b(dy);
            params.put("dx", dx);
            params.put("dy", dy);
            tdx = j.a().b(tdx);
            tdy = j.a().b(tdy);
            params.put("tdx", tdx);
            params.put("tdy", tdy);
            params.put("token", this.h_3);
            if (extension.length > 0 && extension[0] instanceof Map) {
               params.putAll((Map)extension[0]);
            }

            this.d.callback(params);
         }

      }
   }

   @Override
   public boolean g(@NonNull String targetId, @NonNull String bizKey) {
      Object result = PatchProxy.applyTwoRefs(targetId, bizKey, this, TabOffsetHandler.class, "4");
      if (result != PatchProxyResult.class) {
         return (Boolean) result;
      }
      // An empty id fails. An id such as " 12.0 " is trimmed, parsed as a double and cast to int
      // 12 for the lookup, while an unparsable id is logged and fails.
      if (TextUtils.isEmpty(targetId)) {
         return false;
      }
      double number;

      try {
         number = Double.valueOf(targetId.trim());
      } catch (NumberFormatException e) {
         s4.f_2.a("number format error", e);
         return false;
      }

      TabController tabHostFragment = TabHostLocator.findTabHostFragment((int)number);
      boolean ret;
      if (tabHostFragment != null) {
         // Each successful g creates a fresh listener, so its offset tracking starts from zero.
         this.tabListener = new ScrollListener();
         tabHostFragment.addItemClickListener(this.tabListener);
         ret = true;
      } else {
         ret = false;
      }

      return ret;
   }

   @Override
   public boolean a(@NonNull String targetId, @NonNull String bizKey) {
      Object result = PatchProxy.applyTwoRefs(targetId, bizKey, this, TabOffsetHandler.class, "5");
      if (result != PatchProxyResult.class) {
         return (Boolean) result;
      }
      // p, the scrolling reset and the end event all happen before any id check, so they run even
      // when a then returns false.
      this.p();
      this.scrolling = false;
      this.fireEvent("end", (double)this.offsetX, (double)this.offsetY, (double)0.0F, (double)0.0F, (double)0.0F, (double)0.0F);
      if (TextUtils.isEmpty(targetId) || this.tabListener == null) {
         return false;
      }
      int number;

      try {
         // Unlike g, the id is parsed as an integer here, so 12.0 is rejected with a logged error.
         number = Integer.valueOf(targetId.trim());
      } catch (NumberFormatException e) {
         s4.f_2.a("number format error", e);
         return false;
      }

      TabController tabHostFragment = TabHostLocator.findTabHostFragment(number);
      TabController.TabItemClickListener listener = this.tabListener;
      if (tabHostFragment != null && listener != null) {
         // The listener that g added is passed to setItemClickListener, and tabListener is cleared
         // only when this succeeds.
         tabHostFragment.setItemClickListener(listener);
         this.tabListener = null;
         return true;
      } else {
         return false;
      }
   }

   /**
    * Keeps state between clicks: the last position, the position where the current direction
    * began, and the last deltas. accumulatedX and turnStartY are only ever zero, so the horizontal
    * values stay 0.
    */
   public class ScrollListener implements TabController.TabItemClickListener {
      public int accumulatedX;
      public int lastOffsetY;
      public int turnStartY;
      public int turnOffsetY;
      public int lastDx;
      public int lastDy;

      public ScrollListener() {
         this.accumulatedX = 0;
         this.lastOffsetY = 0;
         this.turnStartY = 0;
         this.turnOffsetY = 0;
         this.lastDx = 0;
         this.lastDy = 0;
      }

      @Override
      public void onItemClick(View view, int position) {
         if (!PatchProxy.applyVoidObjectInt(ScrollListener.class, "1", this, view, position)) {
            // A click at the same position as the last one produces no event.
            boolean noChange = this.accumulatedX == 0 && position == this.lastOffsetY;
            if (!noChange) {
               int dx = 0 - this.accumulatedX;
               int dy = position - this.lastOffsetY;
               this.accumulatedX = 0;
               this.lastOffsetY = position;
               if (dx == 0 && dy == 0) {
                  return;
               }

               // A change of scroll direction starts a new "turn" segment.
               boolean flipped = !(dy > 0 && this.lastDy > 0 || dy < 0 && this.lastDy < 0);
               // Also true when the previous delta was 0, so the first movement is always a turn:
               // a first click at 30 sets turnOffsetY to 30 and tdy to 0, and a next click at 50
               // gives dy 20, no turn, and tdy 20.
               if (flipped) {
                  this.turnOffsetY = position;
               }

               int tdx = 0 - this.turnStartY;
               int tdy = position - this.turnOffsetY;
               this.lastDx = dx;
               this.lastDy = dy;
               if (flipped) {
                  // On the first click the turn event is sent before the start event below.
                  TabOffsetHandler.this.fireEvent("turn", (double)0.0F, (double)position, (double)dx, (double)dy, (double)tdx, (double)tdy);
               }

               TabOffsetHandler handler = TabOffsetHandler.this;
               // Read after the update, so these are the new offsets, for example 0 and 50.
               int contentOffsetX = this.accumulatedX;
               int contentOffsetY = this.lastOffsetY;
               if (!PatchProxy.isSupport(TabOffsetHandler.class) || !PatchProxy.applyVoid(new Object[]{contentOffsetX, contentOffsetY, dx, dy, tdx, tdy}, handler, TabOffsetHandler.class, "7")) {
                  if (q4.h.a) {
                     String.format(Locale.getDefault(), "[%s] scroll changed. (contentOffsetX:%d,contentOffsetY:%d,dx:%d,dy:%d,tdx:%d,tdy:%d)", "multiTabOffset", contentOffsetX, contentOffsetY, dx, dy, tdx, tdy);
                  }
                  handler.offsetX = contentOffsetX;
                  handler.offsetY = contentOffsetY;
                  // a resets the flag, so the next click after it fires start again.
                  if (!handler.scrolling) {
                     handler.scrolling = true;
                     handler.fireEvent("start", contentOffsetX, contentOffsetY, dx, dy, tdx, tdy);
                  }
                  try {
                     handler.putPositions(handler.e, contentOffsetX, contentOffsetY, dx, dy, tdx, tdy, handler.j.a());
                     // As in ProxyBindingXHandler, r with k is tried first, and q with b runs,
                     // tagged multiTabOffset, only when r returns false; evaluation errors are
                     // swallowed.
                     if (!handler.r(handler.k, handler.e)) {
                        handler.q(handler.b, handler.e, "multiTabOffset");
                     }
                  } catch (Exception ignored) {
                     // expression evaluation errors are ignored
                  }
               }
            }
         }
      }
   }
}
