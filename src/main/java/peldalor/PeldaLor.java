/*
 * Contract for a PostEntry that drives sharing. It builds share intents, opens share activities,
 * dialogs and web-page shares, and reports share results and post status. Asynchronous checks and
 * lookups are exposed as RxJava Observables. Callers pass the hosting Activity or GifshowActivity,
 * a ShareItem or QPhoto describing what is shared, and ShareCallback or ShareListener objects to
 * be told of outcomes.
 */
package peldalor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import app.base2.PostEntry;

import com.kwai.yoda.bridge.YodaBaseWebView;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.activity.share.model.LocationResponse;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.plugin.impl.SharePlugin.KwaiOp;
import com.velbeno.gifshow.postwork.PostStatus;

import app.share.im.ShareItem;

import androidx.annotation.NonNull;

import net.sydalor.ApiResponse2;

import io.reactivex.Observable;

import callback.ResultCallback;

import app.tab3.TabConfig;

import java.util.List;

import sharemodel.ShareRequest;

import media.MediaItem;

import share.ShareConfig;

import sharelistener.ShareListener;

import app.log5.ShareCallback;
import app.share.model.ShareInfo;

public interface PeldaLor extends PostEntry {

  Intent createShareIntent(Context context);

  void startShareActivity(Activity activity, ShareItem shareItem);

  void onShareFinished(ShareInfo result);

  boolean isShareEnabled();

  /**
   * The activity and the photo are declared non-null; `shareRequest` carries no such annotation.
   */
  void startShare(@NonNull GifshowActivity activity, @NonNull QPhoto photo, ShareRequest shareRequest);

  void setShareListener(ShareListener listener);

  Intent createTargetIntent(ShareItem shareItem);

  void onItemClick(ResultCallback callback, int position);

  long getShareTime();

  Intent createSharePanelIntent(
      ShareItem shareItem,
      boolean withProgress,
      boolean withDialog,
      boolean showResult);

  void shareLink(GifshowActivity activity, String linkUrl);

  void resetShare();

  void showShareDialog(
      Activity activity,
      ShareCallback callback);

  List<KwaiOp> getShareOps(Context context);

  /**
   * `shareItem` and `source` are declared non-null, while `reason` is a boxed Integer with no
   * annotation, so an implementation can receive null for it.
   */
  int resolveShareType(
      GifshowActivity activity,
      @NonNull ShareItem shareItem,
      boolean fromCamera,
      @NonNull Object source,
      Integer reason);

  void showShareResult(GifshowActivity activity, Object result);

  void shareWebPage(
      YodaBaseWebView webView,
      ShareCallback callback);

  Observable<ShareInfo> requestShareInfo(
      String baseUrl,
      int type);

  Intent createIntentWithFlag(ShareItem shareItem, boolean asExternal);

  void openShare(
      Activity activity,
      ShareCallback callback);

  Observable<Boolean> checkPermission(
      Activity activity,
      ShareItem shareItem);

  void dismissShareDialog();

  void launchShare(Context context, ShareItem shareItem);

  /**
   * Both the result and any error for the city code arrive through the returned Observable rather
   * than as a direct return value.
   */
  Observable<ApiResponse2<LocationResponse>> fetchLocation(String cityCode);

  TabConfig getShareConfig();

  void onShareResult(@NonNull GifshowActivity activity, @NonNull Object intent);

  boolean isShareSupported(boolean requirePost);

  /**
   * The item list and the config must be non-null; the Integer values come through the returned
   * Observable.
   */
  Observable<Integer> fetchShareTargets(
      @NonNull List<MediaItem> items,
      @NonNull ShareConfig config,
      boolean withDialog,
      boolean onlyCurrent,
      boolean reportEvent);

  void shareFromWeb(
      YodaBaseWebView webView,
      ShareCallback callback);

  Observable<Boolean> checkShareItem(@NonNull ShareItem shareItem);

  /**
   * ShareActions declares static methods with matching parameters that take a PeldaLor as host.
   */
  void bindShareButton(@NonNull View view, @NonNull Button button);

  void attachPresenter(@NonNull PresenterV2 presenter);

  void publishPostStatus(PostStatus status, ShareInfo listener);
}
