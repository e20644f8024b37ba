/*
 * Builds an Android ColorStateList from a styled attribute set held by attrHost. Each attribute
 * present names one view state, or the absence of that state, and carries the color to use for it.
 * create() sizes two parallel arrays to the attribute count, then calls addStateColor once per
 * recognised attribute. Each call fills the next slot and advances colorCount.
 */
package app.drawable;

import android.content.res.ColorStateList;

import com.kuaishou.ax2c.IAttrHost;
import com.velbeno.widget.selector.drawable.ColorStateListCreator;

public class ColorStateListBuilder implements ColorStateListCreator {
  /**
   * Parallel to stateColors: stateSets[k] is the one-state condition under which stateColors[k]
   * applies.
   */
  public int[][] stateSets = new int[0][];
  public int[] stateColors = new int[0];
  /**
   * Next free slot in both arrays; only addStateColor advances it.
   */
  public int colorCount;
  public IAttrHost attrHost;

  @Override
  public ColorStateList create() {
    // One slot per attribute present, so each recognised attribute gets its own entry in the order
    // it was read.
    this.stateSets = new int[this.attrHost.getIndexCount()][];
    this.stateColors = new int[this.attrHost.getIndexCount()];

    // Indices 0-8 require a state, 9-17 require its absence.
    for (int i = 0; i < this.attrHost.getIndexCount(); ++i) {
      int id = this.attrHost.getIndex(i);
      // Each absence id is its presence id plus 9, and a negated android state attribute means
      // "not in that state". For example, id 3 gives {state_checked} and id 12 gives
      // {-state_checked}.
      if (id == 2) {
        this.addStateColor(this.attrHost, id, android.R.attr.state_checkable);
      } else if (id == 11) {
        this.addStateColor(this.attrHost, id, -android.R.attr.state_checkable);
      } else if (id == 3) {
        this.addStateColor(this.attrHost, id, android.R.attr.state_checked);
      } else if (id == 12) {
        this.addStateColor(this.attrHost, id, -android.R.attr.state_checked);
      } else if (id == 4) {
        this.addStateColor(this.attrHost, id, android.R.attr.state_enabled);
      } else if (id == 13) {
        this.addStateColor(this.attrHost, id, -android.R.attr.state_enabled);
      } else if (id == 8) {
        this.addStateColor(this.attrHost, id, android.R.attr.state_selected);
      } else if (id == 17) {
        this.addStateColor(this.attrHost, id, -android.R.attr.state_selected);
      } else if (id == 7) {
        this.addStateColor(this.attrHost, id, android.R.attr.state_pressed);
      } else if (id == 16) {
        this.addStateColor(this.attrHost, id, -android.R.attr.state_pressed);
      } else if (id == 6) {
        this.addStateColor(this.attrHost, id, android.R.attr.state_focused);
      } else if (id == 15) {
        this.addStateColor(this.attrHost, id, -android.R.attr.state_focused);
      } else if (id == 0) {
        this.addStateColor(this.attrHost, id, android.R.attr.state_activated);
      } else if (id == 9) {
        this.addStateColor(this.attrHost, id, -android.R.attr.state_activated);
      } else if (id == 1) {
        this.addStateColor(this.attrHost, id, android.R.attr.state_active);
      } else if (id == 10) {
        this.addStateColor(this.attrHost, id, -android.R.attr.state_active);
      } else if (id == 5) {
        this.addStateColor(this.attrHost, id, android.R.attr.state_expanded);
      } else if (id == 14) {
        this.addStateColor(this.attrHost, id, -android.R.attr.state_expanded);
      }
    }

    // ColorStateList uses the first state set that matches the view's current state, so an earlier
    // attribute wins over a later one when both match.
    return new ColorStateList(this.stateSets, this.stateColors);
  }

  public final void addStateColor(IAttrHost attrHost, int id, int stateFlag) {
    this.stateSets[this.colorCount] = new int[]{stateFlag};
    // 0 is the color returned when the attribute holds no color.
    this.stateColors[this.colorCount] = attrHost.getColor(id, 0);
    ++this.colorCount;
  }

  public ColorStateListBuilder(IAttrHost attrHost) {
    this.attrHost = attrHost;
  }
}
