/*
 * ValueHolder pairing a text string with an integer count.
 */
package app.model.payload;

/**
 * 文本
 */
public class TextPayload extends ValueHolder {
    public String text;
    public int count;

    public TextPayload(String text,int count) {
        this.text = text;
        this.count = count;
    }
}
