/*
 * Supplies the bodies of WeiboShare's share methods as static functions that take the channel.
 * Each share first builds Weibo SDK objects from the operator's model and its share config, then
 * calls launchWeiboShare, whose Observable opens WeiboShareActivity and reports the outcome
 * through WeiboResultCallback. The group, web and image shares switch to the background scheduler
 * to prepare files, then back to the main thread before launching. The text share builds its text
 * and launches directly.
 */
package app.qqshare;

import io.reactivex.ObservableOnSubscribe;

import android.content.Intent;
import android.os.Parcelable;

import kotlin.jvm.JvmDefault;
import kotlin.jvm.internal.Intrinsics;
import share.model.ShareModel;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.share.KwaiOperator;
import com.velbeno.gifshow.share.OperationModel;
import com.velbeno.gifshow.util.BitmapUtil;

import io.reactivex.ObservableEmitter;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import scheduler.AppSchedulers;

import kotlin.io.ByteStreamsKt;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.share.weibo.WeiboShareActivity;

import java.io.File;
import java.io.FileInputStream;
import java.util.UUID;

import app.rx.Consumer2;
import app.rx.ThrowingFunction;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import util.text2.StringUtils;

public final class WeiboShareKt {
  // Makes sure the channel defaults are initialized together with this class.
  static {
	WeiboShare.ChannelDefaults defaults = WeiboShare.defaults;
  }

  @JvmDefault
  @NotNull
  public static TextObject createTextObject(@NotNull WeiboShare channel,String text) {
	Intrinsics.checkNotNullParameter(text, "text");
	TextObject object = new TextObject();
	object.text = text;
	return object;
  }
  
  @JvmDefault
  @NotNull
  public static Observable shareGroup(@NotNull WeiboShare channel,KwaiOperator operator) {
	Intrinsics.checkNotNullParameter(operator, "operator");
	OperationModel model = operator.getModel();
	ShareModel.ShareConfig config = model.getShareConfig(channel.getForward());
	// Observable.just emits a single ShareContent, and moving to the background scheduler keeps
	// the image copy below off the calling thread.
	Observable observable = Observable.just(new WeiboShare.ShareContent()).observeOn(AppSchedulers.backgroundScheduler).doOnNext(new Consumer2() {
	  @Override
	  public void accept(Object value) {
		WeiboShare.ShareContent startThreadGroup = (WeiboShare.ShareContent)value;
		if (PatchProxy.applyVoidOneRefs(startThreadGroup, this, getClass(), "1")) {
		  return;
		}
		File file = model.getImageFile();
		// A model without an image file throws here, and the stream ends in an error.
		Intrinsics.checkNotNull(file);
		// The image goes through ImageObjectFactory, so a private-storage file is copied to
		// cache.jpeg first; after that, a title "Hi" and URL "u" become the text "Hi\nu".
		startThreadGroup.image = WeiboShare.ImageObjectFactory.createImageObject(channel, file);
		// The URL goes on its own line after the title.
		startThreadGroup.setText(channel.createTextObject(config.mTitle + "\n" + config.mShareUrl));
	  }
	}).observeOn(AndroidSchedulers.mainThread()).flatMap(new ThrowingFunction() {
	  @Override
	  public Object apply(Object value) {
		WeiboShare.ShareContent BusinessGroupExp = (WeiboShare.ShareContent)value;
		Object source = PatchProxy.applyOneRefs(BusinessGroupExp, this, getClass(), "1");
		if (source != PatchProxyResult.class) {
		  return (ObservableSource)source;
		}
		Intrinsics.checkNotNullParameter(BusinessGroupExp, "it");
		return channel.launchWeiboShare(BusinessGroupExp.getWebpage(), BusinessGroupExp.getText2(), BusinessGroupExp.getImage(), operator);
	  }
	});
	// This is only a null check on the built Observable; the message string is just the error
	// text.
	Intrinsics.checkNotNullExpressionValue(observable, "@JvmDefault fun shareGro…geObject, operator) }\n  }");
	return observable;
  }
  
  @JvmDefault
  @NotNull
  public static Observable shareText(@NotNull WeiboShare channel,KwaiOperator operator) {
	Intrinsics.checkNotNullParameter(operator, "operator");
	ShareModel.ShareConfig config = operator.getModel().getShareConfig(channel.getForward());
	int mH5MaxTitleLength = config.mH5MaxTitleLength;
	// When mH5MaxTitleLength is above zero, the title goes through StringUtils.ellipsize with that
	// limit and "..." before the newline and URL. Zero or less keeps the full title, so title "Hi"
	// and URL "u" give "Hi\nu".
	return channel.launchWeiboShare(null, channel.createTextObject(mH5MaxTitleLength > 0 ? StringUtils.ellipsize(config.mTitle, mH5MaxTitleLength, "...") + "\n" + config.mShareUrl : config.mTitle + "\n" + config.mShareUrl), null, operator);
  }
  
  @JvmDefault
  @NotNull
  public static Observable shareWeb(@NotNull WeiboShare channel,KwaiOperator operator) {
	Intrinsics.checkNotNullParameter(operator, "operator");
	OperationModel model = operator.getModel();
	ShareModel.ShareConfig config = model.getShareConfig(channel.getForward());
	Observable observable = Observable.just(new WeiboShare.ShareContent()).observeOn(AppSchedulers.backgroundScheduler).doOnNext(new Consumer2() {
	  @Override
	  public void accept(Object value) {
		WeiboShare.ShareContent startThreadGroup = (WeiboShare.ShareContent)value;
		if (PatchProxy.applyVoidOneRefs(startThreadGroup, this, getClass(), "1")) {
		  return;
		}
		WeiboShare weiboShare = channel;
		String mTitle = config.mTitle;
		// Title, subtitle and URL must all be non-null, or the background step throws and the
		// stream errors.
		Intrinsics.checkNotNullExpressionValue(mTitle, "config.mTitle");
		String mSubTitle = config.mSubTitle;
		Intrinsics.checkNotNullExpressionValue(mSubTitle, "config.mSubTitle");
		String mShareUrl = config.mShareUrl;
		Intrinsics.checkNotNullExpressionValue(mShareUrl, "config.mShareUrl");
		// createWebpageObject reads the thumbnail file here, off the main thread; a null thumb
		// file just leaves thumbData unset.
		startThreadGroup.webpage = weiboShare.createWebpageObject(mTitle, mSubTitle, mShareUrl, model.getThumbFile());
		WeiboShare weiboShare_1 = channel;
		String mTitle_1 = config.mTitle;
		Intrinsics.checkNotNullExpressionValue(mTitle_1, "config.mTitle");
		// The text carries only the title, without the URL that the webpage already holds.
		startThreadGroup.setText(weiboShare_1.createTextObject(mTitle_1));
	  }
	}).observeOn(AndroidSchedulers.mainThread()).flatMap(new ThrowingFunction() {
	  @Override
	  public Object apply(Object value) {
		WeiboShare.ShareContent BusinessGroupExp = (WeiboShare.ShareContent)value;
		Object source = PatchProxy.applyOneRefs(BusinessGroupExp, this, getClass(), "1");
		if (source != PatchProxyResult.class) {
		  return (ObservableSource)source;
		}
		Intrinsics.checkNotNullParameter(BusinessGroupExp, "it");
		return channel.launchWeiboShare(BusinessGroupExp.getWebpage(), BusinessGroupExp.getText2(), BusinessGroupExp.getImage(), operator);
	  }
	});
	Intrinsics.checkNotNullExpressionValue(observable, "@JvmDefault fun shareWeb…geObject, operator) }\n  }");
	return observable;
  }
  
  @JvmDefault
  @NotNull
  public static Observable shareImage(@NotNull WeiboShare channel,KwaiOperator operator) {
	Intrinsics.checkNotNullParameter(operator, "operator");
	// ShareModelToFile runs before the scheduler switch, on the subscribing thread, so a missing
	// image file fails early; the ImageObject is then built on the background scheduler.
	Observable observable = Observable.just(operator.getModel()).map(ShareModelToFile.INSTANCE).observeOn(AppSchedulers.backgroundScheduler).map(new ThrowingFunction() {
	  @Override
	  public Object apply(Object Future) {
		File file = (File)Future;
		Object imageFile = PatchProxy.applyOneRefs(file, this, getClass(), "1");
		if (imageFile != PatchProxyResult.class) {
		  return (ImageObject)imageFile;
		}
		Intrinsics.checkNotNullParameter(file, "it");
		return WeiboShare.ImageObjectFactory.createImageObject(channel, file);
	  }
	}).observeOn(AndroidSchedulers.mainThread()).flatMap(new ThrowingFunction() {
	  @Override
	  public Object apply(Object value) {
		ImageObject forwardImage = (ImageObject)value;
		Object source = PatchProxy.applyOneRefs(forwardImage, this, getClass(), "1");
		if (source != PatchProxyResult.class) {
		  return (ObservableSource)source;
		}
		Intrinsics.checkNotNullParameter(forwardImage, "it");
		// Only the image is sent; webpage and text stay null.
		return channel.launchWeiboShare(null, null, forwardImage, operator);
	  }
	});
	Intrinsics.checkNotNullExpressionValue(observable, "@JvmDefault fun shareIma…null, it, operator) }\n  }");
	return observable;
  }
  
  @JvmDefault
  @NotNull
  public static WebpageObject createWebpageObject(@NotNull WeiboShare channel,@NotNull String title,@NotNull String subTitle,@Nullable String shareUrl,File file) 		{
	Intrinsics.checkNotNullParameter(title, "title");
	Intrinsics.checkNotNullParameter(subTitle, "subTitle");
	Intrinsics.checkNotNullParameter(shareUrl, "shareUrl");
	WebpageObject object = new WebpageObject();
	object.title = title;
	// Each call gets a new random UUID as identify.
	object.identify = UUID.randomUUID().toString();
	object.description = subTitle;
	object.actionUrl = shareUrl;
	if (file != null) {
	  // Any exception while compressing or reading is ignored, and the object is returned without
	  // thumbData but with its text fields set.
	  try {
		// BitmapUtil.compressToSize works on the file itself with the 32768 argument before the
		// file's bytes are read into thumbData.
		BitmapUtil.compressToSize(file, 32768);
		try (FileInputStream in = new FileInputStream(file)) {
		  object.thumbData = ByteStreamsKt.readBytes(in);
		}
		return object;
	  }
	  catch (Exception e) {}
	}
	return object;
  }
  
  @JvmDefault
  @NotNull
  public static Observable launchWeiboShare(@Nullable WeiboShare channel,@Nullable WebpageObject webpage,@Nullable TextObject text,@NotNull ImageObject image,KwaiOperator operator) {
	Intrinsics.checkNotNullParameter(operator, "operator");
	GifshowActivity activity = operator.getActivity();
	OperationModel model = operator.getModel();
	// Nothing happens until subscription; each subscription builds a fresh intent and starts
	// WeiboShareActivity again.
	Observable observable = Observable.create(new ObservableOnSubscribe<OperationModel>() {
	  public final void subscribe(@NotNull ObservableEmitter<OperationModel> emitter) {
		if (PatchProxy.applyVoidOneRefs(emitter, this, getClass(), "1")) {
		  return;
		}
		Intrinsics.checkNotNullParameter(emitter, "emitter");
		// Only non-null content objects are added, under share_web_page, share_text and
		// share_image.
		Intent intent = new Intent(activity, WeiboShareActivity.class);
		WebpageObject webpageObject = webpage;
		if (webpageObject != null) {
		  intent.putExtra("share_web_page", (Parcelable)webpageObject);
		}
		TextObject textObject = text;
		if (textObject != null) {
		  intent.putExtra("share_text", (Parcelable)textObject);
		}
		ImageObject imageObject = image;
		if (imageObject != null) {
		  intent.putExtra("share_image", (Parcelable)imageObject);
		}
		// Request code 1911 routes the result to a WeiboResultCallback holding this emitter and
		// model, which emits the model or an error.
		activity.startActivityForCallback(intent, 1911, new WeiboResultCallback(emitter, model));
	  }
	});
	Intrinsics.checkNotNullExpressionValue(observable, "webpageObject: WebpageOb…}\n        }\n      }\n    }");
	return observable;
  }
}
