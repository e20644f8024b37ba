/*
 * Static helpers that take a PeldaLor host together with either a view and button, a presenter, or
 * a post status and ShareInfo. Their parameters mirror the matching PeldaLor methods.
 */
package peldalor;

import android.view.View;
import android.widget.Button;

import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.postwork.PostStatus;

import androidx.annotation.NonNull;

import app.share.model.ShareInfo;

public final class ShareActions {

  public static void bindButton(@NonNull PeldaLor host, @NonNull View view, Button button) {
  }

  public static void prepare(PeldaLor host) {
  }

  public static void handlePostStatus(PeldaLor host, PostStatus status, ShareInfo listener) {
  }

  public static void bindPresenter(@NonNull PeldaLor host, PresenterV2 presenter) {
  }
}
