// Stand-in for the app's native security library: the key it derives for the app, here from the package name.
package com.velbeno.gifshow.util;

import android.content.Context;

import util.FileChecksum;

public final class CPU {

    public static String getMagic(Context context, int sdkInt) {
        return FileChecksum.md5(context.getPackageName()).substring(0, 16);
    }
}
