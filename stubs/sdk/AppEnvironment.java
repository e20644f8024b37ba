// Stands in for the Kwai emotion SDK's environment: its storage folders under the app's own, and its upload settings.
package sdk;

import java.io.File;

import appcontext.AppContextHolder;

public final class AppEnvironment {
    private static final AppEnvironment INSTANCE = new AppEnvironment();
    private final Config config = new Config();

    public static AppEnvironment getInstance() {
        return INSTANCE;
    }

    public Config getConfig() {
        return config;
    }

    public static final class Config {
        public final Storage storage = new Storage();
        public final UploadConfig uploadConfig = new UploadConfig();
    }

    /** How custom emotions are uploaded: the kind of upload the server files them under. */
    public static final class UploadConfig {
        public String type = "emotion";
    }

    public static final class Storage {
        public String getRootDir() {
            return new File(AppContextHolder.getContext().getFilesDir(), "emotion").getPath();
        }

        public String getCacheDirPath() {
            return new File(AppContextHolder.getContext().getCacheDir(), "emotion").getPath();
        }
    }
}
