/*
 * Stage subclass that LazyTraceKt.reportLazyResponse creates for each mCostInfo key.
 */
package app.priteren;

public final class LazyCostStage extends Stage {
    public LazyCostStage(String name) {
        super(name);
    }
}
