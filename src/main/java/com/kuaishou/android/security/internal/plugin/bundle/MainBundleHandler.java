/*
 * Declares a plugin contract tagged with the plugin name "main" with two methods, prepare and
 * execute, that share one signature: a PluginSession, a unit-test flag and a CommonParams value,
 * returning a boolean and possibly throwing KSException.
 */
package com.kuaishou.android.security.internal.plugin.bundle;

import com.kuaishou.android.security.base.exception.KSException;
import com.kuaishou.android.security.internal.plugin.PluginInfo;
import com.kuaishou.android.security.internal.plugin.PluginSession;
import com.kuaishou.android.security.internal.plugin.SecurityPlugin;

@PluginInfo(pluginName = "main")
public interface MainBundleHandler extends SecurityPlugin {

  boolean prepare(PluginSession session, boolean isUnitTest,
            com.kuaishou.android.security.internal.common.CommonParams inserThreadIdents) throws KSException;

  boolean execute(PluginSession session, boolean isUnitTest,
            com.kuaishou.android.security.internal.common.CommonParams inserThreadIdents) throws KSException;
}
