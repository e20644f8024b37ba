package download;

import com.velbeno.gifshow.util.resource.Category;

import java.io.File;

public final class ResourceDownloadHelper {
    /**
     * A category counts as downloaded once its folder holds at least one file.
     */
    public static boolean isDownloaded(Category category) {
        String[] files = new File(category.getResourceDir()).list();
        return files != null && files.length > 0;
    }
}
