/*
 * Holds one login attempt: its parameters, its result listener, a context resolved to an Activity
 * where one is available, and mutable state flags. SessionState groups status, cancel and running
 * flags. SessionListener receives a session once it is ready.
 */
package login3;

import android.app.Activity;
import android.content.Context;

import com.kwai.framework.activitycontext.ActivityContext;
import com.kwai.robust.PatchProxy;

import activityresult.ActivityResultListener;
import loginparams.LoginParams;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class LoginSession {
  public interface SessionListener {
    public void onSessionReady(@NotNull LoginSession session);
  }

  /**
   * Session state
   */
  public static final class SessionState {
    /**
     * Starts at -1 from the constructor.
     */
    public int status;

    public boolean canceled;

    public boolean running;

    public SessionState() {
      if (PatchProxy.applyVoid(this, SessionState.class, "1")) {
        return;
      }
      status = -1;
    }
  }

  // login config info
  @NotNull
  public final LoginParams loginParams;
  public final @NotNull LoginParams getLoginParams() {
    return loginParams;
  }
  @NotNull
  public final ActivityResultListener activityCallback;


  @NotNull
  public final Context context;

  // login session state
  @NotNull
  public SessionState state;

  // Set once the login page of this session has been started.
  public boolean isLaunched;

  // whether session dismissed
  public volatile boolean dismissed;

  public LoginSession(@NotNull Context context,
      @NotNull LoginParams mLoginParams,
      @NotNull ActivityResultListener mActivityCallback) {
    // Each null argument throws here with the parameter's name, before any field is assigned.
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(mLoginParams, "mLoginParams");
    Intrinsics.checkNotNullParameter(mActivityCallback, "mActivityCallback");
    this.loginParams = mLoginParams;
    this.activityCallback = mActivityCallback;
    // A non-Activity context is replaced by the current Activity when there is one. Otherwise the
    // given context is kept.
    if (context instanceof Activity) {
      this.context = context;
    } else {
      Activity currentActivity = ActivityContext.getInstance().getCurrentActivity();
      this.context = currentActivity != null ? currentActivity : context;
    }
    // Every session starts with a fresh state: status -1, not canceled, not running.
    this.state = new SessionState();
  }
}
