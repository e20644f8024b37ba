package comment.panel2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.kwai.component.tabs.panel.TabItem;
import com.kwai.component.tabs.panel.TabsPanelConfig;
import com.kwai.component.tabs.panel.TabsPanelHostFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.subjects.Subject;
import panelcore.PanelStyle;
import panelcore.RnHostContext;
import service.registry.TagLookup;

/**
 * The model a tabs panel binds its presenters to: the panel fragment, its views, tabs, style,
 * config and controller; CommentPanelRegistrar hands its fields to the presenters.
 */
public class CommentPanel implements TagLookup {

    public TabsPanelHostFragment fragment;

    public LinearLayout tabsContainer;

    public List<TabItem> tabItems;

    public ViewPager viewPager;

    public PanelStyle style;

    public View containerView;

    public Subject<TabItem> selectedTabSubject;

    public TabsPanelConfig config;

    public RnHostContext tabCallback;

    public Subject<View> viewSubject;

    @Override
    public Object getObjectByTag(String tag) {
        return "provider".equals(tag) ? new CommentPanelRegistrar() : null;
    }

    @Override
    public Map<Class, Object> getObjectsByTag(String tag) {
        Map<Class, Object> map = new HashMap<>();
        map.put(CommentPanel.class, getObjectByTag(tag));
        return map;
    }
}
