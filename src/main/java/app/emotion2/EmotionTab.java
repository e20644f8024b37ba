/*
 * One tab of the emotion panel: either an icon resource (type 0, resId set) or a list of icon URLs
 * (type 1, urls set); the other field keeps its default.
 */
package app.emotion2;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.model.CDNUrl;

import java.util.List;

public class EmotionTab {
  public List<CDNUrl> urls;
  public int type;
  public int resId;

  public EmotionTab(int resId) {
    if (PatchProxy.applyVoidInt(EmotionTab.class, "1", this, resId)) {
      return;
    }
    this.type = 0;
    this.resId = resId;
  }

  public EmotionTab(List<CDNUrl> urls) {
    if (PatchProxy.applyVoidOneRefs(urls, this, EmotionTab.class, "2")) {
      return;
    }
    this.type = 1;
    this.urls = urls;
  }
}
