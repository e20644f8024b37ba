/*
 * Plain record of an int count and a float scale.
 */
package ui.state2;

public class SizeParams {
	public int count;
	public float scale;
}
