/*
 * A plain, mutable holder of the options for opening a photo detail page: source page, playback
 * and comment flags, photo and user identity, and ad, live and origin flags.
 */
package ba0;

import com.kwai.framework.model.user.UserInfo;

import com.kwai.feature.api.feed.detail.router.PhotoDetailParam;

import app.player.support.PlayerState2;

public class PhotoDetailModel {

  public String sourcePage;
  public boolean autoPlay;
  public boolean showComments;
  public boolean fromSearch;
  public PlayerState2 photoSource;
  public UserInfo userInfo;
  public String photoId;
  public PhotoDetailParam detailParam;
  public boolean isAd;
  public boolean isLive;
  public String logTag;
  public boolean isFromFeedDetail;

}
