/*
 * ValueHolder carrying an index set at construction; anchor defaults to -999 and changeType to 0.
 */
package app.model.payload;

public class IndexPayload extends ValueHolder {
    public int index = -1;
    public int anchor = -999;
    public int changeType;
    public IndexPayload(int index) {
        this.index = index;
    }
}
