/*
 * Maps a Throwable to an integer error code, using the YodaException result when it is one and
 * 125002 for anything else, including null.
 */
package app.util;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.yoda.bridge.YodaException;

import org.jetbrains.annotations.Nullable;

public final class ErrorCodes {
    /**
     * 获取 Throwable 对象的错误码：{@link YodaException} 返回其结果码，其余情况返回 125002。
     */
    public static final int getYodaErrorCode(@Nullable Throwable throwable) {
        Object result = PatchProxy.applyOneRefs(throwable, null, ErrorCodes.class, "1");
        // A proxy result is unboxed as a Number in place of running the mapping.
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        if (throwable instanceof YodaException) {
            return ((YodaException) throwable).getResult();
        }
        return 125002;
    }
}
