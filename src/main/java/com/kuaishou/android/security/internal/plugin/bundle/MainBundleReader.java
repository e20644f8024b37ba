/*
 * Declares a single-method plugin contract tagged "main": read takes a PluginSession and a string
 * and returns a string, possibly throwing KSException.
 */
package com.kuaishou.android.security.internal.plugin.bundle;

import com.kuaishou.android.security.base.exception.KSException;
import com.kuaishou.android.security.internal.plugin.PluginInfo;
import com.kuaishou.android.security.internal.plugin.PluginSession;
import com.kuaishou.android.security.internal.plugin.SecurityPlugin;

@PluginInfo(pluginName = "main")
public interface MainBundleReader extends SecurityPlugin {

  String read(PluginSession session, String inParam) throws KSException;
}
