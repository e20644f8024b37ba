package yoda.storage;

import com.kwai.robust.PatchProxy;

import rn3.a_2;

import app.common.util.n0_2;

import app.lazy2.x1_2;

/**
 * Deletes the dir rows for one hyId; match-info rows for that id are left as they are.
 */
public final class DeleteDirAction extends n0_2 implements a_2 {
    public final String hyId;
    public final YodaStorage outer;

    public DeleteDirAction(YodaStorage yodaStorage, String str) {
        super(0);
        this.outer = yodaStorage;
        this.hyId = str;
    }

    public final void doInvoke() {
        if (!PatchProxy.applyVoid(this, DeleteDirAction.class, "1")) {
            this.outer.database.dirDao().deleteByHyId(this.hyId);
        }
    }

    @Override
    public Object invoke() {
        doInvoke();
        return x1_2.a;
    }
}
