// Stands in for the Kwai IM SDK's option of an evaluation (rating) message.
package evaluation;

import java.util.List;

public class EvaluationOption {
    public int id;
    public String label;
    public int score;
    public String extra;
    public EvaluationOptionHint hint;
    private final String value;
    private final String tag;
    private final List<EvaluationOptionItem> items;

    public EvaluationOption(String value, String tag, int id, String label, int score, List<EvaluationOptionItem> items) {
        this.value = value;
        this.tag = tag;
        this.id = id;
        this.label = label;
        this.score = score;
        this.items = items;
    }

    public String getValue() {
        return value;
    }

    public String getTag() {
        return tag;
    }

    public List<EvaluationOptionItem> getItems() {
        return items;
    }
}
