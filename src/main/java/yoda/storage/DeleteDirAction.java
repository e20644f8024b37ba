/*
 * Wraps removing the dirDao entries for one hyId in the owning YodaStorage's database as a
 * no-argument function returning Unit, unless PatchProxy handles it.
 */
package yoda.storage;

import com.kwai.robust.PatchProxy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class DeleteDirAction extends Lambda implements Function0 {
    public final String hyId;
    public final YodaStorage outer;

    public DeleteDirAction(YodaStorage yodaStorage, String hyId) {
        super(0);
        this.outer = yodaStorage;
        // hyId is passed to the DAO unchecked, so null handling is left to deleteByHyId.
        this.hyId = hyId;
    }

    public final void doInvoke() {
        if (!PatchProxy.applyVoid(this, DeleteDirAction.class, "1")) {
            this.outer.database.dirDao().deleteByHyId(this.hyId);
        }
    }

    @Override
    public Object invoke() {
        doInvoke();
        return Unit.INSTANCE;
    }
}
