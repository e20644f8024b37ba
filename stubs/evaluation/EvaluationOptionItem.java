// Stands in for the Kwai IM SDK's key/value detail of an evaluation option.
package evaluation;

public class EvaluationOptionItem {
    private final String key;
    private final String value;

    public EvaluationOptionItem(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
