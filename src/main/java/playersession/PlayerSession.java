package playersession;

import com.kwai.video.wayne.player.builder.WayneBuildData;
import com.kwai.video.wayne.player.main.IWaynePlayer;
import com.kwai.video.wayne.player.main.WaynePlayerFactory;

import datasource.PlayerSource;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import playerkit.KitLogger;
import playerkit.SessionRegistry;
import sessionkey.SessionKey;

/**
 * One playback session: builds its player from a source and a build-data action, and can swap
 * the source while it runs.
 */
public final class PlayerSession {
    public static final Companion COMPANION = new Companion((DefaultConstructorMarker) null);
    public SessionKey sessionKey;
    public PlayerSource source;
    public Function1 buildDataAction;
    public IWaynePlayer player;

    public PlayerSession(SessionKey sessionKey, PlayerSource source, Function1 buildDataAction) {
        this.sessionKey = sessionKey;
        this.source = source;
        this.buildDataAction = buildDataAction;
    }

    public IWaynePlayer getPlayer() {
        return player;
    }

    public void start() {
        SessionRegistry.sessions.put(sessionKey, this);
        player = buildPlayer(-1L);
    }

    /**
     * Releases the current player and builds one for the new source. With keepPosition the new
     * player starts where the old one was; a non-null newKey re-registers the session under it.
     */
    public void updateDataSource(PlayerSource source, Function1 buildDataAction, boolean keepPosition, SessionKey newKey, Runnable onUpdated, String reason) {
        KitLogger.get().i("PlayerSession", "updateDataSource " + sessionKey + " reason " + reason);
        IWaynePlayer old = player;
        boolean wasPlaying = old != null && old.isPlaying();
        long position = old != null ? old.getCurrentPosition() : 0L;
        if (old != null) {
            old.releaseAsync();
        }
        this.source = source;
        this.buildDataAction = buildDataAction;
        if (newKey != null) {
            SessionRegistry.sessions.remove(sessionKey);
            sessionKey = newKey;
            SessionRegistry.sessions.put(newKey, this);
        }
        player = buildPlayer(keepPosition ? position : -1L);
        if (wasPlaying) {
            player.start();
        }
        if (onUpdated != null) {
            onUpdated.run();
        }
    }

    public void release() {
        SessionRegistry.sessions.remove(sessionKey);
        if (player != null) {
            player.releaseAsync();
            player = null;
        }
    }

    /**
     * A negative startPosition leaves the one the source and the action set.
     */
    public IWaynePlayer buildPlayer(long startPosition) {
        WayneBuildData buildData = new WayneBuildData();
        source.configure(buildData);
        if (buildDataAction != null) {
            buildDataAction.invoke(buildData);
        }
        if (startPosition >= 0) {
            buildData.setStartPosition(startPosition);
        }
        IWaynePlayer newPlayer = WaynePlayerFactory.createPlayer(buildData);
        source.attachPlayer(newPlayer);
        newPlayer.prepareAsync();
        return newPlayer;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
