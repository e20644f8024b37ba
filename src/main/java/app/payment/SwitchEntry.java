/*
 * Plain mutable holder for a switch's name, value and enabled flag.
 */
package app.payment;

public class SwitchEntry {
    public String name;
    public String value;
    public boolean enabled;
}
