/*
 * Declares a plugin contract tagged with the plugin name "main": four methods that each take a
 * PluginSession and a string parameter, answer with a boolean and may throw KSException.
 */
package com.kuaishou.android.security.internal.plugin.bundle;

import com.kuaishou.android.security.base.exception.KSException;
import com.kuaishou.android.security.internal.plugin.PluginInfo;
import com.kuaishou.android.security.internal.plugin.PluginSession;
import com.kuaishou.android.security.internal.plugin.SecurityPlugin;

@PluginInfo(pluginName = "main")
public interface MainBundleChecker extends SecurityPlugin {

  boolean check(PluginSession session, String inParam) throws KSException;

  boolean verify(PluginSession session, String inParam) throws KSException;

  boolean validate(PluginSession session, String inParam) throws KSException;

  boolean inspect(PluginSession session, String inParam) throws KSException;
}
