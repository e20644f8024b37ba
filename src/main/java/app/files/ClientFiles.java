package app.files;

import java.io.File;

import appcontext.AppContextHolder;

/**
 * Folders of the app's own files: logDir holds the client's logs and what goes with them to a debug log upload.
 */
public final class ClientFiles {
    public static final File logDir = new File(AppContextHolder.getContext().getFilesDir(), "log");

    private ClientFiles() {
    }
}
