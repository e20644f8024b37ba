/*
 * Plugin that receives an incoming Intent for home-side handling.
 */
package home;

import android.content.Intent;

import plugin.Plugin;

public interface HomeIntentHandler extends Plugin {
    // 处理Intent参数
    void handleIntent(Intent intent);
}
