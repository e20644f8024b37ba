/*
 * Listens for Ipv6Config updates and saves the IPv6-on-all-APIs flag and the tag into
 * NetworkPreferences. The base listener is given ConfigSupplier.INSTANCE, which supplies the
 * shared Gson.
 */
package com.kwai.framework.network;

import android.content.SharedPreferences;

import com.kwai.framework.config.BaseConfigListener;
import com.kwai.robust.PatchProxy;

import netcore.Ipv6Config;
import netprefs.NetworkPreferences;

import prefs.EditorCommitter;

public class NetworkIpv6ConfigWriter extends BaseConfigListener<Ipv6Config> {
    public NetworkIpv6ConfigWriter() {
        super(ConfigSupplier.INSTANCE);
    }

    @Override
    public void onConfigUpdate(Ipv6Config o) throws Exception {
        Ipv6Config ipv6Config = o;
        if (PatchProxy.applyVoidOneRefsWithListener(ipv6Config, this, NetworkIpv6ConfigWriter.class, "2")) {
            return;
        }
        // Both values go into one editor, so they are committed together instead of as two
        // separate writes.
        SharedPreferences.Editor edit = NetworkPreferences.PREFERENCES.edit();
        edit.putBoolean("EnabledIpv6OnAllApi", ipv6Config.mEnabledIpv6OnAllApi);
        edit.putString("UQaTag", ipv6Config.uQaTag);
        EditorCommitter.commit(edit);
        PatchProxy.onMethodExit(NetworkIpv6ConfigWriter.class, "2");
    }
}
