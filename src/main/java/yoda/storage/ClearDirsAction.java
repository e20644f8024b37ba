/*
 * Wraps deleting every entry of the owning YodaStorage database's dirDao as a no-argument function
 * returning Unit; PatchProxy may handle the call instead.
 */
package yoda.storage;

import com.kwai.robust.PatchProxy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ClearDirsAction extends Lambda implements Function0 {
    public final YodaStorage outer;

    public ClearDirsAction(YodaStorage yodaStorage) {
        // The 0 passed to Lambda is the arity of this no-argument function.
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
        return Unit.INSTANCE;
    }
}
