/*
 * A Gson-mapped CDN entry that answers getUrl from its URL fields. The webp flag chooses between
 * the plain and webp URLs. The scale flag picks the stored scaled webp URL, or appends mCdnScale
 * to mCdnUrl.
 */
package download.url;

import com.google.gson.annotations.SerializedName;

import provider.KrnDynamicHostView;

public class CdnUrlConfig implements KrnDynamicHostView {
  /**
   * 无宽、高参数的cdn url
   */
  @SerializedName("cdnUrl")
  public String mCdnUrl;

  @SerializedName("cdnScale")
  public String mCdnScale;

  /**
   * 无宽、高参数的cdnwebp url
   */
  @SerializedName("cdnWebpUrl")
  public String mCdnWebpUrl;

  /**
   * 带宽、高参数的cdnwebp url
   */
  @SerializedName("cdnWebpScaleUrl")
  public String mCdnWebpScaleUrl;

  @SerializedName("cdnNotNeedVerify")
  public boolean mCdnNotNeedVerify;

  @Override
  public String getUrl(boolean isWebp, boolean isScale) {
    if (isWebp) {
      return isScale ? mCdnWebpScaleUrl : mCdnWebpUrl;
    }
    // String concatenation turns a null field into the text "null", so the scaled plain branch
    // never returns null.
    return isScale ? mCdnUrl + mCdnScale : mCdnUrl;
  }
}
