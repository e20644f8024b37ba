package yoda.storage;

import com.kwai.robust.PatchProxy;

import java.util.List;

import rn3.a_2;

import app.common.util.n0_2;

import app.lazy2.x1_2;

/**
 * Batch form of DeleteHyIdAction: deletes the match-info rows for every id in hyIds with a single
 * DAO call.
 */
public final class DeleteHyIdsAction extends n0_2 implements a_2 {
    public final List hyIds;
    public final YodaStorage outer;

    public DeleteHyIdsAction(YodaStorage yodaStorage, List list) {
        super(0);
        this.outer = yodaStorage;
        this.hyIds = list;
    }

    public final void doInvoke() {
        if (!PatchProxy.applyVoid(this, DeleteHyIdsAction.class, "1")) {
            this.outer.database.matchInfoDao().deleteByHyIds(this.hyIds);
        }
    }

    @Override
    public Object invoke() {
        doInvoke();
        return x1_2.a;
    }
}
