/*
 * Single-method callback whose onChanged receives one boolean argument.
 */
package app.view;

public interface ToggleCallback {

    void onChanged(boolean isFirstVisible);

}
