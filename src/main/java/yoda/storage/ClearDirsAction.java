package yoda.storage;

import com.kwai.robust.PatchProxy;

import rn3.a_2;

import app.common.util.n0_2;

import app.lazy2.x1_2;

/**
 * Removes every dir row; match-info rows are cleared separately by ClearFilesAction.
 */
public final class ClearDirsAction extends n0_2 implements a_2 {
    public final YodaStorage outer;

    public ClearDirsAction(YodaStorage yodaStorage) {
        super(0);
        this.outer = yodaStorage;
    }

    public final void doInvoke() {
        if (!PatchProxy.applyVoid(this, ClearDirsAction.class, "1")) {
            this.outer.database.dirDao().deleteAll();
        }
    }

    @Override
    public Object invoke() {
        doInvoke();
        return x1_2.a;
    }
}
