/*
 * Data record for a red-dot notice: a show flag and a tag.
 */
package ui.state2;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public class RedDotNotify {

	public boolean show;
	public String tag;

	@Override
	public String toString() {
		Object result = PatchProxy.apply(this, RedDotNotify.class, "3");
		if (result != PatchProxyResult.class)
			return (String) result;

		// Only show appears in the text, under the label mShow; tag is not included.
		return "TopTabRedDotNotify{" +
				"mShow=" + show +
				'}';
	}
}
