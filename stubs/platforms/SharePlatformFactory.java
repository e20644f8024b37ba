// Stands in for the factory of the third-party sign-in platforms, whose SDKs are outside code: it hands the login flow's platform ids (6 WeChat, 7 Weibo, 8 QQ) the app's own platforms.
package platforms;

import android.content.Context;

import app.share10.SharePlatform;

import com.velbeno.plugin.login.SinaWeiboPlatform;
import com.velbeno.plugin.login.TencentPlatform;
import com.velbeno.plugin.login.WechatLoginPlatform;

public final class SharePlatformFactory {
    public static SharePlatform create(Context context, int platform) {
        if (platform == 6) {
            return new WechatLoginPlatform(context);
        }
        if (platform == 7) {
            return new SinaWeiboPlatform(context);
        }
        if (platform == 8) {
            return new TencentPlatform(context);
        }
        return null;
    }
}
