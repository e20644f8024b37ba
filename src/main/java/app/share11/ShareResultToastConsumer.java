/*
 * Stateless consumer that shows the same toast for every Boolean it receives, built from two fixed
 * string resources; the value feeds only the PatchProxy check. INSTANCE is the shared copy.
 */
package app.share11;

import com.kwai.robust.PatchProxy;

import appcontext.AppContextHolder;

import toast.ToastUtils;

import io.reactivex.functions.Consumer;

public final class ShareResultToastConsumer<T> implements Consumer {

  public static final ShareResultToastConsumer INSTANCE = new ShareResultToastConsumer<>();

  @Override
  public void accept(Object value) {
    if (!PatchProxy.applyVoidOneRefs((Boolean) value, this, ShareResultToastConsumer.class, "1")) {
      ToastUtils.showWithDuration(2131821824, AppContextHolder.getContext().getString(2131758879), 0);
    }
  }
}
