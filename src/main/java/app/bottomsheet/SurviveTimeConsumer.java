/*
 * Timer consumer that ignores the tick value and pushes true into the sheet store's showSubject,
 * unless the PatchProxy check intercepts the call.
 */
package app.bottomsheet;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.bottom.sheet.BottomSheetContent;

import app.rx.Consumer2;

import java.util.Objects;

public final class SurviveTimeConsumer implements Consumer2 {

    public final BottomSheetContent sheet;

    public SurviveTimeConsumer(BottomSheetContent sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void accept(Object v) {
        BottomSheetContent sheet = this.sheet;
        Long tick = (Long) v;
        SheetStateStore store = sheet.stateStore;
        // Throws NullPointerException if the sheet has no state store.
        Objects.requireNonNull(store);
        if (!PatchProxy.applyVoid(store, SheetStateStore.class, "9")) {
            store.showSubject.onNext(Boolean.TRUE);
        }
    }
}
