/*
 * Wraps an optional client IntentDecorator around the login Intent. Two animation extras are added
 * first, then the delegate decorates the Intent, and INTERRUPT_ENTER_LOGIN is set last.
 */
package login3;

import android.content.Intent;

import com.kwai.robust.PatchProxy;
import com.velbeno.login.util.LoginPageLauncher;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class LoginIntentDecorator implements LoginPageLauncher.IntentDecorator {
  public final LoginPageLauncher.IntentDecorator delegate;

  public LoginIntentDecorator(LoginPageLauncher.IntentDecorator delegate) {
    this.delegate = delegate;
  }

  @Override
  public final void decorate(@NotNull Intent intent) {
    if (PatchProxy.applyVoidOneRefs(intent, this, LoginIntentDecorator.class, "1")) {
      return;
    }
    // A null intent throws here, before any extra is written.
    Intrinsics.checkNotNullParameter(intent, "intent");
    intent.putExtra("start_enter_page_animation", 2130772033);
    intent.putExtra("activityCloseEnterAnimation", 2130772035);
    /*also apply client decorator*/
    LoginPageLauncher.IntentDecorator delegate = this.delegate;
    if (delegate != null) {
      delegate.decorate(intent);
    }
    // Set after the delegate runs, so the delegate cannot replace this flag. The delegate can
    // still overwrite the two animation extras set before it.
    intent.putExtra("INTERRUPT_ENTER_LOGIN", true);
  }
}
