package kmonkey;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import appcontext.AppContextHolder;

/**
 * Reads the local JSON files that debug and test builds use to replace parts of a server config.
 * They sit in the app's external files folder "kmonkey".
 */
public final class ReplaceJsonHelper {
    public static final ReplaceJsonHelper instance = new ReplaceJsonHelper();

    private ReplaceJsonHelper() {
    }

    /** The file's text, or null when there is no such file or it can't be read. */
    public static String readJsonFile(String fileName) {
        Context context = AppContextHolder.getContext();
        File dir = context == null ? null : context.getExternalFilesDir("kmonkey");
        if (dir == null) {
            return null;
        }
        File file = new File(dir, fileName);
        if (!file.isFile()) {
            return null;
        }
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }
}
