/*
 * Marks one hyId deleted with a delete code in the owning YodaStorage's matchInfoDao, as a
 * no-argument function returning Unit. A switch-config flag picks between recording the deletion
 * time and marking without one.
 */
package yoda.storage;

import app.webcontainer.YodaSwitchHelper;

import com.kwai.robust.PatchProxy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class RemoveHyIdAction extends Lambda implements Function0 {
    public final String delCode;
    public final String hyId;
    public final YodaStorage outer;

    public RemoveHyIdAction(YodaStorage yodaStorage, String hyId, String delCode) {
        super(0);
        this.outer = yodaStorage;
        this.hyId = hyId;
        this.delCode = delCode;
    }

    public final void doInvoke() {
        if (!PatchProxy.applyVoid(this, RemoveHyIdAction.class, "1")) {
            // The flag is read each time the action runs, not when it is built, so a config change
            // also affects actions already created.
            if (YodaSwitchHelper.INSTANCE.getSwitchConfig().useDeleteTimestamp()) {
                // The timestamp is System.currentTimeMillis at run time, in milliseconds since the
                // Unix epoch.
                this.outer.database.matchInfoDao().markDeletedAt(this.hyId, this.delCode, System.currentTimeMillis());
            } else {
                this.outer.database.matchInfoDao().markDeleted(this.hyId, this.delCode);
            }
        }
    }

    @Override
    public Object invoke() {
        doInvoke();
        return Unit.INSTANCE;
    }
}
