/*
 * Holds one shared set of resource ids and flags for the sliding tab strip. The constructor sets
 * defaults in code, then asks WidgetThemeManager for a theme registered under
 * PagerSlidingTabStrip's class name. When there is one, it replaces fields with that theme's
 * PagerSlidingTabStrip styleable attributes. Companion.getInstance creates the instance under a
 * lock on the first call and returns it on later calls, so the theme is read once unless the
 * public instance field is replaced.
 */
package com.kwai.library.widget.viewpager.tabstrip;

import android.content.res.TypedArray;

import com.kwai.library.widget.protocol.WidgetThemeManager;

import appcontext.AppContextHolder;

import app.eventindex.ResourceIds;

import org.jetbrains.annotations.NotNull;

public final class PagerTabStripStyle {
  /**
   * This stays the theme id that was found, or -1 when no theme is registered.
   */
  public final int themeId;

  public int tabTextAppearanceId;

  public int tabBackgroundId;

  public int indicatorColorId;

  public int tabTextColorId;

  public int textStyleId;

  public boolean expandEnabled;

  public boolean allCaps;

  public boolean smoothScrollEnabled;

  public boolean shouldCenter;

  public boolean indicatorVisible;

  public boolean dividerVisible;

  /**
   * tabMode and iconScale get no default and are not read from the theme, so they stay false and 0
   * unless code assigns them.
   */
  public boolean tabMode;

  public int visibleTabCount;

  public boolean tabEnabled;

  public boolean showTabDivider;

  public float iconScale;

  public int underlineHeightId;

  public int underlineColorId;

  public int scrollOffsetId;

  public int tabPaddingId;

  public int tabPaddingEndId;

  public int tabMarginId;

  public int dividerPaddingId;

  public int dividerWidthId;

  public int indicatorHeightId;

  public int indicatorPaddingId;

  public int tabSelectedBackgroundId;

  public int tabSelectedTextColorId;

  public int tabExtraPaddingId;

  public int tabExtraMarginId;

  public PagerTabStripStyle() {
    // Default resources; a registered theme's values read below replace them.
    this.tabTextAppearanceId = 2131102108;
    this.tabBackgroundId = 2131101896;
    this.indicatorColorId = 2131106002;

    this.tabPaddingId = 2131166139;
    this.tabMarginId = 2131166137;
    this.tabSelectedBackgroundId = 2131166132;
    this.tabSelectedTextColorId = 2131166136;
    this.underlineHeightId = 2131166138;
    // The same default id is given to indicatorHeightId, tabPaddingEndId, indicatorPaddingId,
    // tabExtraPaddingId, tabExtraMarginId and dividerWidthId. The theme can replace all of them
    // except the two extra ones.
    this.scrollOffsetId = 2131166130;
    this.indicatorHeightId = 2131166130;
    this.tabPaddingEndId = 2131166130;
    this.indicatorPaddingId = 2131166130;
    this.tabExtraPaddingId = 2131166130;
    this.tabExtraMarginId = 2131166130;
    this.dividerPaddingId = 2131166135;
    this.dividerWidthId = 2131166130;
    this.underlineColorId = 2131166133;
    // dividerVisible, visibleTabCount and tabEnabled are not read from the theme below, so these
    // values stay whatever theme is registered.
    this.indicatorVisible = true;
    this.dividerVisible = true;
    this.visibleTabCount = 5;
    this.tabEnabled = true;

    themeId = WidgetThemeManager.INSTANCE.findThemeId(PagerSlidingTabStrip.class.getName());
    // -1 means no theme is registered for the strip, so the attribute read is skipped and only the
    // values above apply.
    if (themeId != -1) {
      // The numbers given to getResourceId and getBoolean below are indexes into this styleable
      // attribute array, not resource ids.
      final TypedArray array = AppContextHolder.getContext().obtainStyledAttributes(
          themeId, ResourceIds.StyleableIds.PagerSlidingTabStrip);

      // Each read falls back to the field's current value, the default set above (or the Java
      // default of 0 or false where none is set).
      this.tabTextAppearanceId = array.getResourceId(13, this.tabTextAppearanceId);

      this.tabBackgroundId = array.getResourceId(8, this.tabBackgroundId);

      this.indicatorColorId = array.getResourceId(35, this.indicatorColorId);

      this.textStyleId = array.getResourceId(31, this.textStyleId);

      this.expandEnabled = array.getBoolean(29, this.expandEnabled);

      this.allCaps = array.getBoolean(34, this.allCaps);

      this.smoothScrollEnabled = array.getBoolean(30, this.smoothScrollEnabled);

      this.shouldCenter = array.getBoolean(23, this.shouldCenter);

      this.indicatorVisible = array.getBoolean(3, this.indicatorVisible);

      this.showTabDivider = array.getBoolean(26, this.showTabDivider);

      this.underlineColorId = array.getResourceId(1, this.underlineColorId);

      this.tabPaddingId = array.getResourceId(15, this.tabPaddingId);

      this.tabMarginId = array.getResourceId(36, this.tabMarginId);

      this.tabSelectedBackgroundId = array.getResourceId(9, this.tabSelectedBackgroundId);

      this.tabSelectedTextColorId = array.getResourceId(33, this.tabSelectedTextColorId);

      this.underlineHeightId = array.getResourceId(25, this.underlineHeightId);

      this.scrollOffsetId = array.getResourceId(17, this.scrollOffsetId);

      this.indicatorHeightId = array.getResourceId(22, this.indicatorHeightId);

      this.tabPaddingEndId = array.getResourceId(16, this.tabPaddingEndId);

      this.dividerPaddingId = array.getResourceId(14, this.dividerPaddingId);

      this.dividerWidthId = array.getResourceId(2, this.dividerWidthId);

      this.indicatorPaddingId = array.getResourceId(0, this.indicatorPaddingId);

      // The array is recycled after the last read and must not be read after this.
      array.recycle();
    }
  }

  public static final Companion Companion = new Companion();

  public static final class Companion {
    @NotNull
    public final synchronized PagerTabStripStyle getInstance() {
      // The method is synchronized, so calls that race on first use build a single instance and
      // read the theme once.
      if (instance == null) {
        instance = new PagerTabStripStyle();
      }
      return instance;
    }
  }

  /**
   * This caches the style. It is public, so setting it to null makes the next getInstance build a
   * new style and read the theme again.
   */
  public static PagerTabStripStyle instance;
}
