/*
 * Task model with a fixed priority of 3 passed to BaseTask, an immutable type, and mutable display
 * fields.
 */
package app.model10;

public class DownloadTask2 extends BaseTask {
    public final int type;

    public String label;

    public boolean selected;

    public int index;

    public int extra;

    public int width;

    public int height;

    public DownloadTask2(int type) {
        super(3);
        this.type = type;
    }
}
