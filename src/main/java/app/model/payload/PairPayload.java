/*
 * ValueHolder pairing a KrnDynamicHostView sheet slide listener (first) with a sheet (second);
 * both are mutable public fields set by the constructor.
 */
package app.model.payload;

import app.krn.KrnDynamicHostView;

public class PairPayload extends ValueHolder {
    public KrnDynamicHostView.SheetSlideListener first;
    public KrnDynamicHostView.Sheet second;

    public PairPayload(KrnDynamicHostView.SheetSlideListener first, KrnDynamicHostView.Sheet second) {
        this.first = first;
        this.second = second;
    }
}
