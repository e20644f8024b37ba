/*
 * Builds and queries the ordered list of emotion packages shown as tabs. reloadPackages fills the
 * list from SheetParams groups chosen by bits of the config's show mask, wraps each DisplayOptions
 * in an EmotionPackageItem, moves the configured top package to the front and splices in items
 * from an optional extra source. buildTabs, getCount, getPackageAt and indexOfPackage then read
 * that list. The constructor runs the first reload, and later reloads refill the same list object.
 */
package app.emotion2;

import app.emotion.EmotionGridAdapter;
import app.emotion.EmotionPagerAdapter;
import app.emoji.EmotionSource;

import emotionpanel.EmotionPanelConfig;

import androidx.annotation.NonNull;

import com.kwai.emotionsdk.bean.EmotionInfo;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.model.CDNUrl;

import emotion.core.DarkModeUtils;

import app.emotiondata.DisplayOptions;

import app.emotionstore.SheetParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import util.text2.StringUtils;
import util.CollectionUtils;

public final class EmotionPackageList {
  public List<EmotionItem> emotionPackages;
  public EmotionPagerAdapter recentStore;
  public EmotionGridAdapter favoriteStore;
  @NonNull
  public EmotionPanelConfig config;
  /**
   * Copied from the config once; reloadPackages can clear bit 0x2 in it, so it may differ from
   * config.getEmotionsShowMask().
   */
  public int emotionsShowMask;
  public EmotionSource extraProvider;

  public EmotionPackageList(@NonNull EmotionPanelConfig config, EmotionSource extraProvider) {
    if (PatchProxy.applyVoidTwoRefs(config, extraProvider, this, EmotionPackageList.class, "1")) {
      return;
    }
    this.config = config;
    this.emotionsShowMask = config.getEmotionsShowMask();
    this.extraProvider = extraProvider;
    // Runs last because reloading reads the config, the mask and extraProvider set above.
    reloadPackages();
  }

  public int getCount() {
    Object result = PatchProxy.apply(this, EmotionPackageList.class, "4");
    if (result != PatchProxyResult.class) {
      return ((Number) result).intValue();
    }
    return CollectionUtils.isEmpty(this.emotionPackages) ? 0 : this.emotionPackages.size();
  }

  public List<EmotionTab> buildTabs() {
    Object result = PatchProxy.apply(this, EmotionPackageList.class, "6");
    if (result != PatchProxyResult.class) {
      return (List) result;
    }
    // Force-light overrides everything, so with both force flags set the tabs use light icons;
    // otherwise force-dark or the system night mode selects dark icons.
    boolean darkModeEnabled = !this.config.isEnableForceLightStyle() && (this.config.isEnableForceDarkStyle() || DarkModeUtils.isNightMode());
    ArrayList<EmotionTab> tabs = new ArrayList<>();
    // The GIF search tab, when enabled, comes first, so package i then maps to tab i+1.
    if (this.config.isEnableGIFSearchTAB()) {
      // icon resource of the GIF search tab
      tabs.add(new EmotionTab(2131232081));
    }
    if (!CollectionUtils.isEmpty(this.emotionPackages)) {
      for (EmotionItem s : this.emotionPackages) {
        List<CDNUrl> darkUrls = null;
        if (s != null) {
          darkUrls = s.selectImageUrls(darkModeEnabled);
        }
        // A null item or a null URL list still yields a tab with an empty list, keeping exactly
        // one tab per package in the same order.
        if (darkUrls != null) {
          tabs.add(new EmotionTab(darkUrls));
        } else {
          tabs.add(new EmotionTab(Collections.emptyList()));
        }
      }
    }
    return tabs;
  }


    public final void reloadPackages() {
        if (PatchProxy.applyVoid(this, EmotionPackageList.class, "3")) {
            return;
        }

        // An existing list is cleared in place rather than replaced, so anyone holding the list
        // reference sees the refilled contents.
        List<EmotionItem> list = this.emotionPackages;
        if (list == null) {
            this.emotionPackages = new ArrayList();
        } else {
            list.clear();
        }
        ArrayList<DisplayOptions> allEmotions = new ArrayList();
        List<DisplayOptions> favorites;
        // Groups are appended in a fixed order by mask bit: 0x20 (group 5), 0x1 (group 1), 0x10 or
        // 0x2 (group 2), 0x8 (group 4), then 0x4 (group 3).
        if ((this.emotionsShowMask & 0x20) == 32) {
            favorites = SheetParams.getInstance().getPackages(5);
            if (!CollectionUtils.isEmpty(favorites)) {
                allEmotions.addAll(favorites);
            }
        }
        if ((this.emotionsShowMask & 1) == 1) {
            favorites = SheetParams.getInstance().getPackages(1);
            if (!CollectionUtils.isEmpty(favorites)) {
                allEmotions.addAll(favorites);
            }
        }
        if ((this.emotionsShowMask & 0x10) == 16) {
            // Bit 0x10 takes precedence over 0x2 for group 2, and it also clears 0x2 from the
            // stored mask permanently.
            this.emotionsShowMask &= -3;
            favorites = SheetParams.getInstance().getPackages(2);
            if (!CollectionUtils.isEmpty(favorites)) {
                for (DisplayOptions emotionItem : favorites) {
                    if (!CollectionUtils.isEmpty(emotionItem.getMEmotions())) {
                        for (EmotionInfo emotionInfo : emotionItem.getMEmotions()) {
                            // A package is added once if any non-null emotion has an mBizType
                            // other than 4; for example, types [4, 4] drop it, [4, 1] keep it, and
                            // a package with no emotions is dropped.
                            if (emotionInfo != null && emotionInfo.mBizType != 4) {
                                allEmotions.add(emotionItem);
                                break;
                            }
                        }
                    }
                }
            }
        } else if ((this.emotionsShowMask & 2) == 2) {
            favorites = SheetParams.getInstance().getPackages(2);
            if (!CollectionUtils.isEmpty(favorites)) {
                allEmotions.addAll(favorites);
            }
        }
        if ((this.emotionsShowMask & 8) == 8) {
            favorites = SheetParams.getInstance().getPackages(4);
            if (!CollectionUtils.isEmpty(favorites)) {
                allEmotions.addAll(favorites);
            }
        }
        if ((this.emotionsShowMask & 4) == 4) {
            favorites = SheetParams.getInstance().getPackages(3);
            if (!CollectionUtils.isEmpty(favorites)) {
                allEmotions.addAll(favorites);
            }
        }
        String forceTopEmotionPackageId = this.config.getForceTopEmotionPackageId();
        for (DisplayOptions displayOptions : allEmotions) {
            if (displayOptions != null) {
                EmotionPackageItem tempItem = new EmotionPackageItem(displayOptions);
                // Each package whose mId equals the force-top id goes to index 0, so with several
                // matches the last one seen ends up first; an empty id disables this.
                if (StringUtils.isEmpty(forceTopEmotionPackageId) || !StringUtils.equals(displayOptions.mId, forceTopEmotionPackageId)) {
                    this.emotionPackages.add(tempItem);
                } else {
                    this.emotionPackages.add(0, tempItem);
                }
            }
        }
        if (this.extraProvider != null) {
            List<EmotionItem> emotions = this.extraProvider.getEmotions();
            if (!CollectionUtils.isEmpty(emotions)) {
                // The extra source's getCount is the insert position, clamped to 0..size; for
                // example, with 3 packages a count of 5 inserts at 3 (the end) and -1 inserts at
                // 0.
                int updateIndex = this.extraProvider.getCount();
                if (updateIndex < 0) {
                    updateIndex = 0;
                }
                if (updateIndex > this.emotionPackages.size()) {
                    updateIndex = this.emotionPackages.size();
                }
                this.emotionPackages.addAll(updateIndex, emotions);
            }
        }
    }

  public EmotionItem getPackageAt(int index) {
    Object result = PatchProxy.applyInt(EmotionPackageList.class, "5", this, index);
    if (result != PatchProxyResult.class) {
      return (EmotionItem) result;
    }
    // Out-of-range indexes and an empty list return null instead of throwing.
    if (CollectionUtils.isEmpty(this.emotionPackages) || index < 0 || index >= this.emotionPackages.size()) {
      return null;
    }
    return this.emotionPackages.get(index);
  }

  public int indexOfPackage(String packageId) {
    Object result = PatchProxy.applyOneRefs(packageId, this, EmotionPackageList.class, "7");
    if (result != PatchProxyResult.class) {
      return ((Number) result).intValue();
    }
    // A linear scan returns the first index whose id matches, or -1 if none does.
    if (!CollectionUtils.isEmpty(this.emotionPackages)) {
      for (int i2 = 0; i2 < this.emotionPackages.size(); i2++) {
        if (StringUtils.equals(packageId, this.emotionPackages.get(i2).getId())) {
          return i2;
        }
      }
    }
    return -1;
  }
}
