/*
 * Unzips a downloaded archive into destDir, deletes the archive, and passes destDir on as the
 * result.
 */
package app.reward.cache;

import com.velbeno.gifshow.util.ExpConfigChangeListener;

import fileutil.FileUtils;

import java.io.File;
import java.io.IOException;

import io.reactivex.functions.Function;

public final class RewardUnzipMapper implements Function{
    public final File destDir;

    public RewardUnzipMapper(File destDir){
        this.destDir=destDir;
    }

    @Override
    public final Object apply(Object obj) throws IOException{
        File input=(File)obj;
        // Unzipping happens first, so the archive is deleted only after extraction succeeds. An
        // IOException stops the chain and leaves the archive in place.
        ExpConfigChangeListener.unzip(input,destDir.getAbsolutePath());
        FileUtils.deleteFile(input);
        return destDir;
    }
}
