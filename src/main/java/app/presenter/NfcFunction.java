package app.presenter;

/**
 * A list item's holder in a list component's data source: the module config of the component it
 * belongs to.
 */
public class NfcFunction {
    public DiffConfig diffConfig;

    public NfcFunction(DiffConfig diffConfig) {
        this.diffConfig = diffConfig;
    }

    public DiffConfig getDiffConfig() {
        return diffConfig;
    }
}
