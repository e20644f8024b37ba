/*
 * Plain holder of a timestamp, a name and a size.
 */
package app.model4;

public class Record {
    public long timestamp;
    public String name;
    public int size;
}
