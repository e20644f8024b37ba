/*
 * Singleton success callback that logs "Update loading resource. [n]", unless PatchProxy handles
 * the call; the Unit argument is not used.
 */
package yoda.loading;

import kotlin.Unit;
import app.rx.Consumer2;
import com.kwai.robust.PatchProxy;
import yoda.log.YodaLogger;


/**
 * @description:
 * 更新资源文件成功后回调
 */
public final class LoadingResourceUpdateLogger<T> implements Consumer2<Unit> {
    public static final LoadingResourceUpdateLogger INSTANCE = new LoadingResourceUpdateLogger<>();

    @Override
    public final void accept(Unit unit) {
        if (!PatchProxy.applyVoidOneRefs(unit, this, LoadingResourceUpdateLogger.class, "1")) {
            YodaLogger yodaLogger = YodaLogger.instance;
            StringBuilder sb = new StringBuilder();
            sb.append("Update loading resource. [");
            // n is the size of LoadingManager's config map, read when the callback runs.
            sb.append((long) LoadingManager.access$getConfigMap$p(LoadingManager.INSTANCE).size());
            sb.append(']');
            yodaLogger.info(sb.toString());
        }
    }
}
