/*
 * Returns the text of the primary clip's first item, read through ClipboardInterceptor, or "" when
 * there is no clip or the clip has no items.
 */
package privacy.check;

import android.content.ClipData;
import android.content.ClipboardManager;

import com.kwai.privacykit.interceptor.ClipboardInterceptor;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.concurrent.Callable;

/**
 * Retrieves the text of the first item of a clip from the clipboard.
 */
public final class ClipboardTextCallable implements Callable {

  public final ClipboardManager clipboardManager;

  public ClipboardTextCallable(ClipboardManager clipboardManager) {
    this.clipboardManager = clipboardManager;
  }

  @Override
  public final Object call() {
    ClipboardManager clipboardManager = this.clipboardManager;
    // A patch hook registered on ClipboardInterceptor can supply the text itself, in which case
    // the clipboard is not read.
    Object result = PatchProxy.applyOneRefs(clipboardManager, null, ClipboardInterceptor.class, "8");
    CharSequence text;
    if (result != PatchProxyResult.class) {
      text = (CharSequence) result;
    } else {
      ClipData data = ClipboardInterceptor.getPrimaryClip(clipboardManager);
      // getText() can still return null, for example when the first item holds only a URI.
      text = data != null && data.getItemCount() > 0 ? data.getItemAt(0).getText() : "";
    }
    return text;
  }
}
