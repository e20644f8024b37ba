/*
 * Tab controller contract: page count, readiness, the current TabInfo, and looking up or creating
 * Page objects.
 */
package oblator;

import androidx.annotation.NonNull;

import page.Page;

import app.tree.view.TabInfo;

public interface Controller {

	public int getCount();

	public boolean isReady();

	public TabInfo getCurrent();

	public void setCurrent(@NonNull TabInfo tab);

	@NonNull
	Page page(int index);

	public Page createPage(TabInfo tab);
}
