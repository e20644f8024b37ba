/*
 * Singleton success callback that logs the size of LoadingManager's config map, as in "Update
 * loading config. [3]" for three entries, unless PatchProxy handles the call. The Unit argument is
 * not used.
 */
package yoda.loading;

import kotlin.Unit;
import app.rx.Consumer2;
import com.kwai.robust.PatchProxy;
import yoda.log.YodaLogger;


/**
 * 记录Loading配置更新结果日志的回调函数
 */
public final class LoadingConfigUpdateLogger<T> implements Consumer2<Unit> {
    public static final LoadingConfigUpdateLogger INSTANCE = new LoadingConfigUpdateLogger<>();

    @Override
    public final void accept(Unit unit) {
        if (!PatchProxy.applyVoidOneRefs(unit, this, LoadingConfigUpdateLogger.class, "1")) {
            YodaLogger yodaLogger = YodaLogger.instance;
            StringBuilder sb = new StringBuilder();
            sb.append("Update loading config. [");
            // The size is read when the callback runs, so it reflects the map at that moment.
            sb.append((long) LoadingManager.access$getConfigMap$p(LoadingManager.INSTANCE).size());
            sb.append(']');
            yodaLogger.info(sb.toString());
        }
    }
}
