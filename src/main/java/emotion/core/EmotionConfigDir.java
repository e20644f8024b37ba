/*
 * Holds a fixed File that points at a hidden directory under /mnt/sdcard.
 */
package emotion.core;

import android.annotation.SuppressLint;

import java.io.File;

public class EmotionConfigDir {

    @SuppressLint("SdCardPath")
    public static File configFileDir = new File("/mnt/sdcard/app_config/.files");

}
