/*
 * Declares a single-method plugin contract tagged with the plugin name "main": query takes a
 * PluginSession and a string, answers with a boolean and may throw KSException.
 */
package com.kuaishou.android.security.internal.plugin.bundle;

import com.kuaishou.android.security.base.exception.KSException;
import com.kuaishou.android.security.internal.plugin.PluginInfo;
import com.kuaishou.android.security.internal.plugin.PluginSession;
import com.kuaishou.android.security.internal.plugin.SecurityPlugin;

@PluginInfo(pluginName = "main")
public interface MainBundleQuery extends SecurityPlugin {

  boolean query(PluginSession session, String inParam) throws KSException;
}
