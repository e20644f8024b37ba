/*
 * Boolean on/off query plus a report call that takes a source string.
 */
package home;

public interface HomeSwitch {
   boolean isOn();

   void report(String source);

}
