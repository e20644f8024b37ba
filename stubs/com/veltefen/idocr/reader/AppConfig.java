// Stands in for the eID reader SDK's shared settings: the app context and the reading mode it was set up with.
package com.veltefen.idocr.reader;

import android.content.Context;

public final class AppConfig {
    public static Context context;
    public static int mode;

    public static int getMode() {
        return mode;
    }
}
