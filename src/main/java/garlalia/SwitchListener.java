/*
 * Callback that receives the new on/off state when a switch changes.
 */
package garlalia;

public interface SwitchListener {
   
    void onChanged(boolean enabled);
}
