/*
 * Rx error-mapping function for a sub-task download: given a Throwable it either rethrows it or
 * maps it to false, depending on whether the sub-task's config has a non-empty name. Checked
 * throwables leave apply unwrapped through rethrow$.
 */
package app.kxb.update2;

import io.reactivex.functions.Function;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadRetryFilter<T, R> implements Function {
    public final StepSubTask task;

    public DownloadRetryFilter(StepSubTask stepSubTask) {
        this.task = stepSubTask;
    }

    @Override
    public Object apply(Object value) {
        try {
            Throwable it = (Throwable) value;
            Object patched = PatchProxy.applyOneRefs(it, this, DownloadRetryFilter.class, "1");
            Boolean result;
            if (patched != PatchProxyResult.class) {
                result = (Boolean) patched;
            } else {
                Intrinsics.checkNotNullParameter(it, "it");
                // a failure is only swallowed when the name is empty
                if (this.task.subConfig.getName().length() > 0) {
                    throw it;
                }
                result = Boolean.FALSE;
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The unchecked cast to the type parameter lets any Throwable escape apply without a throws
     * clause or a wrapping RuntimeException.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
