/*
 * Mutable holder of an int count, with accessors, and a bare timestamp.
 */
package app.imagecache;

public class CacheCounter {

    public int count;
    public long timestamp;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

}
