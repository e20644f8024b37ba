/*
 * Decides which URL strings an image view can show, and merges CDN URLs with one extra URL into a
 * de-duplicated array. A URL counts as displayable when it is an http or https URL, a path to an
 * existing regular file, or a content Uri whose host is MediaStore's authority.
 */
package emotion.core;

import android.content.ContentResolver;
import android.provider.MediaStore;
import android.text.TextUtils;

import android.webkit.URLUtil;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.model.CDNUrl;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import media.UriUtils;

public class MediaUrlUtils {

    /**
     * 判断 URL 是否可显示，一些 URL 无效，如 null，或不支持的协议等
     */
    public static boolean isDisplayable(String url) {
        Object proxyResult = PatchProxy.applyOneRefs(url, null, MediaUrlUtils.class, "5");
        if (proxyResult != PatchProxyResult.class) {
            return (Boolean) proxyResult;
        }
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        // && binds tighter than ||, so the content branch needs both the content scheme and the
        // media authority; a content Uri from any other provider returns false.
        return URLUtil.isNetworkUrl(url)
                || isLocalFile(url)
                || TextUtils.equals(ContentResolver.SCHEME_CONTENT, UriUtils.parse(url).getScheme()) &&
                TextUtils.equals(MediaStore.AUTHORITY, UriUtils.parse(url).getHost());
    }

    /**
     * 该 URL 是否是本地已存在的文件路径
     */
    public static boolean isLocalFile(String url) {

        Object proxyResult = PatchProxy.applyOneRefs(url, null, MediaUrlUtils.class, "8");
        if (proxyResult != PatchProxyResult.class) {
            return (Boolean) proxyResult;
        }
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        File file = new File(url);
        // A directory at that path is rejected.
        return file.exists() && file.isFile();
    }

    /**
     * 收集所有可显示 URL
     * 规则：先加入 cdnUrls，再加入 url（本地文件转为文件 Uri）
     */
    public static String[] collectValidUrls(List<CDNUrl> cdnUrls, String url) {
        Object proxyResult = PatchProxy.applyTwoRefs(cdnUrls, url, null, MediaUrlUtils.class, "4");
        if (proxyResult != PatchProxyResult.class) {
            return (String[]) proxyResult;
        }
        List<String> validUrls = new ArrayList<>();
        if (cdnUrls != null) {
            for (CDNUrl cdnUrl : cdnUrls) {
                // Keeps the order in which URLs are first seen and drops repeats. A null element
                // in cdnUrls throws here.
                if (isDisplayable(cdnUrl.getUrl()) && !validUrls.contains(cdnUrl.getUrl())) {
                    validUrls.add(cdnUrl.getUrl());
                }
            }
        }
        if (isDisplayable(url) && !validUrls.contains(url)) {
            if (isLocalFile(url)) {
                validUrls.add(UriUtils.fromFile(new File(url)).toString());
            } else {
                validUrls.add(url);
            }
        }

        String[] urlArray = new String[validUrls.size()];
        return validUrls.toArray(urlArray);
    }
}
