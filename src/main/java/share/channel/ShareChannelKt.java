/*
 * Maps share channel names to the package name and target activity class name of the app that
 * receives the share; any name that is not listed maps to an empty string.
 */
package share.channel;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;

import app.common.util.NullChecks;

public final class ShareChannelKt {
  @NotNull
  public static final String getPackageName(@NotNull String $this$packageName) {
    Object result = PatchProxy.applyOneRefs($this$packageName, null, ShareChannelKt.class, "2");
    if (result != PatchProxyResult.class) {
      return (String) result;
    }
    NullChecks.checkParameter($this$packageName, "channelName");
    // Several names share a package: "wechat", "wechatWow" and "wechatMoments" give one package,
    // and "qq" and "qzone" give another.
    switch ($this$packageName) {
      case "wechat":
      case "wechatWow":
      case "wechatMoments": {
        return "com.tencent.mm";
      }

      case "qq":
      case "qzone": {
        return "com.tencent.mobileqq";
      }

      case "weibo": {
        return "com.sina.weibo";
      }

      default: {
        return "";
      }
    }
  }

  @NotNull
  public static final String getActivityClassName(@NotNull String $this$activityClassName) {
    Object result = PatchProxy.applyOneRefs($this$activityClassName, null, ShareChannelKt.class, "3");
    if (result != PatchProxyResult.class) {
      return (String) result;
    }
    NullChecks.checkParameter($this$activityClassName, "channelName");
    // Fewer names are covered than in getPackageName, so "wechatWow" and "qzone" fall to the
    // default; for example, a qzone channel gets a package but "" as its activity class.
    switch ($this$activityClassName) {
      case "qq": {
        return "com.tencent.mobileqq.activity.JumpActivity";
      }

      case "wechat": {
        return "com.tencent.mm.ui.tools.ShareImgUI";
      }

      case "wechatMoments": {
        return "com.tencent.mm.ui.tools.ShareToTimeLineUI";
      }

      case "weibo": {
        return "com.sina.weibo.composerinde.ComposerDispatchActivity";
      }

      default: {
        return "";
      }
    }
  }
}
