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
 * 记录Loading配置更新失败日志的回调函数
 */
public final class LoadingConfigUpdateErrorConsumer<T> implements Consumer2<Throwable> {
    public static final LoadingConfigUpdateErrorConsumer INSTANCE = new LoadingConfigUpdateErrorConsumer<>();

    @Override
    public final void accept(Throwable throwable) {
        if (!PatchProxy.applyVoidOneRefs(throwable, this, LoadingConfigUpdateErrorConsumer.class, "1")) {
            YodaLogger.instance.errorThrowable(throwable);
        }
    }
}
