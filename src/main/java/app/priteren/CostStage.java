/*
 * Stage subclass that TalneLioKt.reportResponse creates for each mCostInfo key.
 */
package app.priteren;

public final class CostStage extends Stage {
    public CostStage(String name) {
        super(name);
    }
}
