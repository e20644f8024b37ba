package com.kwai.framework.player.core;

import appcontext.AppContextHolder;

import com.kwai.video.player.IKwaiMediaPlayer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Prepares every player the app creates: its QoS logs carry the app's product and platform.
 */
public final class PlayerCoreHelper {

    public static void onPlayerCreated(IKwaiMediaPlayer mediaPlayer) {
        JSONObject json = new JSONObject();
        try {
            json.put("kpn", AppContextHolder.KPN);
            json.put("kpf", AppContextHolder.KPF);
        } catch (JSONException e) {
            return;
        }
        mediaPlayer.setAppQosStatJson(json);
    }
}
