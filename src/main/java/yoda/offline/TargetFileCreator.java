/*
 * A no-argument Kotlin function that deletes a target file and creates it again empty. It is the
 * create action passed to prepareDownloadTarget.
 */
package yoda.offline;

import com.kwai.robust.PatchProxy;
import fileutil.FileUtils;
import java.io.File;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TargetFileCreator extends Lambda<Unit> implements Function0<Unit> {
    public final File $targetFile;

    public TargetFileCreator(File file) {
        super(0);
        this.$targetFile = file;
    }

    @Override
    public Unit invoke() {
        // Returns Unit to satisfy Function0 after the work is done.
        invokeInternal();
        return Unit.INSTANCE;
    }

    public final void invokeInternal() {
        try {
            if (PatchProxy.applyVoid(this, TargetFileCreator.class, "1")) {
                return;
            }
            FileUtils.delete(this.$targetFile);
            // createNewFile can throw IOException, and sneakyThrow passes it unchanged to the
            // invoke caller without declaring it.
            this.$targetFile.createNewFile();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
