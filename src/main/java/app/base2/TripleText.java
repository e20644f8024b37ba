/*
 * Mutable holder for three strings, each null until assigned.
 */
package app.base2;

public class TripleText {

    public String primaryText;
    public String secondaryText;
    public String extraText;
}
