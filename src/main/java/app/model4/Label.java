/*
 * Plain holder pairing a text with a count.
 */
package app.model4;

public class Label {
    public String text;
    public int count;
}
