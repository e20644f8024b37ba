package videoupload;

import app.base2.PostLoader;
import com.velbeno.gifshow.util.LoadPolicy;

/** Gets the video upload ready before a page uploads: asks the post plugin to install, silently. */
public final class VideoUploadInitializer {
    public static final VideoUploadInitializer INSTANCE = new VideoUploadInitializer();
    public boolean mInitialized;

    private VideoUploadInitializer() {
    }

    /** Kotlin's default-argument form of init(); the second argument is unused. */
    public static void init(VideoUploadInitializer initializer, Object unused) {
        initializer.init();
    }

    public synchronized void init() {
        if (mInitialized) {
            return;
        }
        mInitialized = true;
        PostLoader.INSTANCE.install(LoadPolicy.SILENT).subscribe(() -> { }, error -> mInitialized = false);
    }
}
