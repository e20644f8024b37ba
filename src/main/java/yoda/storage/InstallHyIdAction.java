/*
 * Wraps setting the install mode stored for one hyId through matchInfoDao.updateInstallMode as a
 * no-argument function returning Unit. It runs on the owning YodaStorage's database unless
 * PatchProxy handles it.
 */
package yoda.storage;

import com.kwai.robust.PatchProxy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class InstallHyIdAction extends Lambda implements Function0 {
    public final String hyId;
    public final int installMode;
    public final YodaStorage outer;

    public InstallHyIdAction(YodaStorage yodaStorage, String hyId, int installMode) {
        super(0);
        this.outer = yodaStorage;
        this.hyId = hyId;
        // installMode is passed on as given; no range is checked here.
        this.installMode = installMode;
    }

    public final void doInvoke() {
        if (!PatchProxy.applyVoid(this, InstallHyIdAction.class, "1")) {
            this.outer.database.matchInfoDao().updateInstallMode(this.hyId, this.installMode);
        }
    }

    @Override
    public Object invoke() {
        doInvoke();
        return Unit.INSTANCE;
    }
}
