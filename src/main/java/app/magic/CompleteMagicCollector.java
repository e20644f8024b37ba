package app.magic;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.ArrayList;

import io.reactivex.functions.Function;

import app.magic.result.EvdeLiaResult;

/**
 * Turns a EvdeLiaResult into a list of its magic faces; a null or empty result gives an empty
 * list.
 */
public final class CompleteMagicCollector implements Function {
    public static final CompleteMagicCollector INSTANCE = new CompleteMagicCollector();

    public CompleteMagicCollector() {
    }

    @Override
    public final Object apply(Object obj) {
        EvdeLiaResult result = (EvdeLiaResult) obj;
        ArrayList list = new ArrayList<>();
        if (result != null) {
            // 结果不为空时收集全部魔法表情
            Object applyIsEmpty = PatchProxy.apply(result, EvdeLiaResult.class, "4");
            // A patch result, when present, answers the emptiness check; otherwise the map itself
            // is checked.
            if (applyIsEmpty != PatchProxyResult.class ? !((Boolean) applyIsEmpty).booleanValue() : !result.magicFaces.isEmpty()) {
                list.addAll(result.magicFaces.values());
            }
        }
        return list;
    }
}
