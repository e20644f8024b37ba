/*
 * A Gson-mapped, Serializable URL rule that, like CdnUrlConfig, picks one of its templates in
 * getUrl. It can also expand its nested CDN configs into concrete URLs. getCdnUrlInternal runs
 * UrlBuilder.buildUrl on each non-null CdnUrlConfig with the same resource, size, webp flag and
 * subBiz, keeps list order, and skips empty results.
 */
package download.url;

import android.graphics.Point;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import util.CollectionUtils;

import provider.KrnDynamicHostView;

import resource.DownloadResource;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UrlConfig implements Serializable, KrnDynamicHostView {

  public static final long serialVersionUID = 1582318663029235456L;

  @SerializedName("type")
  public int mType;

  @SerializedName("needVerify")
  public boolean mNeedVerify;

  @SerializedName("url")
  public String mUrl;

  @SerializedName("scale")
  public String mScalePart;

  @SerializedName("webpUrl")
  public String mWebpUrl;

  @SerializedName("webpScaleUrl")
  public String mWebpScaleUrl;

  @SerializedName("channel")
  public String mChannel;

  @SerializedName("cdnUrlConfig")
  public List<CdnUrlConfig> mCdnUrlConfig;

  @Override
  public String getUrl(boolean isWebp, boolean isScale) {
    if (isWebp) {
      return isScale ? mWebpScaleUrl : mWebpUrl;
    }
    // Concatenation yields "null" text for a null field instead of null, so this branch always
    // returns a non-null string.
    return isScale ? mUrl + mScalePart : mUrl;
  }

  @NonNull
  public List<String> getCdnUrlInternal(DownloadResource downloadResource, Point point, boolean isWebp, String subBiz) {
    // The result is an empty list, not null, when there are no CDN configs or none produces a
    // non-empty URL.
    List<String> result = new ArrayList<>();
    if (!CollectionUtils.isEmpty(mCdnUrlConfig)) {
      for (CdnUrlConfig cdnUrlConfig : mCdnUrlConfig) {
        // Null entries, which Gson can produce from a JSON array, are skipped rather than passed
        // to buildUrl.
        if (cdnUrlConfig == null) {
          continue;
        }
        String url = UrlBuilder.buildUrl(cdnUrlConfig, downloadResource, point, isWebp, subBiz);
        if (!TextUtils.isEmpty(url)) {
          result.add(url);
        }
      }
    }
    return result;
  }
}
