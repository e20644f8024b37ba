package com.velbeno.gifshow.share.service;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.velbeno.gifshow.entity.QPhoto;

import java.io.File;

import app.share8.ShareChannelFactory;

/**
 * Watches a downloaded video that was handed to another app for sharing.
 */
public final class VideoShareObserverService {
    private VideoShareObserverService() {
    }

    /**
     * Tracks one video share at a time: from track() until the user is back in the activity that
     * started it, when the share is recorded on its channel and tracking ends.
     */
    public static final class Tracker {
        private static File sFile;
        private static QPhoto sPhoto;
        private static String sChannel;
        private static Application.ActivityLifecycleCallbacks sCallbacks;

        private Tracker() {
        }

        public static synchronized boolean isTracking() {
            return sFile != null;
        }

        public static synchronized void track(Activity activity, File file, QPhoto photo, String channel) {
            stop(activity.getApplication());
            sFile = file;
            sPhoto = photo;
            sChannel = channel;
            sCallbacks = new Application.ActivityLifecycleCallbacks() {
                private boolean mLeft;

                @Override public void onActivityPaused(Activity paused) {
                    if (paused == activity) {
                        mLeft = true;
                    }
                }

                @Override public void onActivityResumed(Activity resumed) {
                    if (resumed == activity && mLeft) {
                        finish(activity.getApplication());
                    }
                }

                @Override public void onActivityDestroyed(Activity destroyed) {
                    if (destroyed == activity) {
                        stop(activity.getApplication());
                    }
                }

                @Override public void onActivityCreated(Activity a, Bundle savedInstanceState) {
                }

                @Override public void onActivityStarted(Activity a) {
                }

                @Override public void onActivityStopped(Activity a) {
                }

                @Override public void onActivitySaveInstanceState(Activity a, Bundle outState) {
                }
            };
            activity.getApplication().registerActivityLifecycleCallbacks(sCallbacks);
        }

        private static synchronized void finish(Application application) {
            QPhoto photo = sPhoto;
            String channel = sChannel;
            stop(application);
            if (photo != null) {
                ShareChannelFactory.recordShare(photo, channel, 1);
            }
        }

        private static synchronized void stop(Application application) {
            if (sCallbacks != null) {
                application.unregisterActivityLifecycleCallbacks(sCallbacks);
                sCallbacks = null;
            }
            sFile = null;
            sPhoto = null;
            sChannel = null;
        }
    }
}
