// Stand-in for the Kwai player kit's video view: runs one PlayerSession and serves its WaynePlayerController; draws no video.
package com.kwai.library.kwaiplayerkit.framework;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.player7.WaynePlayerController;

import com.kwai.video.wayne.player.main.IWaynePlayer;
import com.kwai.video.wayne.player.main.PlayerState;

import datasource.PlayerSource;
import io.reactivex.Single;
import kotlin.jvm.functions.Function1;
import player.kit.KitContext;
import playersession.PlayerSession;
import sessionkey.SessionKey;

public class KwaiPlayerKitView extends FrameLayout {
    private final ViewKitContext kitContext = new ViewKitContext();
    private boolean kitInitialized;

    public KwaiPlayerKitView(Context context) {
        super(context);
    }

    public KwaiPlayerKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KwaiPlayerKitView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void initKit() {
        kitInitialized = true;
    }

    public KitContext getPlayerKitContext() {
        return kitContext;
    }

    /** Releases any running session, then starts one for the source. */
    public void startWithSource(PlayerSource source, Function1 buildDataAction) {
        if (!kitInitialized) {
            initKit();
        }
        release();
        PlayerSession session = new PlayerSession(new ViewSessionKey(), source, buildDataAction);
        session.start();
        kitContext.session = session;
    }

    public void release() {
        PlayerSession session = kitContext.session;
        kitContext.session = null;
        if (session != null) {
            session.release();
        }
    }

    public void reset() {
        release();
        kitInitialized = false;
    }

    static final class ViewSessionKey extends SessionKey {
    }

    final class ViewKitContext implements KitContext, WaynePlayerController {
        PlayerSession session;

        @Override
        public <T> T getService(Class<T> cls) {
            return cls.isInstance(this) ? cls.cast(this) : null;
        }

        @Override
        public boolean isStarted() {
            return session != null;
        }

        @Override
        public SessionKey getSessionKey() {
            return session != null ? session.sessionKey : null;
        }

        @Override
        public PlayerState getPlayerState() {
            IWaynePlayer player = getPlayer();
            return player != null ? player.getState() : null;
        }

        @Override
        public IWaynePlayer getPlayer() {
            return session != null ? session.getPlayer() : null;
        }

        @Override
        public Single<IWaynePlayer> getPlayerRx() {
            return Single.fromCallable(this::getPlayer);
        }

        @Override
        public Single<IWaynePlayer> getPlayerRxPossibleNull() {
            IWaynePlayer player = getPlayer();
            return player != null ? Single.just(player) : Single.never();
        }

        @Override
        public void pause() {
            IWaynePlayer player = getPlayer();
            if (player != null) {
                player.pause();
            }
        }

        @Override
        public void start() {
            IWaynePlayer player = getPlayer();
            if (player != null) {
                player.start();
            }
        }

        @Override
        public void toggle() {
            IWaynePlayer player = getPlayer();
            if (player != null && player.isPlaying()) {
                player.pause();
            } else {
                start();
            }
        }
    }
}
