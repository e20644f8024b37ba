// Stands in for the third-party sign-in SDK platforms (WeChat, QQ, Weibo): none is installed here, so there is no platform.
package platforms;

import android.content.Context;

import app.share10.SharePlatform;

public final class SharePlatformFactory {
    public static SharePlatform create(Context context, int platform) {
        return null;
    }
}
