package oblator;

import app.tree.view.TabInfo;

/**
 * Implementers decide what counts as the same item when comparing a tab with an item.
 */
public interface Filter {

	public boolean matches(@f0.a_2 String keyword);

	public boolean sameItem(@f0.a_2 TabInfo tab, @f0.a_2 TabInfo item);
}
