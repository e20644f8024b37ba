package menu;

import android.view.View;
import android.view.ViewGroup;

import androidx.slidingpanelayout.widget.SlidingPaneLayout;

/** Wraps a page's content in a sliding pane with a side menu; created while the wrap is in place. */
public class MenuHelper {
    public boolean created;
    public SlidingPaneLayout slidingLayout;
    public ViewGroup contentContainer;
    public View originalContent;
    public ViewGroup menuLayout;
}
