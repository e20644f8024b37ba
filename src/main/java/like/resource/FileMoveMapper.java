/*
 * RxJava mapping step that moves a file into place: it copies the incoming file to targetFile's
 * absolute path, deletes the source, and returns targetFile for the next stage.
 */
package like.resource;

import com.velbeno.gifshow.util.FileCopier;

import java.io.File;
import java.io.IOException;

import fileutil.FileUtils;
import io.reactivex.functions.Function;

public final class FileMoveMapper implements Function {
    public final File targetFile;

    public FileMoveMapper(File file) {
        this.targetFile = file;
    }

    @Override
    public final Object apply(Object obj) throws IOException {
        File targetFile = this.targetFile;
        File file = (File) obj;
        FileCopier.copy(file, targetFile.getAbsolutePath());
        // Deletion runs only after copy returns, so an exception thrown while copying leaves the
        // source file in place.
        FileUtils.delete(file);
        return targetFile;
    }
}
