/*
 * Integer settings read and written by string key, with per-key listeners that receive an int.
 */
package home;

public interface HomeSettings {
  int getValue(String s);

  void addListener(String home, Listener listener);

  void setValue(String home, int v);

  void removeListener(String home, Listener listener);

   interface Listener {
     void onChanged(int i);
   }
}
