/*
 * Shared stateless consumer that logs "Unzip success" for each File it receives; the File itself
 * is ignored.
 */
package yoda.offline;

import app.rx.Consumer2;
import com.kwai.robust.PatchProxy;

import yodautil.Logger2;

import java.io.File;

public final class UnzipSuccessConsumer<T> implements Consumer2<File> {
    public static final UnzipSuccessConsumer INSTANCE = new UnzipSuccessConsumer<>();

    @Override
    public void accept(File it) {
        if (PatchProxy.applyVoidOneRefs(it, this, UnzipSuccessConsumer.class, "1")) {
            return;
        }
        Logger2.logInfo("Unzip success");
    }
}
