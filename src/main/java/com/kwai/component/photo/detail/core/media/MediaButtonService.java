/*
 * Keeps a MediaSessionCompat whose callback turns media button intents into MediaKeyEvent posts on
 * RxBus. onCreate builds initTask and either runs it at once or hands it to InitExecutor, as
 * SwitchConfig.isMediaButtonAsync decides. In async mode onUnbind posts the same task again. The
 * destroyed flag and the session are guarded by the service's monitor, which both onDestroy and
 * initTask take, so a task that runs after destruction creates no session.
 */
package com.kwai.component.photo.detail.core.media;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.KeyEvent;

import androidx.media.MediaBrowserServiceCompat;
import androidx.media.session.MediaButtonReceiver;

import app.log.EventLogger;

import com.kwai.framework.init.InitExecutor;
import com.kwai.logger.KwaiLog;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.util.rx.RxBus;

import event.MediaKeyEvent;

import java.util.List;

import detail.config.SwitchConfig;
import task.WrappedTask;

// Holds a media session so that media button key events are forwarded to the app through RxBus.
public class MediaButtonService extends MediaBrowserServiceCompat {
    /**
     * Empty Binder returned from onBind; it offers callers no methods.
     */
    public class LocalBinder extends Binder {
    }

    public MediaSessionCompat mediaSession;
    /**
     * Kept in a field so onUnbind can post the same setup again.
     */
    public Runnable initTask;
    /**
     * Set once in onDestroy and never cleared; it is read only while holding the service's
     * monitor.
     */
    private boolean destroyed;

    @Override
    public void onDestroy() {
        if (PatchProxy.applyVoid(this, MediaButtonService.class, "4")) {
            return;
        }
        super.onDestroy();

        // This is the same monitor initTask takes, so the release cannot land in the middle of
        // session creation.
        synchronized (this) {
            destroyed = true;
            // The session is null if initTask has not run yet or failed before assigning it.
            // Release errors are printed, not rethrown.
            if (mediaSession != null) {
                try {
                    mediaSession.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onCreate() {
        if (PatchProxy.applyVoid(this, MediaButtonService.class, "1")) {
            return;
        }
        super.onCreate();

        final ComponentName componentName = new ComponentName(getPackageName(), MediaButtonReceiver.class.getName());
        // Each run releases any earlier session before building a new one, so running it twice
        // still leaves one live session.
        this.initTask = new Runnable() {
            @Override
            public void run() {
                if (PatchProxy.applyVoid(this, getClass(), "1")) {
                    return;
                }
                try {
                    synchronized (MediaButtonService.this) {
                        // The service is already destroyed, so no session is made. This case
                        // arises when the task runs late on InitExecutor.
                        if (destroyed) {
                            return;
                        }
                        if (mediaSession != null) {
                            try {
                                mediaSession.release();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            mediaSession = null;
                        }
                        mediaSession = new MediaSessionCompat(MediaButtonService.this, getPackageName(),
                                componentName,
                                null);
                    }

                } catch (NullPointerException e) {
                    KwaiLog.e("MediaButtonService", e.toString());
                    EventLogger.v("MediaButtonService", e.toString());
                    return;
                }
                KwaiLog.info("MediaButtonService", "mSession created");
                // The reported state is playing, at position 0 and speed 1.
                PlaybackStateCompat.Builder ic = new PlaybackStateCompat.Builder();
                ic.setActions(518L);
                ic.setState(PlaybackStateCompat.STATE_PLAYING, 0, 1);
                PlaybackStateCompat pb = ic.build();
                mediaSession.setPlaybackState(pb);
                mediaSession.setFlags(3);
                mediaSession.setPlaybackToLocal(3);
                KwaiLog.info("MediaButtonService", "mSession set callback");

                // Callbacks are delivered on the main thread through this Handler.
                mediaSession.setCallback(
                        new MediaSessionCompat.Callback() {
                            @Override
                            public boolean onMediaButtonEvent(
                                    Intent intent) {
                                Object apply = PatchProxy.applyOneRefs(intent, this, getClass(), "1");
                                if (apply != PatchProxyResult.class) {
                                    return (Boolean) apply;
                                }
                                // An intent carrying a KeyEvent is always consumed and forwarded.
                                // Only an intent without that extra reaches the default handling.
                                KeyEvent keyEvent = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
                                if (keyEvent != null) {
                                    RxBus.INSTANCE.post(new MediaKeyEvent(keyEvent));
                                    return true;
                                }
                                return super.onMediaButtonEvent(intent);
                            }
                        },
                        new Handler(getMainLooper()));

                try {
                    KwaiLog.info("MediaButtonService", "mSession set active");
                    mediaSession.setActive(true);
                } catch (SecurityException e) {
                    KwaiLog.e("MediaButtonService", e.toString());
                    EventLogger.v("MediaButtonService", e.toString());
                }
            }
        };

        // The same switch is read again in onUnbind, so both places agree on whether the task goes
        // through InitExecutor.
        if (SwitchConfig.isMediaButtonAsync()) {
            KwaiLog.info("MediaButtonService", "onCreate() async init");
            InitExecutor.execute(this.initTask, "MediaButtonService");
        } else {
            KwaiLog.info("MediaButtonService", "onCreate() sync init");
            // The sync path finishes session setup on the calling thread before onCreate returns.
            this.initTask.run();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        Object apply = PatchProxy.applyOneRefs(intent, this, MediaButtonService.class, "2");
        return apply != PatchProxyResult.class ? (IBinder) apply : new LocalBinder();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        Object applyOneRefs = PatchProxy.applyOneRefs(intent, this, MediaButtonService.class, "3");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        if (SwitchConfig.isMediaButtonAsync()) {
            Runnable initTask = this.initTask;
            List<Runnable> tasks = InitExecutor.tasks;
            // Unless the proxy reports the call as handled, the task is wrapped and posted to
            // InitExecutor's handler, which runs session setup again.
            if (!PatchProxy.applyVoidOneRefs(initTask, null, InitExecutor.class, "9")) {
                InitExecutor.handler.post(new WrappedTask(initTask));
            }
        }
        return super.onUnbind(intent);
    }

    @Override
    public MediaBrowserServiceCompat.BrowserRoot onGetRoot(@androidx.annotation.NonNull String clientPackageName, int clientUid, Bundle rootHints) {
        // No browse root is given to any client.
        return null;
    }

    @Override
    public void onLoadChildren(@androidx.annotation.NonNull String parentId, @androidx.annotation.NonNull MediaBrowserServiceCompat.Result<List<MediaBrowserCompat.MediaItem>> result) {

    }
}
