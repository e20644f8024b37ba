// Stand-in for the Kwai media player SDK's global init settings: the app context and the user's average play count.
package com.kwai.video.player;

import android.content.Context;

public final class KsMediaPlayerInitConfig {
    public static Context context;
    public static long vvCount = -1L;

    public static void init(Context ctx) {
        context = ctx == null ? null : ctx.getApplicationContext();
    }

    public static void setVVCount(long count) {
        vvCount = count;
    }
}
