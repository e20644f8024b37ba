/*
 * Declares a service that exposes the plugin init module and can sync one plugin's config from a
 * Uri.
 */
package app.plugininit;

import android.content.Context;
import android.net.Uri;

import com.kwai.framework.plugin.export.PluginInitModuleAPI;

import plugin3.Service2;

public interface PluginInitHost extends Service2 {

    PluginInitModuleAPI getPluginInitModule();

    void syncPluginConfig(Context context, Uri uri);
}
