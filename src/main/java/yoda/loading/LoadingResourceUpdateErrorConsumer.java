/*
 * Singleton Rx error callback that logs the throwable through YodaLogger.errorThrowable and does
 * not rethrow it, unless PatchProxy handles the call first.
 */
package yoda.loading;

import app.rx.Consumer2;
import com.kwai.robust.PatchProxy;
import yoda.log.YodaLogger;

/**
 * @description:
 * Loading资源文件更新 失败回调处理
 */
public final class LoadingResourceUpdateErrorConsumer<T> implements Consumer2<Throwable> {
    public static final LoadingResourceUpdateErrorConsumer INSTANCE = new LoadingResourceUpdateErrorConsumer<>();

    @Override
    public final void accept(Throwable throwable) {
        if (!PatchProxy.applyVoidOneRefs(throwable, this, LoadingResourceUpdateErrorConsumer.class, "1")) {
            YodaLogger.instance.errorThrowable(throwable);
        }
    }
}
