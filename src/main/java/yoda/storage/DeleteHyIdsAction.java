/*
 * Wraps removing the matchInfoDao entries for a list of hyIds as one deleteByHyIds call on the
 * owning YodaStorage's database, exposed as a no-argument function returning Unit.
 */
package yoda.storage;

import com.kwai.robust.PatchProxy;

import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class DeleteHyIdsAction extends Lambda implements Function0 {
    public final List hyIds;
    public final YodaStorage outer;

    public DeleteHyIdsAction(YodaStorage yodaStorage, List hyIds) {
        super(0);
        this.outer = yodaStorage;
        // The list is kept by reference, so ids added to it before the action runs are included.
        this.hyIds = hyIds;
    }

    public final void doInvoke() {
        if (!PatchProxy.applyVoid(this, DeleteHyIdsAction.class, "1")) {
            this.outer.database.matchInfoDao().deleteByHyIds(this.hyIds);
        }
    }

    @Override
    public Object invoke() {
        doInvoke();
        return Unit.INSTANCE;
    }
}
