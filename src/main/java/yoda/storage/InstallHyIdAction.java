package yoda.storage;

import com.kwai.robust.PatchProxy;

import rn3.a_2;

import app.common.util.n0_2;

import app.lazy2.x1_2;

/**
 * Writes installMode for one hyId. The int goes to the DAO unchecked, and outer.database is read
 * only when the action runs.
 */
public final class InstallHyIdAction extends n0_2 implements a_2 {
    public final String hyId;
    public final int installMode;
    public final YodaStorage outer;

    public InstallHyIdAction(YodaStorage yodaStorage, String str, int i) {
        super(0);
        this.outer = yodaStorage;
        this.hyId = str;
        this.installMode = i;
    }

    public final void doInvoke() {
        if (!PatchProxy.applyVoid(this, InstallHyIdAction.class, "1")) {
            this.outer.database.matchInfoDao().updateInstallMode(this.hyId, this.installMode);
        }
    }

    @Override
    public Object invoke() {
        doInvoke();
        return x1_2.a;
    }
}
