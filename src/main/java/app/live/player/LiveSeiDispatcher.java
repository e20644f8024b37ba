/*
 * Passes SEI data to the listener as raw bytes, type and length; the JSON extra data is not passed
 * on.
 */
package app.live.player;

import com.kwai.video.player.IKwaiMediaPlayer;

import org.json.JSONObject;

public final class LiveSeiDispatcher {
    public static void dispatchSeiInfo(
            IKwaiMediaPlayer.OnLiveSeiInfoListener listener,
            byte[] seiInfo,
            int type, int length,
            JSONObject seiExtData) {
        listener.onSeiInfo(seiInfo, type, length);
    }
}
