/*
 * Plain record of a visibility flag and a list of tag strings.
 */
package ui.state2;

import java.util.List;

public class TagsState {
	public boolean visible;
	public List<String> tags;
}
