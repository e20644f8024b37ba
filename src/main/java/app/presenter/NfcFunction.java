package app.presenter;

import kotlin.ranges.IntRange;

/**
 * A list item's holder in a list component's data source: the module config of the component it
 * belongs to, the adapter positions of that component and the item's data.
 */
public class NfcFunction {
    public DiffConfig diffConfig;
    public IntRange positionRange;
    public Object data;

    public NfcFunction(DiffConfig diffConfig) {
        this.diffConfig = diffConfig;
    }

    public DiffConfig getDiffConfig() {
        return diffConfig;
    }

    public IntRange getPositionRange() {
        return positionRange;
    }
}
