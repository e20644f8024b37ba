/*
 * Maps the list collected from sub-bundle downloads back to the File held in the owning
 * SubDownloadFunction's shared reference; the list contents are only null-checked. The reference
 * is read at apply time, so a file assigned after this mapper was built is still seen.
 */
package app.kxb.update2;

import io.reactivex.functions.Function;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.File;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ListToFileMapper<T, R> implements Function {
    public final SubDownloadFunction downloadFunction;

    public ListToFileMapper(SubDownloadFunction subDownloadFunction) {
        this.downloadFunction = subDownloadFunction;
    }

    @Override
    public Object apply(Object value) {
        List it = (List) value;
        Object patched = PatchProxy.applyOneRefs(it, this, ListToFileMapper.class, "1");
        File file;
        if (patched != PatchProxyResult.class) {
            file = (File) patched;
        } else {
            Intrinsics.checkNotNullParameter(it, "it");
            file = (File) this.downloadFunction.$fileRef.element;
        }
        return file;
    }
}
