// Stands in for the eID reader SDK's shared settings: the app context and the reading mode it was set up with,
// and the host and port of the reading server that uploads go to (unset until the SDK's setup sets them).
package com.veltefen.idocr.reader;

import android.content.Context;

public final class AppConfig {
    public static Context context;
    public static int mode;
    public static String host;
    public static int port;

    public static int getMode() {
        return mode;
    }
}
