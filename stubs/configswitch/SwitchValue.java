// Stands in for the switch-config SDK's value of one switch.
package configswitch;

public class SwitchValue {
    private final Object value;

    public SwitchValue(Object value) {
        this.value = value;
    }

    public boolean getBooleanValue(boolean defaultValue) {
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }
}
