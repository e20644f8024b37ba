/*
 * Calls LuaNativeUtil.safelyPreWarm with the held task's id for each id in a list it receives, one
 * id at a time.
 */
package eve.task;

import cn.vimfung.luascriptcore.LuaNativeUtil;

import com.kwai.robust.PatchProxy;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import util.CollectionUtils;
import app.rx.Consumer2;

public final class LuaPreWarmConsumer<T> implements Consumer2 {
    public final List idList;
    public final InferenceTask task;

    @Override
    public void accept(Object t) {
        // The argument must be a list of strings; any other element type fails with a
        // ClassCastException in the loop.
        Iterable ids = (List) t;

        if (PatchProxy.applyVoidOneRefsWithListener(ids, this, LuaPreWarmConsumer.class, "1")) {
            return;
        }
        Intrinsics.checkNotNullExpressionValue(ids, "ids");

        ArrayList results = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(ids, 10));
        for (String id : (Iterable<String>) ids) {
            LuaNativeUtil.safelyPreWarm(task.getTaskId(), id);
            results.add(Unit.INSTANCE);
        }

        // Reports the method's exit to PatchProxy after every id has been pre-warmed.
        PatchProxy.onMethodExit(LuaPreWarmConsumer.class, "1");

    }

    public LuaPreWarmConsumer(final List idList, final InferenceTask task) {
        this.idList = idList;
        this.task = task;
    }
}
