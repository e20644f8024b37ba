package yoda.storage;

import com.kwai.robust.PatchProxy;

import rn3.a_2;

import app.common.util.n0_2;

import app.lazy2.x1_2;

/**
 * Deletes the match-info rows for one hyId, unlike RemoveHyIdAction, which calls markDeleted with
 * a delete code.
 */
public final class DeleteHyIdAction extends n0_2 implements a_2 {
    public final String hyId;
    public final YodaStorage outer;

    public DeleteHyIdAction(YodaStorage yodaStorage, String str) {
        super(0);
        this.outer = yodaStorage;
        this.hyId = str;
    }

    public final void doInvoke() {
        if (!PatchProxy.applyVoid(this, DeleteHyIdAction.class, "1")) {
            this.outer.database.matchInfoDao().deleteByHyId(this.hyId);
        }
    }

    @Override
    public Object invoke() {
        doInvoke();
        return x1_2.a;
    }
}
