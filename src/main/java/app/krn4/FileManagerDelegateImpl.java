package app.krn4;

import java.io.File;

/**
 * The delayed file-manager setup of KrnManager: makes sure the container's files folder exists.
 */
final class FileManagerDelegateImpl {
    static final Runnable task = () -> {
        File dir = KrnManager.get().getCommonParams2().getContext().getFilesDir();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
    };

    private FileManagerDelegateImpl() {
    }
}
