// Stands in for the Kwai IM SDK's hint shown under an evaluation option (text, link, kind).
package evaluation;

public class EvaluationOptionHint {
    public final String text;
    public final String url;
    public final int type;

    public EvaluationOptionHint(String text, String url, int type) {
        this.text = text;
        this.url = url;
        this.type = type;
    }
}
