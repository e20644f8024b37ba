/*
 * Copies an emotion's list of big-image CDN URLs into an array.
 */
package emotion.core;

import com.kwai.emotionsdk.bean.EmotionInfo;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.model.CDNUrl;

public class EmotionUrlUtils {
    public static CDNUrl[] getBigImageUrls(EmotionInfo emotionInfo) {
        CDNUrl[] cdnUrl = null;
        Object proxyResult = PatchProxy.applyOneRefs(emotionInfo, null, EmotionUrlUtils.class, "1");
        if (proxyResult != PatchProxyResult.class) {
            return (CDNUrl[]) proxyResult;
        }
        // A null info or a null list gives null, while an empty list gives an empty array, so
        // callers must check for both.
        if (!(emotionInfo == null || emotionInfo.mEmotionImageBigUrl == null)) {
            cdnUrl = new CDNUrl[emotionInfo.mEmotionImageBigUrl.size()];
            return emotionInfo.mEmotionImageBigUrl.toArray(cdnUrl);
        }
        return null;
    }

}
