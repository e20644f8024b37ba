/*
 * No-argument action that deletes the downloader's zip for its package and then creates an empty
 * target file. It returns Unit so it can serve as a Kotlin Function0.
 */
package yoda.offline;

import com.kwai.robust.PatchProxy;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreateTargetFileAction extends Lambda implements Function0 {
    public final PackageDownloader this$0;
    public final File $targetFile;

    public CreateTargetFileAction(PackageDownloader packageDownloader, File file) {
        super(0);
        this.this$0 = packageDownloader;
        this.$targetFile = file;
    }

    @Override
    public Object invoke() {
        createTargetFile();
        return Unit.INSTANCE;
    }

    public final void createTargetFile() {
        try {
            // The zip delete, tagged "104", runs before the file is created. createNewFile's
            // boolean result is ignored, so a file that already exists is not an error.
            if (!PatchProxy.applyVoid(this, CreateTargetFileAction.class, "1")) {
                PackageDownloader packageDownloader = this.this$0;
                packageDownloader.this$0.deleteZipFile(packageDownloader.$info.hyId, "104");
                this.$targetFile.createNewFile();
            }
        } catch (Throwable th) {
            // createNewFile can throw a checked IOException, which is passed on here unchanged
            // rather than wrapped.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
