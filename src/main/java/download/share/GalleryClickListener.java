/*
 * Handles clicks on the album area. It opens a gallery app with a MAIN intent that has the
 * APP_GALLERY and LAUNCHER categories, unless a PatchProxy hook supplies another intent. It then
 * emits the clicked view's id on the presenter's clickSubject.
 */
package download.share;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.share.operation.ShareCounter;

public final class GalleryClickListener implements View.OnClickListener {
  public final SharePresenter presenter;

  public GalleryClickListener(SharePresenter presenter) {
    this.presenter = presenter;
  }

  @Override public final void onClick(View v) {
    SharePresenter presenter = this.presenter;
    if (PatchProxy.applyVoidOneRefs(v, presenter, SharePresenter.class, "15")) {
      return;
    }
    Context context = presenter.getContext();
    // Without a context nothing is launched and no click is emitted.
    if (context != null) {
      Object result = PatchProxy.apply(presenter, SharePresenter.class, "16");
      Intent intent;
      if (result != PatchProxyResult.class) {
        intent = (Intent) result;
      } else {
        intent = new Intent();
        intent.addCategory("android.intent.category.APP_GALLERY");
        intent.addCategory("android.intent.category.LAUNCHER");
        intent.setAction("android.intent.action.MAIN");
      }
      // refreshShareState makes the album area visible only after resolving this same intent to an
      // activity.
      context.startActivity(intent);
      presenter.clickSubject.onNext(new ShareCounter(v.getId()));
    }
  }
}
