package com.kwai.component.tabs.panel;

import android.graphics.Color;

import com.kwai.ksquan.R;
import com.smile.gifmaker.mvps.presenter.PresenterV2;

import java.util.ArrayList;
import java.util.List;

import panelcore.PanelAnimator;
import panelcore.PanelStyle;
import panelcore.SessionPageInfoModule;
import panelcore.TabIndexResolver;

/**
 * How a tabs panel looks and behaves: its tabs, style and views, height, animation, theme,
 * background and closing rules.
 */
public class TabsPanelConfig {

    public enum Style {
        DEFAULT, STYLE1, STYLE2, STYLE_AI_TEXT
    }

    /**
     * Makes an extra presenter for the panel from its config.
     */
    public interface PresenterFactory {
        PresenterV2 create(TabsPanelConfig config);
    }

    public List<TabItem> tabs = new ArrayList<>();

    public Style style = Style.DEFAULT;

    public PanelStyle tabsPanelViewProvider;

    public boolean hideTabStrip;

    public boolean singleTabMode;

    public boolean enableCurveAnimation;

    public SessionPageInfoModule heightCalculator;

    public TabIndexResolver tabIndexResolver;

    public PanelAnimator panelAnimator;

    public PresenterFactory presenterFactory;

    public boolean interceptClickWhenExpanded;

    public boolean closeOnOutsideClick;

    public int offscreenPageLimit;

    public boolean switchTabWithoutAnimation;

    public int backgroundColor = Color.WHITE;

    public int themeResId;

    public boolean useOriginalInflater;

    /** Whether the panel follows a drag of its content down, to dismiss it. */
    public boolean draggable;

    /** The comment theme style the panel is drawn in; 0 is the default. */
    public int themeStyle;

    /** Keeps the panel off the white style even where white comments are supported. */
    public boolean disableWhiteStyle;

    /** Fills a config in place; config is the one built. */
    public static class Builder {
        public final TabsPanelConfig config = new TabsPanelConfig();
    }

    public Style getStyle() {
        return style;
    }

    /**
     * The default style: the panel container with its tab strip, pager and close button, no title.
     */
    public static PanelStyle createDefaultStyle() {
        PanelStyle style = new PanelStyle(R.layout.tabs_panel_container, R.id.tabs_panel_tab_strip,
                R.id.tabs_panel_panel_tab_host_view_pager);
        style.setCloseViewId(R.id.tabs_panel_close);
        return style;
    }
}
