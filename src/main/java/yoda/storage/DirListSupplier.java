/*
 * Supplies every MatchInfo row from the owning YodaStorage's matchInfoDao as a no-argument
 * function. When PatchProxy returns a value, that list is returned instead of querying.
 */
package yoda.storage;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;

import offline.MatchInfo;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DirListSupplier extends Lambda<List<? extends MatchInfo>> implements Function0<List<? extends MatchInfo>> {
    public final YodaStorage outer;

    public DirListSupplier(YodaStorage yodaStorage) {
        super(0);
        this.outer = yodaStorage;
    }

    @Override
    @NotNull
    public final List<MatchInfo> invoke() {
        Object apply = PatchProxy.apply(this, DirListSupplier.class, "1");
        if (apply != PatchProxyResult.class) {
            return (List) apply;
        }
        // The rows come from matchInfoDao; dirDao is not read here.
        return outer.database.matchInfoDao().getAll();
    }
}
