// Stands in for the Kanas/Evmero log SDK's fixed-value supplier.
package eventlog;

public class StringSource implements ValueHolder {
    private final String value;

    public StringSource(String value) {
        this.value = value;
    }

    @Override
    public Object get() {
        return value;
    }
}
