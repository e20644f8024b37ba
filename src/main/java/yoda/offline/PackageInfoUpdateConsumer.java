/*
 * Shared consumer that writes one info log line naming the hyId of each package info it receives,
 * leaving the item untouched.
 */
package yoda.offline;

import io.reactivex.functions.Consumer;

import app.fensanor.FensaNorInfo;
import com.kwai.robust.PatchProxy;
import yodautil.Logger2;

public final class PackageInfoUpdateConsumer<T> implements Consumer {

    public static final PackageInfoUpdateConsumer instance = new PackageInfoUpdateConsumer<>();

    @Override
    public void accept(Object o) {
        FensaNorInfo it = (FensaNorInfo) o;
        if (!PatchProxy.applyVoidOneRefs(it, this, PackageInfoUpdateConsumer.class, "1")) {
            Logger2.info("Update offline package info - " + it.hyId);
        }
    }
}
