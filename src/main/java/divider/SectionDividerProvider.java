/*
 * Supplies RecyclerView divider drawables, looked up either by child position or by group
 * position.
 */
package divider;

import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;

public interface SectionDividerProvider {
	Drawable getDivider(RecyclerView parent, int childPosition);
	Drawable getGroupDivider(RecyclerView parent, int groupPosition);
}
