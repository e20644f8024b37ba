/*
 * Declares a plugin contract tagged "main" that takes no PluginSession: write, remove and getState
 * calls that take a string key, plus three byte-array producers that take an int target id and a
 * public-key string. Every method may throw KSException.
 */
package com.kuaishou.android.security.internal.plugin.bundle;

import com.kuaishou.android.security.base.exception.KSException;
import com.kuaishou.android.security.internal.plugin.PluginInfo;
import com.kuaishou.android.security.internal.plugin.SecurityPlugin;

@PluginInfo(pluginName = "main")
public interface MainBundleStorage extends SecurityPlugin {

  int write(String key, byte[] value) throws KSException;

  boolean remove(String key) throws KSException;

  byte[] encodeText(int targetId, String publicKey, String salt) throws KSException;

  byte[] encodeBytes(int targetId, String publicKey, byte avoidMilliseconds[]) throws KSException;

  int getState(String key) throws KSException;

  byte[] decode(int targetId, String publicKey, byte highRiskApps[]) throws KSException;
}
