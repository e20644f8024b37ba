/*
 * Keeps one shared registry of live media players and applies process-wide settings to them: a
 * global mute and, for AemonMediaPlayerAdapter instances only, an audio-compress option. addPlayer
 * registers a player, notifies creation listeners and mutes it if global mute is on, while
 * removePlayer drops it together with any references whose player is gone. Methods that touch
 * mPlayers directly are synchronized, and getAllPlayers hands out a copy so hasPlayerInPlaying and
 * compressAudioGlobal iterate without holding the lock. compressAudioGlobal does nothing until
 * setSwitchProvider has set the compress flag to true.
 */
package com.kwai.video.player;

import com.kwai.player.KwaiSwitchProvider;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.video.aemonplayer.AemonMediaPlayerAdapter;
import com.kwai.video.player.pragma.DebugLog;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class AbstractMediaPlayerManager {
    private final static String TAG = "AbstractMediaPlayerManager";
    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    public static final AbstractMediaPlayerManager mInstance = new AbstractMediaPlayerManager();

    public static AbstractMediaPlayerManager getInstance() {
        return mInstance;
    }
    /**
     * A copy-on-write set lets addPlayer iterate listeners while the unsynchronized add and remove
     * methods change the set from other threads.
     */
    public Set<OnPlayerCreatedListener> mOnPlayerCreatedListeners;
    /**
     * Players are held weakly, so registration alone does not keep them alive; entries whose
     * player is gone stay in the set until removePlayer sweeps them.
     */
    public Set<WeakReference<AbstractMediaPlayer>> mPlayers;
    /**
     * Written only inside synchronized methods; addPlayer reads it to mute players that register
     * after muteGlobal.
     */
    public boolean mIsMuteGlobal;
    public boolean mplayerEnableAudioCompress;

    public boolean isMuteGlobal() {
        return mIsMuteGlobal;
    }

    public AbstractMediaPlayerManager() {
        // When PatchProxy reports that it handled the call, the body is skipped; every method in
        // this class starts with this same early-return check.
        if (PatchProxy.applyVoid(this, AbstractMediaPlayerManager.class, "1")) {
            return;
        }
        mOnPlayerCreatedListeners = new CopyOnWriteArraySet<>();
        mPlayers = new HashSet<>();
        mplayerEnableAudioCompress = false;
    }

    public synchronized Set<WeakReference<AbstractMediaPlayer>> getAllPlayers() {
        Object apply = PatchProxy.apply(this, AbstractMediaPlayerManager.class, "4");
        if (apply != PatchProxyResult.class) {
            return (Set) apply;
        }
        // The copy is made under the lock, so callers can loop over it without holding the lock
        // while other threads add or remove players.
        return new HashSet<>(mPlayers);
    }

    public boolean hasPlayerInPlaying() {
        Object apply = PatchProxy.apply(this, AbstractMediaPlayerManager.class, "9");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        // Returns true at the first live player that reports playing; a set that is empty or holds
        // only released players gives false.
        for (WeakReference<AbstractMediaPlayer> playerWeakReference : getAllPlayers()) {
            if (playerWeakReference != null) {
                AbstractMediaPlayer player = playerWeakReference.get();

                if (player != null && player.isPlaying()) {
                    return true;
                }
            }
        }
        return false;
    }

    public synchronized void muteGlobal() {
        if (PatchProxy.applyVoid(this, AbstractMediaPlayerManager.class, "7")) {
            return;
        }
        DebugLog.ki(TAG, "muteGlobal");
        // The flag is set before the loop so that a player added later is also muted, by
        // addPlayer.
        mIsMuteGlobal = true;
        for (WeakReference<AbstractMediaPlayer> playerWeakReference : mPlayers) {
            if (playerWeakReference != null) {
                AbstractMediaPlayer player = playerWeakReference.get();
                if (player != null) {
                    // unmuteGlobal passes the same token string, so the two calls pair up on each
                    // player.
                    player.muteWithToken("KwaiMuteGlobal");
                }
            }
        }
    }

    public synchronized void unmuteGlobal() {
        if (PatchProxy.applyVoid(this, AbstractMediaPlayerManager.class, "8")) {
            return;
        }
        DebugLog.ki(TAG, "unmuteGlobal");
        mIsMuteGlobal = false;
        for (WeakReference<AbstractMediaPlayer> playerWeakReference : mPlayers) {
            if (playerWeakReference != null) {
                AbstractMediaPlayer player = playerWeakReference.get();
                if (player != null) {
                    player.unmuteWithToken("KwaiMuteGlobal");
                }
            }
        }
    }

    public synchronized void addPlayer(AbstractMediaPlayer player) {
        if (PatchProxy.applyVoidOneRefs(player, this, AbstractMediaPlayerManager.class, "5")) {
            return;
        }
        if (player == null) {
            return;
        }

        // WeakReference compares by identity, so adding one player twice stores two entries;
        // removePlayer clears both.
        mPlayers.add(new WeakReference<>(player));
        // Listeners run while the manager lock is held and before the global mute is applied to
        // the new player.
        for (OnPlayerCreatedListener listener : mOnPlayerCreatedListeners) {
            listener.onPlayerCreated(player);
        }
        DebugLog.ki(TAG, String.format(Locale.US, "mPlayers addPlayer sessionId: %d", player.getPlayerId()));
        if (mIsMuteGlobal) {
            player.muteWithToken("KwaiMuteGlobal");
        }
    }

    public synchronized void removePlayer(AbstractMediaPlayer player) {
        if (PatchProxy.applyVoidOneRefs(player, this, AbstractMediaPlayerManager.class, "6")) {
            return;
        }
        if (player == null) {
            return;
        }
        Iterator<WeakReference<AbstractMediaPlayer>> iterator = mPlayers.iterator();
        while (iterator.hasNext()) {
            WeakReference<AbstractMediaPlayer> weakReference = iterator.next();
            if (weakReference != null) {
                AbstractMediaPlayer mediaPlayer = weakReference.get();
                // This also purges released references: with {A, released, B}, removePlayer(A)
                // leaves {B} and logs -1 for the released entry.
                if (mediaPlayer == player || mediaPlayer == null) {
                    iterator.remove();
                    DebugLog.ki(TAG, String.format(Locale.US, "mPlayers remove player sessionId: %d", mediaPlayer == null ? -1 : mediaPlayer.getPlayerId()));
                }
            }
        }
    }

    public void addOnPlayerCreatedListener(OnPlayerCreatedListener listener) {
        if (PatchProxy.applyVoidOneRefs(listener, this, AbstractMediaPlayerManager.class, "2")) {
            return;
        }
        mOnPlayerCreatedListeners.add(listener);
    }

    public void removeOnPlayerCreatedListener(OnPlayerCreatedListener listener) {
        if (PatchProxy.applyVoidOneRefs(listener, this, AbstractMediaPlayerManager.class, "3")) {
            return;
        }
        mOnPlayerCreatedListeners.remove(listener);
    }

    public void compressAudioGlobal(boolean enable) {
        if (PatchProxy.applyVoidBoolean(AbstractMediaPlayerManager.class, "11", this, enable)) {
            return;
        }
        DebugLog.ki(TAG, "compressAudioGlobal switch: " + mplayerEnableAudioCompress + " enable: " + enable);
        // When the switch is off, the call only logs, even with enable true.
        if (!mplayerEnableAudioCompress) {
            return;
        }
        for (WeakReference<AbstractMediaPlayer> playerWeakReference : getAllPlayers()) {
            if (playerWeakReference != null) {
                AbstractMediaPlayer player = playerWeakReference.get();
                // instanceof is false for null, so released references are skipped, and players of
                // other types are left alone.
                if (player instanceof AemonMediaPlayerAdapter) {
                    ((AemonMediaPlayerAdapter)player).setOption(4, "audio-compress.enable", enable ? 1L : 0L);
                }
            }
        }
    }

    public interface OnPlayerCreatedListener {
        void onPlayerCreated(AbstractMediaPlayer player);
    }

    public static void setSwitchProvider(KwaiSwitchProvider switchProvider) {
        if (PatchProxy.applyVoidOneRefs(switchProvider, null, AbstractMediaPlayerManager.class, "10")) {
            return;
        }
        if (switchProvider == null) {
            // A null provider leaves the previous flag value unchanged.
            DebugLog.ki(TAG,"Exception! setSwitchProvider is null!");
            return;
        }
        // false is passed as the default value for the switch.
        mInstance.mplayerEnableAudioCompress = switchProvider.getBoolean("playerEnableAudioCompress", false);
    }
}
