package com.kwai.framework.player.helper;

import android.content.Context;

import preferences.PrefsStore;

/**
 * Remembers facts about local video files by path; HdrQueryTask stores 2 (HDR) or 1 (not HDR).
 */
public class LocalVideoInfoHelper {
    public final PrefsStore prefs;

    public LocalVideoInfoHelper(Context context) {
        this.prefs = PrefsStore.open(context, "local_video_info");
    }
}
