/*
 * Drives saving and reporting of the image shown in a preview pager. doInject supplies the shared
 * params and subjects, and doBindView finds the views. onBind sizes the status-bar spacer, sets a
 * back handler and, when params.moreEnabled is set, a more icon. It then subscribes to action-bar
 * and menu events and binds the save button to saveImage. saveImage asks for storage write
 * permission and hands the result to ImageSaveConsumer with the imageSaver holder that onUnbind
 * disposes. reportComment sends logged-out users to login and otherwise opens the report page.
 */
package app.comment.preview;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.kwai.component.misc.report.ReportActivity;
import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.framework.ui.popupmanager.dialog.PermissionDialogHelper;
import com.kwai.ksquan.R;
import com.kwai.robust.PatchProxy;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.comment.ImageSaveConsumer;
import com.velbeno.gifshow.comment.image.viewpager.PreviewViewPager;
import com.velbeno.gifshow.recycler.fragment.BaseFragment;
import com.velbeno.gifshow.webview.hybrid.WebEntryUrls;
import com.velbeno.gifshow.widget.KwaiActionBar;

import clicks.ImageDelegate;
import dialog.DialogBuilder;
import detail.ImageDetailItem;
import imagepreview.ImageDetailParams;

import io.reactivex.internal.functions.Functions;

import login.ui.LoginService;
import loginparams.LoginParams;
import plugin3.ServiceLocator;
import app.comment.report.CommentReportParams;
import content.colorres.ColorResourceCache;
import io.reactivex.subjects.PublishSubject;
import app.comment.DisposableHolder;
import scheduler.AppSchedulers;
import utility.StatusBarUtils;
import utility.ViewBinder;
import util.ViewUtils;

public class ImageSavePresenter extends PresenterV2 {
    public KwaiActionBar actionBar;
    public PublishSubject<Boolean> actionBarShow;
    public BaseFragment fragment;
    public DisposableHolder imageSaver;
    public ImageDetailParams params;
    public PublishSubject<Boolean> menuShow;
    public ImageView saveButton;
    public View statusBarPadding;
    public PreviewViewPager viewPager;
    public View indexLayout;

    public ImageSavePresenter() {
        if (PatchProxy.applyVoid(this, ImageSavePresenter.class, "1")) {
            return;
        }
        // The holder is created only when the constructor's PatchProxy call returns false.
        // saveImage passes it to each ImageSaveConsumer.
        this.imageSaver = new DisposableHolder();
    }

    @Override
    public void onUnbind() {
        if (!PatchProxy.applyVoid(this, ImageSavePresenter.class, "5")) {
            this.imageSaver.dispose();
        }
    }

    @Override
    public void doInject() {
        if (!PatchProxy.applyVoid(this, ImageSavePresenter.class, "2")) {
            this.fragment = (BaseFragment) inject("IMAGES_PREVIEW_FRAGMENT");
            this.params = (ImageDetailParams) inject("IMAGES_PREVIEW_PARAMS");
            this.actionBarShow = (PublishSubject) inject("IMAGES_PREVIEW_ACTIONBAR_SHOW");
            this.menuShow = (PublishSubject) inject("IMAGES_PREVIEW_MENU_SHOW");
        }
    }

    /**
     * Builds a cancelable two-item dialog offering save and report. Clicks go to
     * DialogClickListener with this presenter.
     */
    public final void showMenuDialog() {
        if (!PatchProxy.applyVoid(this, ImageSavePresenter.class, "7")) {
            DialogBuilder builder = new DialogBuilder(getActivity());
            builder.setCancelable(true);
            builder.addItem(new DialogBuilder.DialogItem(R.string.image_preview_save_menu_save, -1, R.color.text_color_8));
            builder.addItem(new DialogBuilder.DialogItem(R.string.image_preview_save_menu_report, -1, R.color.text_color_8));
            builder.setOnClickListener(new DialogClickListener(this));
            builder.show();
        }
    }

    public final void reportComment() {
        if (!PatchProxy.applyVoid(this, ImageSavePresenter.class, "8")) {
            // A logged-out user is sent to login with LoginResultListener as the callback, and
            // nothing is reported in this call.
            if (!QCurrentUser.ME.isLogined()) {
                ((LoginService) ServiceLocator.get(-1712118428)).startLoginWithSource(getActivity(), 0, new LoginParams.LoginParamsBuilder().build(), new LoginResultListener(this));
                return;
            }
            // The cast requires the host activity to be a GifshowActivity. Its current and
            // previous URLs become the report's refer and pre-refer.
            GifshowActivity gifshowActivity = (GifshowActivity) getActivity();
            CommentReportParams commentReportParams = new CommentReportParams();
            commentReportParams.mRefer = gifshowActivity.getUrl();
            commentReportParams.mPreRefer = gifshowActivity.getPreUrl();
            commentReportParams.mSourceType = "comment";
            // The comment and photo ids come from the injected params, tagged with source type
            // "comment".
            commentReportParams.mCommentId = this.params.commentId;
            commentReportParams.mPhotoId = this.params.photoId;
            ReportActivity.startReport(gifshowActivity, WebEntryUrls.REPORT, commentReportParams);
        }
    }

    public void saveImage() {
        if (!PatchProxy.applyVoid(this, ImageSavePresenter.class, "9")) {
            // A current index at or beyond the item count falls back to item 0. With 2 items and
            // index 4, item 0 is saved.
            ImageDetailItem imageDetailItem = this.params.items.get((viewPager.getCurrentIndex() < this.params.items.size() ? viewPager.getCurrentIndex() : 0));
            DisposableHolder imageSaver = this.imageSaver;
            Activity activity = getActivity();
            // The save is attempted only when this PatchProxy call, keyed on DisposableHolder with
            // the url, path, activity and holder, returns false.
            if (!PatchProxy.applyVoidThreeRefs(imageDetailItem.url, imageDetailItem.path, activity, imageSaver, DisposableHolder.class, "2")) {
                if (activity != null) {
                    // The save needs an attached activity and at least one of url or path. If both
                    // are null, nothing happens.
                    if (!(imageDetailItem.url == null && imageDetailItem.path == null)) {
                        // Runs the permission result on the main thread into ImageSaveConsumer.
                        // Errors from the permission request are ignored by the empty consumer.
                        PermissionDialogHelper.requestPermission(new RxPermissions(activity), activity, "android.permission.WRITE_EXTERNAL_STORAGE", false).observeOn(AppSchedulers.MAIN).subscribe(new ImageSaveConsumer(imageSaver, imageDetailItem.url, imageDetailItem.path, activity), Functions.emptyConsumer());
                    }
                }
            }
        }
    }

    @Override
    public void onBind() {
        if (!PatchProxy.applyVoid(this, ImageSavePresenter.class, "4")) {
            if (!PatchProxy.applyVoid(this, ImageSavePresenter.class, "6")) {
                StatusBarUtils.applyStatusBar(getActivity(), 0, false);
                if (StatusBarUtils.isImmersiveSupported() && getContext() != null) {
                    this.statusBarPadding.getLayoutParams().height = ViewUtils.getStatusBarHeight(getContext());
                    this.statusBarPadding.setVisibility(View.INVISIBLE);
                }
                if (getContext() != null) {
                    this.actionBar.setLeftIcon(ColorResourceCache.getDrawable(getContext(), R.drawable.load_list_back));
                    this.actionBar.setLeftClickListener(new BackPressClickListener2(this));
                    // The more icon and its click handler are installed only when
                    // params.moreEnabled is true. Otherwise the right icon is left as it was.
                    if (this.params.moreEnabled) {
                        this.actionBar.setRightIcon(ColorResourceCache.getDrawable(getContext(), R.drawable.kwai_image_preview_icon_more));
                        this.actionBar.setRightClickListener(new ButtonClickListener(this));
                    }
                }
            }
            // On each action-bar emission, ImageSaveVisibilityConsumer shows the chrome and the
            // save button, subject to params.saveEnabled.
            addDisposable(this.actionBarShow.observeOn(AppSchedulers.MAIN).subscribe(new ImageSaveVisibilityConsumer(this), Functions.emptyConsumer()));
            addDisposable(this.menuShow.observeOn(AppSchedulers.MAIN).subscribe(new PreviewStateConsumer(this)));
            // The value returned by bindClick goes to addDisposable, so the save-button binding is
            // released with the subscriptions above.
            addDisposable(ImageDelegate.bindClick(this.saveButton, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!PatchProxy.applyVoidOneRefs(view, this, getClass(), "1")) {
                        ImageSavePresenter.this.saveImage();
                    }
                }
            }));
        }
    }

    @Override
    public void doBindView(View view) {
        if (!PatchProxy.applyVoidOneRefs(view, this, ImageSavePresenter.class, "3")) {
            this.statusBarPadding = ViewBinder.findView(view, R.id.status_bar_padding_view);
            this.actionBar = (KwaiActionBar) ViewBinder.findView(view, R.id.title_root);
            this.viewPager = (PreviewViewPager) ViewBinder.findView(view, R.id.view_pager);
            this.indexLayout = ViewBinder.findView(view, R.id.preview_index_layout);
            this.saveButton = (ImageView) ViewBinder.findView(view, R.id.tvImagePreviewSave);
        }
    }
}
