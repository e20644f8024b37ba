/*
 * Plain mutable holder pairing a type label with raw bytes, a path and a name.
 */
package app.util4;

public class Record {

    public String type;
    public byte[] bytes;
    public String path;
    public String name;
}
