package app.config14;

import app.cache3.GlobalCache;

import com.kwai.framework.exceptionhandler.ExceptionExtraInfo;
import com.kwai.robust.PatchProxy;

public final class RemoveConfigTask implements Runnable {
  public static final RemoveConfigTask instance = new RemoveConfigTask();

  @Override
  public final void run() {
    if(PatchProxy.applyVoid(this, RemoveConfigTask.class, "1")) return;
    // This clears both copies written by SaveConfigTask under the same zalnedex key.
    ExceptionExtraInfo.INSTANCE.removeExtraInfo("zalnedex");
    GlobalCache.removeStringPrefs("zalnedex");
  }
}
