/*
 * Turns a URL config and a download resource into a concrete download URL. buildUrl asks the
 * config for a template, fills in the resource ID and the optional width and height, and, for
 * download?resourceId= URLs, rebuilds the URL with extra client query parameters. isImage decides
 * whether webp applies by looking at the end of the resource ID.
 */
package download.url;

import android.graphics.Point;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import util.CollectionUtils;

import app.velvara.AppEnvironment;

import helper.TextNormalizer;

import navigator.PageNavigator;

import provider.KrnDynamicHostView;

import resource.DownloadResource;

import java.util.Objects;
import java.util.Set;

public class UrlBuilder {

  public static String buildUrl(@NonNull KrnDynamicHostView urlConfig, DownloadResource downloadResource,
                                Point point,
                                boolean isWebp, String subBiz) {
    // A null point means no scaling: getUrl receives isScale false, and the {w} and {h}
    // replacements are skipped.
    boolean scale = (point != null);
    boolean isImage = isImage(downloadResource.getResourceId());
    // Webp is requested only when the caller asks for it and the ID counts as an image. For
    // example, "a.png" with isWebp true takes the webp template, but a gif ID never does.
    String result = urlConfig.getUrl(isImage && isWebp, scale);
    // A config with no template for the chosen case yields null here, which
    // UrlConfig.getCdnUrlInternal skips as empty.
    if (result == null) {
      return null;
    }
    result = result.replace("{RESOURCE_ID}", downloadResource.getResourceId());

    if (scale) {
      // For example, point (320, 240) turns &w={w}&h={h} into &w=320&h=240.
      result = result.replace("{w}", String.valueOf(point.x));
      result = result.replace("{h}", String.valueOf(point.y));
    }
      /*
      此处拼装ksim准备用的downloadurl。
       */
    if (result == null || result.contains("download?resourceId=")) {
      // The URL is reparsed so that its existing query keys are kept, each with its first value,
      // ahead of the client parameters. Any exception here, including a null PageNavigator
      // instance, leaves result as the substituted URL without the extras.
      try {
        Uri uri = Uri.parse(result);
        Uri.Builder builder = new Uri.Builder();
        builder.scheme(uri.getScheme());
        builder.encodedAuthority(uri.getAuthority());
        builder.path(uri.getPath());
        Set<String> keySet = uri.getQueryParameterNames();
        if (!CollectionUtils.isEmpty(keySet)) {
          for (String key : keySet) {
            builder.appendQueryParameter(key, uri.getQueryParameter(key));
          }
        }
        builder.appendQueryParameter("kpn", com.kwai.imsdk.internal.ImSdkContext.getInstance().getKpn());
        builder.appendQueryParameter("appver", AppEnvironment.getInstance().getConfig().getAppVersion());
        builder.appendQueryParameter("sysver", AppEnvironment.getInstance().getConfig().getSysRelease());
        Objects.requireNonNull(PageNavigator.getInstance());
        builder.appendQueryParameter("imsdkver", "11.3.10.1");
        // The sub-biz parameter is added only when subBiz is non-empty; null or "" leaves it out.
        if (!TextUtils.isEmpty(subBiz)) {
          builder.appendQueryParameter("sub-biz", subBiz);
        }
        builder.appendQueryParameter("platfrom", "Android");
        result = builder.toString();
      } catch (Exception ignored) {
      }
    }
    return result;
  }

  private static boolean isImage(String resourceId) {
    // An empty ID, or one containing "gif" anywhere, returns false before the suffix test. IDs
    // ending in gif are therefore never treated as images.
    if (!TextUtils.isEmpty(resourceId) && !resourceId.contains("gif")) {
      String[] fileTypeArray = {
          "jpg",//JPEG (jpg)
          "jpeg",//JPEG (jpeg)
          "bmp",//Windows Bitmap(bmp)
          "png",//Portable Network Graphics (png)
          "gif",//Graphics Interchange Format (gif)
          "webp",//WEBP (webp)
          "heic",
          "heif"
      };

      if (!TextUtils.isEmpty(resourceId)) {
        String normalizedId = TextNormalizer.normalize(resourceId);

        for (int i = 0; i < fileTypeArray.length; ++i) {
          String type = TextNormalizer.normalize(fileTypeArray[i]);
          // This is a plain suffix match on the normalized strings, with no check for a dot before
          // the extension.
          if (normalizedId.endsWith(type)) {
            return true;
          }
        }
      }

      return false;
    } else {
      return false;
    }
  }
}
