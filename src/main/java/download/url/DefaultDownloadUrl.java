/*
 * A UrlConfig whose templates are all built from the host that HostResolver derives from the given
 * download URL.
 */
package download.url;

import helper.HostResolver;

public class DefaultDownloadUrl extends UrlConfig {
  public static final long serialVersionUID = -1692457107296752406L;

  public DefaultDownloadUrl(String downloadUrl) {
    String host = HostResolver.resolve(downloadUrl);
    // The {RESOURCE_ID}, {w} and {h} placeholders stay literal so that UrlBuilder can substitute
    // them later.
    mUrl = host + "/rest/v2/app/download?resourceId={RESOURCE_ID}";
    mScalePart = "&w={w}&h={h}";
    mWebpUrl = host + "/rest/v2/app/download?resourceId={RESOURCE_ID}&webp=true";
    mWebpScaleUrl = host + "/rest/v2/app/download?resourceId={RESOURCE_ID}&w={w}&h={h}&webp=true";
  }
}
