/*
 * Wraps deleting every entry of the owning YodaStorage database's matchInfoDao as a no-argument
 * function returning Unit; PatchProxy may take over the deletion.
 */
package yoda.storage;

import com.kwai.robust.PatchProxy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ClearFilesAction extends Lambda implements Function0 {
    public final YodaStorage outer;

    public ClearFilesAction(YodaStorage yodaStorage) {
        super(0);
        this.outer = yodaStorage;
    }

    public final void doInvoke() {
        if (!PatchProxy.applyVoid(this, ClearFilesAction.class, "1")) {
            // The database is read from the outer storage when the action runs, not when it is
            // built.
            this.outer.database.matchInfoDao().deleteAll();
        }
    }

    @Override
    public Object invoke() {
        doInvoke();
        return Unit.INSTANCE;
    }
}
