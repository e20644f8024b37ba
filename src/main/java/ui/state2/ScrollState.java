/*
 * Plain mutable record of an enabled flag and an int position.
 */
package ui.state2;

public class ScrollState {
	public boolean enabled;
	public int position;
}
