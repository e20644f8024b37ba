/*
 * Presenter bound to the download panel's content view. onInject takes the click subject, the
 * retry listener stored under "DOWNLOAD_DIALOG_RETRY_LISTENER" and the photo from the objects
 * passed to bind. doBindView looks up the progress view, label and share area. onBind attaches
 * ShareVideoClickListener and GalleryClickListener. Those listeners read these fields directly, so
 * injection and view lookup must have run before the first click.
 */
package download.share;

import android.view.View;
import android.widget.TextView;

import com.kwai.ksquan.R;
import com.kwai.robust.PatchProxy;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.fragment.ProgressFragment;
import com.velbeno.gifshow.share.widget.SharePanel;
import com.velbeno.gifshow.widget.SectorProgressView;

import app.share.operation.ShareCounter;
import io.reactivex.subjects.PublishSubject;
import utility.ViewBinder;

public class SharePresenter extends PresenterV2 {
  public PublishSubject<ShareCounter> clickSubject;
  public SharePanel.RetryListener retryListener;

  public View shareArea;
  public SectorProgressView progressView;
  public TextView shareText;
  public QPhoto photo;
  public ProgressFragment progressFragment;

  @Override public void onInject() {
    if (PatchProxy.applyVoid(this, SharePresenter.class, "1")) {
      return;
    }
    // Unchecked cast: the subject's element type is not checked at runtime.
    clickSubject =
        (PublishSubject<ShareCounter>) inject(PublishSubject.class);
    retryListener = (SharePanel.RetryListener) injectByKey("DOWNLOAD_DIALOG_RETRY_LISTENER");
    photo = inject(QPhoto.class);
  }

  @Override public void onBind() {
    if (PatchProxy.applyVoid(this, SharePresenter.class, "3")) {
      return;
    }
    // One hook covers both bindings, so a patch replaces them together.
    if (!PatchProxy.applyVoid(this, SharePresenter.class, "4")) {
      ViewBinder.bind(getRootView(), new ShareVideoClickListener(this), R.id.share_video_area);
      ViewBinder.bind(getRootView(), new GalleryClickListener(this), R.id.goto_album_area);
    }
  }

  @Override public void doBindView(View view) {
    if (PatchProxy.applyVoidOneRefs(view, this, SharePresenter.class, "2")) {
      return;
    }
    progressView = (SectorProgressView) ViewBinder.findView(view, R.id.download_progress);
    shareText = (TextView) ViewBinder.findView(view, R.id.share_video);
    shareArea = ViewBinder.findView(view, R.id.share_video_area);
  }


}
