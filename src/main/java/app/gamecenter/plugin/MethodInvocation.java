/*
 * Pairs a reflected Method with the argument array to pass when a queued call is replayed. The
 * array may hold WeakReference wrappers, which resolveArgs unwraps in place before the call.
 */
package app.gamecenter.plugin;

import com.kwai.robust.PatchProxy;

import java.lang.reflect.Method;

public class MethodInvocation {
  public Method method;
  public Object[] args;

  public MethodInvocation(Method method, Object[] args) {
    if (PatchProxy.applyVoidTwoRefs(method, args, this, MethodInvocation.class, "1")) {
      return;
    }
    this.method = method;
    this.args = args;
  }
}
