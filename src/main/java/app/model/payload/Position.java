/*
 * Plain holder for an int index and a long offset.
 */
package app.model.payload;

/**
 * 位置
 */
public class Position {
    public int index;
    public long offset;

    public Position(int index,long offset) {
        this.index = index;
        this.offset = offset;
    }

}
