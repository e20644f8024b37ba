/*
 * Adapts binding lifecycle calls to a JsBridge that is created per binding. g gets a factory,
 * either from the hook or from the lazily resolved registry factory, creates the bridge, stores it
 * in handler and calls its onCreate. The other overrides log and forward to the stored bridge when
 * one exists, and onDestroy clears it. The inner BindingCallback is how the bridge talks back: it
 * writes converted coordinates into the shared scope map e, fires events through d, and evaluates
 * or clears expressions. Calls made before g creates a bridge, or after onDestroy, reach no
 * bridge.
 */
package krn.binding;

import kotlin.LazyKt;

import kotlin.Lazy;

import android.content.Context;

import app.jsbridge2.BridgeFactory;
import app.jsbridge2.JsBridge;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProxyBindingXHandler extends r4.a_2 {
   @NotNull
   public static final Companion companion = new Companion();
   @NotNull
   public final Lazy handlerLazy;
   /**
    * Overwritten on every g call, and set to null when there is no factory or the factory creates
    * nothing.
    */
   @Nullable
   public JsBridge handler;
   /**
    * One callback instance is shared by every bridge this handler creates.
    */
   @NotNull
   public final BindingCallback callback;

   public ProxyBindingXHandler(@NotNull Context context, @NotNull q4.i_2 platformManager, @NotNull Object... objects) {
      // The varargs array is wrapped in another one-element Object array before it reaches the
      // superclass.
      super(context, platformManager, new Object[]{objects});
      this.handlerLazy = LazyKt.lazy(HandlerSupplier.INSTANCE);
      this.callback = new BindingCallback();
   }

   @Override
   public void b(@NotNull String sourceRef, @NotNull String eventType) {
      // When the hook handles the call, nothing is logged or forwarded; the other lifecycle
      // overrides follow the same pattern.
      if (!PatchProxy.applyVoidTwoRefs(sourceRef, eventType, this, ProxyBindingXHandler.class, "7")) {
         this.log("onStart");
         JsBridge bridge = this.handler;
         if (bridge != null) {
            bridge.onStart(sourceRef, eventType);
         }

      }
   }

   @Override
   public void onDestroy() {
      // The superclass is torn down before the bridge, and handler is cleared afterwards so later
      // lifecycle calls become no-ops.
      if (!PatchProxy.applyVoid(this, ProxyBindingXHandler.class, "13")) {
         this.log("onDestroy");
         super.onDestroy();
         JsBridge bridge = this.handler;
         if (bridge != null) {
            bridge.onDestroy();
         }

         this.handler = null;
      }
   }

   @Override
   public void c() {
      if (!PatchProxy.applyVoid(this, ProxyBindingXHandler.class, "10")) {
         this.log("onActivityResume");
         JsBridge bridge = this.handler;
         if (bridge != null) {
            bridge.onActivityResume();
         }

      }
   }

   @Override
   public void d() {
      if (!PatchProxy.applyVoid(this, ProxyBindingXHandler.class, "9")) {
         this.log("onActivityPause");
         JsBridge bridge = this.handler;
         if (bridge != null) {
            bridge.onActivityPause();
         }

      }
   }

   @Override
   public boolean g(@NotNull String sourceRef, @NotNull String eventType) {
      // A hook result other than the PatchProxyResult sentinel is returned as the answer, and no
      // bridge is created.
      Object result = PatchProxy.applyTwoRefs(sourceRef, eventType, this, ProxyBindingXHandler.class, "6");
      if (result != PatchProxyResult.class) {
         return (Boolean) result;
      }
      this.log("onCreate sourceRef:" + sourceRef + ", eventType:" + eventType);
      // Key 1 lets the hook supply a factory; the lazy registry factory is used only when the hook
      // declines.
      Object factoryResult = PatchProxy.apply(this, ProxyBindingXHandler.class, "1");
      BridgeFactory bridgeFactory;
      if (factoryResult != PatchProxyResult.class) {
         bridgeFactory = (BridgeFactory) factoryResult;
      } else {
         bridgeFactory = (BridgeFactory) this.handlerLazy.getValue();
      }

      JsBridge created = bridgeFactory != null ? bridgeFactory.create(sourceRef, eventType) : null;
      this.handler = created;
      // Returns false when no bridge could be made; otherwise the bridge's onCreate decides, and
      // it receives the shared callback.
      return created != null ? created.onCreate(sourceRef, eventType, this.callback) : false;
   }

   @Override
   public boolean a(@NotNull String sourceRef, @NotNull String eventType) {
      Object result = PatchProxy.applyTwoRefs(sourceRef, eventType, this, ProxyBindingXHandler.class, "8");
      if (result != PatchProxyResult.class) {
         return (Boolean) result;
      }
      this.log("onDisable sourceRef:" + sourceRef + ", eventType:" + eventType);
      // p runs before the bridge's onDisable, even when no bridge exists, in which case false is
      // returned.
      this.p();
      JsBridge bridge = this.handler;
      return bridge != null ? bridge.onDisable(sourceRef, eventType) : false;
   }

   @Override
   public void s(@NotNull Map<String, Object> scope) {
      if (!PatchProxy.applyVoidOneRefs(scope, this, ProxyBindingXHandler.class, "11")) {
         // Pairs are joined without a separator between them, so a scope holding a=1 and b=2 logs
         // as a:1b:2 in map order; this text is used only for the log line.
         StringBuilder scopeStr = new StringBuilder();
         for (Map.Entry<String, Object> entry : scope.entrySet()) {
            scopeStr.append(entry.getKey());
            scopeStr.append(":");
            scopeStr.append(entry.getValue());
         }

         this.log("onExit, scope:" + scopeStr);
         JsBridge bridge = this.handler;
         if (bridge != null) {
            bridge.onExit(scope);
         }
      }
   }

   @Override
   public void t(@Nullable String extension, @NotNull Map<String, Object> scope) {
      // extension is the interceptor name; it may be null and is passed to the bridge unchanged.
      if (!PatchProxy.applyVoidTwoRefs(extension, scope, this, ProxyBindingXHandler.class, "12")) {
         StringBuilder scopeStr = new StringBuilder();
         for (Map.Entry<String, Object> entry : scope.entrySet()) {
            scopeStr.append(entry.getKey());
            scopeStr.append(":");
            scopeStr.append(entry.getValue());
         }

         this.log("onUserIntercept, interceptorName:" + extension + ", scope:" + scopeStr);
         JsBridge bridge = this.handler;
         if (bridge != null) {
            bridge.onUserIntercept(extension, scope);
         }
      }
   }

   public final void log(String msg) {
      if (!PatchProxy.applyVoidOneRefs(msg, this, ProxyBindingXHandler.class, "14")) {
         // Tags the message with this handler's hashCode and the bridge's hashCode, or null when
         // there is no bridge.
         StringBuilder builder = (new StringBuilder()).append("ProxyBindingXHandler@(").append(this.hashCode()).append(") @(");
         JsBridge bridge = this.handler;
         builder.append(bridge != null ? Integer.valueOf(bridge.hashCode()) : null).append(") >>>> ").append(msg);
      }
   }

   public final class BindingCallback extends JsBridge.BridgeCallback {
      @Override
      public void updateScope(double x, double y, double dx, double dy, double tdx, double tdy) {
         Object[] parms = new Object[]{x, y, dx, dy, tdx, tdy};
         // When the hook supports this class and handles key 3, the scope is left untouched.
         if (!PatchProxy.isSupport(BindingCallback.class) || !PatchProxy.applyVoid(parms, this, BindingCallback.class, "3")) {
            ProxyBindingXHandler host = ProxyBindingXHandler.this;
            Map<String, Object> scope = host.e;
            q4.i_2.c_2 resolution = host.j.a();
            // Each value is converted through b on the resolution object from j.a(), and the
            // unconverted x and y are also stored as internal_x and internal_y so both forms stay
            // in the scope.
            if (!PatchProxy.isSupport(ProxyBindingXHandler.class) || !PatchProxy.applyVoid(new Object[]{scope, x, y, dx, dy, tdx, tdy, resolution}, host, ProxyBindingXHandler.class, "3")) {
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
      }

      @Override
      public void fireEvent(@NotNull String state, double x, double y, double dx, double dy, double tdx, double tdy, @NotNull Object... extension) {
         Object[] parms = new Object[]{state, x, y, dx, dy, tdx, tdy, extension};
         if (!PatchProxy.isSupport(BindingCallback.class) || !PatchProxy.applyVoid(parms, this, BindingCallback.class, "2")) {
            ProxyBindingXHandler host = ProxyBindingXHandler.this;
            Object[] wrappedExtension = {extension};
            // Nothing is sent when d is null.
            if ((!PatchProxy.isSupport(ProxyBindingXHandler.class) || !PatchProxy.applyVoid(new Object[]{state, x, y, dx, dy, tdx, tdy, wrappedExtension}, host, ProxyBindingXHandler.class, "5")) && host.d != null) {
               Map<String, Object> params = new HashMap<>();
               params.put("state", state);
               double webX = host.j.a().b(x);
               double webY = host.j.a().b(y);
               params.put("x", webX);
               params.put("y", webY);
               double webDx = host.j.a().b(dx);
               double webDy = host.j.a().b(dy);
               params.put("dx", webDx);
               params.put("dy", webDy);
               double webTdx = host.j.a().b(tdx);
               double webTdy = host.j.a().b(tdy);
               params.put("tdx", webTdx);
               params.put("tdy", webTdy);
               params.put("token", host.h_3);
               // Only a non-empty Map given as the first extension argument is merged. It goes in
               // after the fixed keys, so a key such as state inside it overrides the computed
               // value.
               Object first = extension.length > 0 ? extension[0] : null;
               Map extra = first instanceof Map ? (Map) first : null;
               if (extra != null && !extra.isEmpty()) {
                  params.putAll(extra);
               }

               host.d.callback(params);
               // The log shows the converted values, not the raw ones.
               host.log(">>>>>>>>>>>fire event:(" + state + "," + webX + "," + webY + "," + webDx + "," + webDy + "," + webTdx + "," + webTdy + ")");
            }
         }
      }

      @Override
      public void tryConsumeExpression() {
         if (!PatchProxy.applyVoid(this, BindingCallback.class, "1")) {
            ProxyBindingXHandler host = ProxyBindingXHandler.this;
            if (!PatchProxy.applyVoid(host, ProxyBindingXHandler.class, "4")) {
               try {
                  StringBuilder scopeStr = new StringBuilder();
                  Map<String, Object> scope = host.e;
                  for (Map.Entry<String, Object> entry : scope.entrySet()) {
                     scopeStr.append(entry.getKey());
                     scopeStr.append(":");
                     scopeStr.append(entry.getValue());
                  }

                  host.log("innerTryConsumeExpressionIfNeed, scope:" + scopeStr);
                  // r is tried with k first, and q with b and the tag onCodContainerSlide runs
                  // only when r returns false.
                  if (!host.r(host.k, host.e)) {
                     host.q(host.b, host.e, "onCodContainerSlide");
                  }
               } catch (Exception ignored) {
                  // expression evaluation errors are ignored
               }
            }
         }
      }

      @Override
      public void clearExpressions() {
         if (!PatchProxy.applyVoid(this, BindingCallback.class, "4")) {
            ProxyBindingXHandler host = ProxyBindingXHandler.this;
            if (!PatchProxy.applyVoid(host, ProxyBindingXHandler.class, "2")) {
               // Delegates to p, the same step a runs before disabling the bridge.
               host.p();
            }
         }
      }

      @Override
      @Nullable
      public Map<String, Object> getScope() {
         // Returns the live map e, not a copy, so a bridge that edits it changes the map later
         // passed to r and q.
         return ProxyBindingXHandler.this.e;
      }
   }

   public static final class Companion {
      public Companion() {
      }
   }
}
