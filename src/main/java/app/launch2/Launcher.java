package app.launch2;

import android.content.Context;
import android.content.Intent;

import java.util.Map;

/**
 * What the launch tasks start from: the context, the extras handed on to the started intent, and
 * the callback that decides whether a launch mode is allowed.
 */
public final class Launcher {
  private final Context context;
  private final LaunchCallback callback;

  public Launcher(Context context, LaunchCallback callback) {
    this.context = context;
    this.callback = callback;
  }

  public Context getContext() {
    return context;
  }

  /** Each entry goes on the intent as a string extra; a null map adds nothing. */
  public void attachExtras(Intent intent, Map extras) {
    if (extras == null) {
      return;
    }
    for (Object entry : extras.entrySet()) {
      Map.Entry e = (Map.Entry) entry;
      intent.putExtra(String.valueOf(e.getKey()), e.getValue() == null ? null : String.valueOf(e.getValue()));
    }
  }

  /** Without a callback every mode is allowed. */
  public boolean isModeAllowed(int mode) {
    return callback == null || callback.onCondition(mode);
  }
}
