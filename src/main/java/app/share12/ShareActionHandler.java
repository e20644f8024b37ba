/*
 * Declares the share actions that a Service2 implementation exposes: opening, cancelling and
 * dismissing a share panel, sharing with a card, sharing to particular targets, and creating a
 * presenter. Each action takes an Activity and reports through a ResultCallback<Object>, and
 * content arguments carry the @BridgeParam annotation.
 */
package app.share12;

import android.app.Activity;

import app.bridge6.ResultCallback;

import bridgeannotation.BridgeParam;

import com.smile.gifmaker.mvps.presenter.PresenterV2;

import model.ElapsedTimeTask;
import model.ExpConfigManager;

import plugin3.Service2;

public interface ShareActionHandler extends Service2 {
  void openSharePanel(Activity context, @BridgeParam ElapsedTimeTask shareContent, ResultCallback<Object> callback);

  /**
   * Cancel and dismiss take only the activity and the callback, with no content argument.
   */
  void cancelShare(Activity activity, ResultCallback<Object> callback);

  /**
   * Unlike the other open methods, this one takes an ExpConfigManager as its content.
   */
  void openShareWithCard(Activity context, @BridgeParam ExpConfigManager shareContent, ResultCallback<Object> callback);

  void openShareToFriends(Activity context, @BridgeParam ElapsedTimeTask shareContent, ResultCallback<Object> callback);

  void openShareToTimeline(Activity context, @BridgeParam ElapsedTimeTask shareContent, ResultCallback<Object> callback);

  void openShareToWeibo(Activity context, @BridgeParam ElapsedTimeTask shareContent, ResultCallback<Object> callback);

  void openShareToQq(Activity context, @BridgeParam ElapsedTimeTask shareContent, ResultCallback<Object> callback);

  void openShareToCopy(Activity context, @BridgeParam ElapsedTimeTask shareContent, ResultCallback<Object> callback);

  void dismissSharePanel(Activity activity, ResultCallback<Object> callback);

  /**
   * The only member that takes no arguments and uses no callback.
   */
  PresenterV2 createPresenter();
}
