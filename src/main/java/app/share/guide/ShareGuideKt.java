/*
 * Looks up the ShareGuide stored in a PhotoMeta's part data under the key "shareGuide", and
 * returns null when that entry is not a ShareGuide.
 */
package app.share.guide;

import com.kuaishou.android.model.mix.PhotoMeta;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.share.model.guide.ShareGuide;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 引导语
 */
public final class ShareGuideKt {
  @Nullable 
  public static final ShareGuide findShareGuide(@NotNull PhotoMeta meta) {

    // A PatchProxy result other than the sentinel replaces the lookup and is cast directly to
    // ShareGuide.
    Object apply = PatchProxy.applyOneRefs(meta, null, ShareGuideKt.class, "1");
    if (apply != PatchProxyResult.class) {
      return (ShareGuide)apply;
    }
    Object partData = meta.getPartData("shareGuide");
    // The instanceof test also rejects null, so a missing entry and an entry of another type both
    // return null.
    return (partData instanceof ShareGuide) ? (ShareGuide)partData : null;
  }
}
