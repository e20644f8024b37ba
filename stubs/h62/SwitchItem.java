// Stands in for the switch-config SDK's item: one switch's delivered value.
package h62;

public class SwitchItem {
    private final Object mValue;

    public SwitchItem(Object value) {
        mValue = value;
    }

    public Object getValue() {
        return mValue;
    }
}
