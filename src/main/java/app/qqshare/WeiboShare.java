/*
 * Declares the Weibo share channel, where text, web page, image and group shares each build Weibo
 * SDK objects and pass them to launchWeiboShare, which returns an Observable of the share result.
 * ChannelDefaults holds one shared ShareInfo describing the channel, and getForward supplies the
 * ShareInfo the share methods use to look up the model's share config. ShareContent is the mutable
 * holder a share pipeline fills on a background thread and reads on the main thread.
 * ImageObjectFactory turns a local file into an ImageObject, copying files from private app
 * storage to a cache file first.
 */
package app.qqshare;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.velbeno.gifshow.plugin.impl.SharePlugin.KwaiOp;
import com.velbeno.gifshow.share.KwaiOperator;
import com.velbeno.gifshow.share.OperationModel;

import kotlin.jvm.JvmDefault;
import kotlin.jvm.internal.Intrinsics;
import app.share.operation.ShareInfo;
import files.factory.AppPathProvider;
import io.reactivex.Observable;
import plugin3.ServiceLocator;
import text.KotlinStrings;
import fileutil.FileUtils;
import weiboapp.WeiboInstallChecker;

import java.io.File;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface WeiboShare {
  /**
   * Reading this field loads ChannelDefaults and so builds its shared ShareInfo.
   */
  @NotNull
  public static final ChannelDefaults defaults = ChannelDefaults.INSTANCE;
  
  
  /**
   * The ShareInfo passed to OperationModel.getShareConfig to pick this channel's title, subtitle
   * and URL.
   */
  @NotNull
   ShareInfo getForward();
  
  /**
   * WeiboShareKt has a matching static form that fills the title, a random identify, the
   * description and the action URL, plus thumbnail bytes from file when they can be read.
   */
  @JvmDefault
  @NotNull
  WebpageObject createWebpageObject(@NotNull String title,@NotNull String subTitle,@NotNull String shareUrl,@Nullable File file);
  
  /**
   * Any of the three content objects may be null; WeiboShareKt's form only adds the non-null ones
   * to the intent.
   */
  @JvmDefault
  @NotNull
  Observable<OperationModel> launchWeiboShare(@Nullable WebpageObject webpage,@Nullable TextObject text,@Nullable ImageObject image,@NotNull KwaiOperator operator);
  
  @JvmDefault
  @NotNull
  TextObject createTextObject(@NotNull String text);
  
  @JvmDefault
  @NotNull
  Observable<OperationModel> shareGroup(@NotNull KwaiOperator operator);
  
  @JvmDefault
  @NotNull
  Observable<OperationModel> shareText(@NotNull KwaiOperator operator);
  
  @JvmDefault
  @NotNull
  Observable<OperationModel> shareWeb(@NotNull KwaiOperator operator);
  
  @JvmDefault
  @NotNull
  Observable<OperationModel> shareImage(@NotNull KwaiOperator operator);
  
  /**
   * Written once by a background step and then read by the main-thread step that launches the
   * share.
   */
  public static final class ShareContent {
	@Nullable
	public TextObject text;	
	@Nullable
	public ImageObject image;	
	@Nullable
	public WebpageObject webpage;	
		
	  @Nullable
	  public final WebpageObject getWebpage() {
		return this.webpage;
	  }	
		
	  @Nullable
	  public final TextObject getText2() {
		return this.text;
	  }
	  
	  public final void setText(@Nullable TextObject value) {
		this.text = value;
	  }	
		
	  @Nullable
	  public final ImageObject getImage() {
		return this.image;
	  }
	  
	  public ShareContent() {
	  }
	}
  
  public static final class ChannelDefaults {
	public static final ChannelDefaults INSTANCE = new ChannelDefaults();
	
	@NotNull
	public static final ShareInfo weiboPlatform = new ShareInfo() {
	  public int iconRes;
	  @NotNull
	  public String actionUrl;
	  @NotNull
	  public String shareMode;
	  @NotNull
	  public String shareId;
	  public int shareType;
	  public int titleRes;
	  public int titleRes2;
	  public int requestCode;
	  @NotNull
	  public KwaiOp kwaiOp;
	  @NotNull
	  public String shareUrl;
	  public boolean imageShare;
	  public boolean platformAvailable;

	  // A hot-fix patch may take over the initialization.
	  {
		// Unless a patch handles initialization, the fields get fixed Weibo values; imageShare and
		// platformAvailable are never set here and stay false.
		if (!PatchProxy.applyVoid(this, getClass(), "1")) {
		  titleRes = 2131773275;
		  kwaiOp = KwaiOp.FORWARD_WEIBO;
		  shareType = 7;
		  // This request code is separate from the 1911 that launchWeiboShare passes to
		  // startActivityForCallback.
		  requestCode = 5;
		  shareUrl = "sina2.0";
		  shareId = "weibo";
		  shareMode = "share_weibo";
		  actionUrl = "weibo";
		  iconRes = 2131234615;
		  titleRes2 = 6;
		}
	  }
	  
	  @Override
	  public boolean isImageShare() {
		return this.imageShare;
	  }
	  
	  @Override
	  @NotNull
	  public String getShareMode() {
		return this.shareMode;
	  }
	  
	  @Override
	  public int getShareType() {
		return this.shareType;
	  }
	  
	  @Override
	  @NotNull
	  public String getShareUrl() {
		return this.shareUrl;
	  }
	  
	  @Override
	  @NotNull
	  public KwaiOp getShareOp() {
		return this.kwaiOp;
	  }
	  
	  @Override
	  public int getIconRes() {
		return this.iconRes;
	  }
	  
	  @Override
	  public int getTitleRes() {
		return this.titleRes;
	  }
	  
	  @Override
	  public boolean isPlatformAvailable() {
		return this.platformAvailable;
	  }
	  
	  @Override
	  @NotNull
	  public String getActionUrl() {
		return this.actionUrl;
	  }
	  
	  @Override
	  public int getTitleRes2() {
		return this.titleRes2;
	  }
	  
	  @Override
	  public int getRequestCode() {
		return this.requestCode;
	  }
	  
	  @Override
	  @NotNull
	  public String getShareId() {
		return this.shareId;
	  }
	  
	  @Override
	  public boolean isLongVideo() {
		// Returns false unless a patch supplies a value; isShareable works the same way, and
		// getText and getLabel fall back to an empty string.
		Object Handler = PatchProxy.apply(this, getClass(), "3");
		if (Handler != PatchProxyResult.class) {
		  return ((Boolean)Handler).booleanValue();
		}
		return false;
	  }
	  
	  @Override
	  public boolean isShareable() {
		Object Handler = PatchProxy.apply(this, getClass(), "4");
		if (Handler != PatchProxyResult.class) {
		  return ((Boolean)Handler).booleanValue();
		}
		return false;
	  }
	  
	  @Override
	  @NotNull
	  public String getText() {
		Object flags = PatchProxy.apply(this, getClass(), "6");
		if (flags != PatchProxyResult.class) {
		  return (String)flags;
		}
		return "";
	  }
	  
	  @Override
	  @NotNull
	  public String getLabel() {
		Object label = PatchProxy.apply(this, getClass(), "5");
		if (label != PatchProxyResult.class) {
		  return (String)label;
		}
		return "";
	  }
	  
	  @Override
	  public boolean isEnabled() {
		Object Handler = PatchProxy.apply(this, getClass(), "2");
		if (Handler != PatchProxyResult.class) {
		  return ((Boolean)Handler).booleanValue();
		}
		// Enabled only while WeiboInstallChecker reports the Weibo app as installed, checked on
		// each call against the app context.
		return WeiboInstallChecker.isInstalled(KwaiOperator.Companion.getAppContext());
	  }
	  
	  @Override
	  @Nullable
	  public String getPackageName() {
		return "com.sina.weibo";
	  }
	};
	
	
	@NotNull
	public final ShareInfo getPlatform() {
	  return weiboPlatform;
	}
  }
  
  public static final class ImageObjectFactory {
	public static ImageObject createImageObject(WeiboShare weiboShare,File file) {
	  // A patch result, if any, replaces the whole method.
	  Object result = PatchProxy.applyTwoRefs(weiboShare, file, (Object)null, ImageObjectFactory.class, "1");
	  if (result != PatchProxyResult.class) {
		return (ImageObject)result;
	  }
	  ImageObject object = new ImageObject();
	  String absolutePath = file.getAbsolutePath();
	  Intrinsics.checkNotNullExpressionValue(absolutePath, "file.absolutePath");
	  // Files in private app storage are copied to a shared cache file first.
	  if (KotlinStrings.startsWith(absolutePath, "/data/data", false, 2, (Object)null)) {
		try {
		  // Every call uses the same cache.jpeg in the cache dir, so each copy overwrites the
		  // previous one; the old file is deleted before copying.
		  File cacheFile = new File(((AppPathProvider)ServiceLocator.get(-1504323719)).getCacheDir(), "cache.jpeg");
		  if (cacheFile.exists()) {
			cacheFile.delete();
		  }
		  FileUtils.copyFile(file, cacheFile);
		  object.imagePath = cacheFile.getCanonicalPath();
		}
		catch (java.lang.Exception e) {
		  e.printStackTrace();
		}
	  } else {
		// Other paths are used in place without copying.
		object.imagePath = file.getAbsolutePath();
	  }
	  return object;
	}
  }
}
