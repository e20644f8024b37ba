/*
 * Matching contract for tabs: tests a keyword and whether two TabInfo values are the same item.
 */
package oblator;

import androidx.annotation.NonNull;

import app.tree.view.TabInfo;

public interface Filter {

	public boolean matches(@NonNull String keyword);

	public boolean sameItem(@NonNull TabInfo tab, @NonNull TabInfo item);
}
