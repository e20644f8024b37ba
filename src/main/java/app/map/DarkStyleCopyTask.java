/*
 * Copies the bundled dark map style asset into a target file and reports success as a Boolean.
 * MapStyleUtils.prepareStyleFile runs it on the io scheduler when the file is missing.
 */
package app.map;

import android.content.Context;

import com.kwai.plugin.dva.split.SplitAssetHelper;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Callable;

import fileutil.FileUtils;

public final class DarkStyleCopyTask implements Callable {
    public final Context context;
    public final File file;

    public DarkStyleCopyTask(Context context, File file) {
        this.context = context;
        this.file = file;
    }

    @Override
    public final Object call() throws Exception {
        Context context2 = this.context;
        File file2 = this.file;
        Boolean bool;
        try {
            // Reads darkmapdir/custom_map_config_DARK.sty from the application's assets through
            // SplitAssetHelper and writes it to the given file.
            FileUtils.copy(SplitAssetHelper.open(context2.getApplicationContext().getAssets(), "darkmapdir" + File.separator + "custom_map_config_DARK.sty"), file2);
            bool = Boolean.TRUE;
        } catch (IOException unused) {
            // Only an IOException becomes FALSE; any other exception leaves call and reaches the
            // Observable as an error.
            bool = Boolean.FALSE;
        }
        return bool;
    }
}
