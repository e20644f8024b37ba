/*
 * Wraps removing the matchInfoDao entries for one hyId as a no-argument function returning Unit.
 * It runs against the owning YodaStorage's database unless PatchProxy handles it.
 */
package yoda.storage;

import com.kwai.robust.PatchProxy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class DeleteHyIdAction extends Lambda implements Function0 {
    public final String hyId;
    public final YodaStorage outer;

    public DeleteHyIdAction(YodaStorage yodaStorage, String hyId) {
        super(0);
        this.outer = yodaStorage;
        this.hyId = hyId;
    }

    public final void doInvoke() {
        if (!PatchProxy.applyVoid(this, DeleteHyIdAction.class, "1")) {
            // Unlike RemoveHyIdAction, this calls deleteByHyId directly, with no delete code or
            // timestamp.
            this.outer.database.matchInfoDao().deleteByHyId(this.hyId);
        }
    }

    @Override
    public Object invoke() {
        doInvoke();
        return Unit.INSTANCE;
    }
}
