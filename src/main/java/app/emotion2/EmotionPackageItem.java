/*
 * Adapts one DisplayOptions record to EmotionItem. Id and type come straight from it, and the
 * image URLs are its small package images, switching to the dark-mode set when that set is asked
 * for and non-empty. Each method first offers the call to a PatchProxy hook and returns the hook's
 * value whenever it is not the PatchProxyResult.class marker.
 */
package app.emotion2;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.model.CDNUrl;

import emotion.core.DarkModeUtils;

import app.emotiondata.DisplayOptions;

import java.util.List;

import util.CollectionUtils;

public final class EmotionPackageItem implements EmotionItem {
  public DisplayOptions packageInfo;

  public EmotionPackageItem(DisplayOptions packageInfo) {
    // If the patch hook handles construction, packageInfo stays null.
    if (PatchProxy.applyVoidOneRefs(packageInfo, this, EmotionPackageItem.class, "1")) {
      return;
    }
    this.packageInfo = packageInfo;
  }

  @Override
  public String getId() {
    Object result = PatchProxy.apply(this, EmotionPackageItem.class, "2");
    if (result != PatchProxyResult.class) {
      return (String) result;
    }
    return this.packageInfo.getMId();
  }

  @Override
  public int getType() {
    Object result = PatchProxy.apply(this, EmotionPackageItem.class, "3");
    if (result != PatchProxyResult.class) {
      return ((Number) result).intValue();
    }
    return this.packageInfo.getMType();
  }

  @Override
  public List<CDNUrl> getImageUrls() {
    Object result = PatchProxy.apply(this, EmotionPackageItem.class, "4");
    if (result != PatchProxyResult.class) {
      return (List) result;
    }
    return selectImageUrls(DarkModeUtils.isNightMode());
  }

  @Override
  public List<CDNUrl> selectImageUrls(boolean dark) {
    Object result = PatchProxy.applyBoolean(EmotionPackageItem.class, "5", this, dark);
    if (result != PatchProxyResult.class) {
      return (List) result;
    }
    List<CDNUrl> urls = this.packageInfo.getMPackageImageSmallUrl();
    List<CDNUrl> urlsDark = this.packageInfo.getMPackageImageSmallUrlDarkMode();
    // The dark set wins only when dark is true and it has entries; for example, dark=true with an
    // empty dark list returns the normal list.
    return (!dark || CollectionUtils.isEmpty(urlsDark)) ? urls : urlsDark;
  }
}
