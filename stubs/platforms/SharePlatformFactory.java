// Stands in for the third-party sign-in platforms whose SDKs are not served (QQ, platform 8; Weibo, platform 7): they have no platform here. WeChat (platform 6), whose SDK is served, gets the app's own WechatLoginPlatform.
package platforms;

import android.content.Context;

import app.share10.SharePlatform;

import com.velbeno.plugin.login.WechatLoginPlatform;

public final class SharePlatformFactory {
    public static SharePlatform create(Context context, int platform) {
        if (platform == 6) {
            return new WechatLoginPlatform(context);
        }
        return null;
    }
}
