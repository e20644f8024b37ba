/*
 * Describes a share destination and, in ShareIntents, the default way to reach it. A platform name
 * maps to a fixed app package and activity, and shareImage3 or shareText3 wrap an ACTION_SEND
 * intent in an Observable that starts that activity when subscribed. The callback given to
 * startActivityForCallback emits the caller's OperationModel when the result comes back, and
 * errors are turned into that same model, so subscribers receive the model whether the start
 * succeeded or failed. Each ShareIntents helper first lets PatchProxy supply a replacement result
 * and runs its own body only when none is given.
 */
package app.share8;

import io.reactivex.ObservableOnSubscribe;

import android.content.Intent;
import android.net.Uri;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.share.OperationModel;

import org.jetbrains.annotations.NotNull;

import app.rx.ThrowingFunction;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observable;

public interface ShareTarget {
    @NotNull
    Observable<OperationModel> shareImage(@NotNull final String packageName, @NotNull final String activityName,
                                          @NotNull final GifshowActivity activity, @NotNull final OperationModel model,
                                          @NotNull final Uri uri);

    @NotNull
    Observable<OperationModel> shareText(@NotNull final String packageName, @NotNull final String activityName,
                                         @NotNull final GifshowActivity activity, @NotNull final OperationModel model,
                                         @NotNull final String text);

    @NotNull
    String getPackageName2();

    @NotNull
    String getDisplayName();

    @NotNull
    String getPlatformName();

    /**
     * Request code that ShareIntents passes to startActivityForCallback for this target's share
     * activity.
     */
    int getRequestCode2();

    int getShareType2();

    final class ShareIntents {
        @NotNull
        public static String getPackageName(@NotNull final ShareTarget shareTarget) {
            // PatchProxy returns the PatchProxyResult.class marker when it has no replacement; any
            // other value becomes the answer and the switch is skipped.
            Object result = PatchProxy.applyOneRefs(shareTarget, null, ShareIntents.class, "3");
            if (result != PatchProxyResult.class) {
                return (String) result;
            }
            // Two of the four names share one package; any other platform name gives an empty
            // string, which shareImage3 and shareText3 treat as no explicit target and answer with
            // a chooser.
            switch (shareTarget.getPlatformName()) {
                case "wechat":
                    return "com.tencent.mm";
                case "wechat_moments":
                    return "com.tencent.mm";
                case "qq2.0":
                    return "com.tencent.mobileqq";
                case "weibo":
                    return "com.sina.weibo";
                default:
                    return "";
            }
        }

        @NotNull
        public static String getActivityName(@NotNull final ShareTarget shareTarget) {
            Object result = PatchProxy.applyOneRefs(shareTarget, null, ShareIntents.class, "4");
            if (result != PatchProxyResult.class) {
                return (String) result;
            }
            // Same platform names as getPackageName, each with its own activity class; an unknown
            // name gives an empty string, so the share helpers fall back to a chooser.
            switch (shareTarget.getPlatformName()) {
                case "wechat":
                    return "com.tencent.mm.ui.tools.ShareImgUI";
                case "wechat_moments":
                    return "com.tencent.mm.ui.tools.ShareToTimeLineUI";
                case "qq2.0":
                    return "com.tencent.mobileqq.activity.JumpActivity";
                case "weibo":
                    return "com.sina.weibo.composerinde.ComposerDispatchActivity";
                default:
                    return "";
            }
        }

        /**
         * Builds the image intent at call time but starts nothing until the returned Observable is
         * subscribed; each subscription starts the activity again with that same intent.
         */
        @NotNull
        public static Observable<OperationModel> shareImage3(@NotNull final ShareTarget shareTarget,
                                                                 @NotNull final String packageName, @NotNull final String activityName,
                                                                 @NotNull final GifshowActivity activity, @NotNull final OperationModel model,
                                                                 @NotNull final Uri uri) {
            // The argument array is built only when isSupport2 reports that a replacement may
            // exist.
            if (PatchProxy.isSupport2(ShareIntents.class, "1")) {
                Object result = PatchProxy.apply(new Object[]{shareTarget, packageName, activityName, activity, model, uri}, null, ShareIntents.class, "1");
                if (result != PatchProxyResult.class) {
                    return (Observable<OperationModel>) result;
                }
            }

            Intent intent = new Intent();
            intent.setAction("android.intent.action.SEND");
            // The receiving app needs read access to the content Uri put in EXTRA_STREAM; the
            // chooser branch below ORs in its flag so this grant is kept.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setType("image/*");
            intent.putExtra("android.intent.extra.STREAM", uri);
            Intent shareIntent;
            // An explicit component is set only when both names are non-empty; for example a known
            // package with an empty activity name still goes to the chooser.
            if (packageName.length() > 0 && activityName.length() > 0) {
                shareIntent = intent.setClassName(packageName, activityName);
            } else {
                // NEW_TASK is added to the inner intent before it is wrapped, and createChooser
                // gets a null title.
                intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK);
                Intent chooser = Intent.createChooser(intent, null);
                shareIntent = chooser;
            }

            Observable<OperationModel> observable = Observable.create(
                    new ObservableOnSubscribe<OperationModel>() {
                        @Override public void subscribe(@NotNull ObservableEmitter<OperationModel> emitter) {
                            if (PatchProxy.applyVoidOneRefs(emitter, this, getClass(), "1")) {
                                return;
                            }

                            try {
                                // The ImageShareCallback is registered under the target's
                                // getRequestCode2; an exception thrown while starting goes to
                                // onError instead of escaping subscribe.
                                activity.startActivityForCallback(shareIntent, shareTarget.getRequestCode2(),
                                        new ImageShareCallback(emitter, model));
                            } catch (Exception exception) {
                                emitter.onError(exception);
                            }
                        }
                    }
            ).onErrorReturn(new ThrowingFunction<Throwable, OperationModel>() {
                // Any error from the start attempt becomes a normal emission of model, so
                // subscribers see the model rather than an error.
                @Override public OperationModel apply(@NotNull Throwable throwable) {
                    Object result = PatchProxy.applyOneRefs(throwable, this, getClass(), "1");
                    if (result != PatchProxyResult.class) {
                        return (OperationModel) result;
                    }
                    return model;
                }
            });

            // Reached only on the normal path, after the Observable has been assembled but before
            // anything is started.
            PatchProxy.onMethodExit(ShareIntents.class, "1");
            return observable;
        }

        /**
         * Mirrors shareImage3 for plain text: EXTRA_TEXT carries the string, no Uri permission is
         * granted, and TextShareCallback emits model when the result comes back.
         */
        @NotNull
        public static Observable<OperationModel> shareText3(@NotNull final ShareTarget shareTarget,
                                                                @NotNull final String packageName,
                                                                @NotNull final String activityName, @NotNull final GifshowActivity activity,
                                                                @NotNull final OperationModel model, @NotNull final String text) {
            if (PatchProxy.isSupport2(ShareIntents.class, "2")) {
                Object result = PatchProxy.apply(new Object[]{shareTarget, packageName, activityName, activity, model, text}, null, ShareIntents.class, "2");
                if (result != PatchProxyResult.class) {
                    return (Observable<OperationModel>) result;
                }
            }

            Intent intent = new Intent();
            intent.setAction("android.intent.action.SEND");
            intent.setType("text/plain");
            intent.putExtra("android.intent.extra.TEXT", text);
            Intent shareIntent;
            if (packageName.length() > 0 && activityName.length() > 0) {
                shareIntent = intent.setClassName(packageName, activityName);
            } else {
                // setFlags replaces rather than ORs here; the new intent has no earlier flags on
                // this path, so only NEW_TASK ends up set.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Intent chooser = Intent.createChooser(intent, null);
                shareIntent = chooser;
            }

            Observable<OperationModel> observable = Observable.create(
                    new ObservableOnSubscribe<OperationModel>() {
                        @Override public void subscribe(@NotNull ObservableEmitter<OperationModel> emitter) {
                            if (PatchProxy.applyVoidOneRefs(emitter, this, getClass(), "1")) {
                                return;
                            }

                            try {
                                activity.startActivityForCallback(shareIntent, shareTarget.getRequestCode2(),
                                        new TextShareCallback(emitter, model));
                            } catch (Exception exception) {
                                emitter.onError(exception);
                            }
                        }
                    }
            ).onErrorReturn(new ThrowingFunction<Throwable, OperationModel>() {
                @Override public OperationModel apply(@NotNull Throwable throwable) {
                    Object result = PatchProxy.applyOneRefs(throwable, this, getClass(), "1");
                    if (result != PatchProxyResult.class) {
                        return (OperationModel) result;
                    }
                    return model;
                }
            });

            PatchProxy.onMethodExit(ShareIntents.class, "2");
            return observable;
        }
    }
}
