/*
 * Rx mapping function that ignores the incoming list apart from requiring it non-null, and returns
 * whatever File the shared reference holds when apply runs, which is null if nothing has been
 * stored yet.
 */
package app.kxb.update2;

import io.reactivex.functions.Function;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.File;
import java.util.List;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

public final class FileRefMapper<T, R> implements Function {
    public final Ref.ObjectRef $fileRef;

    public FileRefMapper(Ref.ObjectRef objectRef) {
        this.$fileRef = objectRef;
    }

    @Override
    public Object apply(Object value) {
        List it = (List) value;
        Object patched = PatchProxy.applyOneRefs(it, this, FileRefMapper.class, "1");
        File file;
        if (patched != PatchProxyResult.class) {
            file = (File) patched;
        } else {
            Intrinsics.checkNotNullParameter(it, "it");
            file = (File) this.$fileRef.element;
        }
        return file;
    }
}
