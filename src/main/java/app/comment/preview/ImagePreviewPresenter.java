/*
 * Sets up the top chrome of an image preview and wires three injected subjects to it. doInject
 * pulls the shared fragment, params and subjects, and doBindView finds the spacer, action bar,
 * save button and pager. onBind uses both to hide the save button, note whether the current item
 * has video, size the status-bar spacer, and install back and right-icon handlers. It then
 * subscribes to action-bar, menu and set-result events through addDisposable. onUnbind disposes
 * the image-saver holder created in the constructor.
 */
package app.comment.preview;

import android.view.View;
import android.widget.ImageView;

import com.kwai.ksquan.R;
import com.kwai.robust.PatchProxy;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.comment.image.viewpager.PreviewViewPager;
import com.velbeno.gifshow.recycler.fragment.BaseFragment;
import com.velbeno.gifshow.util.rx.RxBus;
import com.velbeno.gifshow.widget.KwaiActionBar;

import event.ImagePreviewExitEvent;
import imagepreview.ImageDetailParams;

import io.reactivex.internal.functions.Functions;

import content.colorres.ColorResourceCache;
import io.reactivex.subjects.PublishSubject;
import app.comment.DisposableHolder;
import scheduler.AppSchedulers;
import util.CollectionUtils;
import utility.StatusBarUtils;
import utility.ViewBinder;
import util.ViewUtils;

public class ImagePreviewPresenter extends PresenterV2 {
    public KwaiActionBar actionBar;
    public PublishSubject<Boolean> actionBarShow;
    public BaseFragment fragment;
    /**
     * Set in onBind from the item at the pager's current index; it keeps its old value when params
     * or items are empty.
     */
    public boolean hasVideoFlag;
    public DisposableHolder imageSaver;
    public ImageDetailParams params;
    public PublishSubject<Boolean> menuShow;
    public ImageView saveButton;
    public PublishSubject<Boolean> setResultShow;
    public View statusBarPadding;
    public PreviewViewPager viewPager;

    public ImagePreviewPresenter() {
        if (PatchProxy.applyVoid(this, ImagePreviewPresenter.class, "1")) {
            return;
        }
        // The holder is created only when the constructor's PatchProxy call returns false.
        this.imageSaver = new DisposableHolder();
    }

    @Override
    public void onUnbind() {
        if (!PatchProxy.applyVoid(this, ImagePreviewPresenter.class, "6")) {
            this.imageSaver.dispose();
        }
    }

    @Override
    public void doInject() {
        if (!PatchProxy.applyVoid(this, ImagePreviewPresenter.class, "2")) {
            this.fragment = (BaseFragment) inject("IMAGES_PREVIEW_FRAGMENT");
            this.params = (ImageDetailParams) inject("IMAGES_PREVIEW_PARAMS");
            this.actionBarShow = (PublishSubject) inject("IMAGES_PREVIEW_ACTIONBAR_SHOW");
            this.menuShow = (PublishSubject) inject("IMAGES_PREVIEW_MENU_SHOW");
            this.setResultShow = (PublishSubject) inject("IMAGES_PREVIEW_SET_RESULT");
        }
    }

    /**
     * Posts ImagePreviewExitEvent to RxBus before asking the activity to go back. The event is
     * sent even when no activity is attached.
     */
    public final void exitPreview() {
        if (!PatchProxy.applyVoid(this, ImagePreviewPresenter.class, "9")) {
            RxBus.INSTANCE.post(new ImagePreviewExitEvent());
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        }
    }

    @Override
    public void onBind() {
        if (!PatchProxy.applyVoid(this, ImagePreviewPresenter.class, "4")) {
            // The view setup below runs only when call "7" returns false. The three subscriptions
            // after it depend only on call "4".
            if (!PatchProxy.applyVoid(this, ImagePreviewPresenter.class, "7")) {
                this.saveButton.setVisibility(View.GONE);
                if (!(this.params == null || CollectionUtils.isEmpty(this.params.items))) {
                    // A current index at or beyond the item count falls back to item 0. With 3
                    // items and index 5, item 0's hasVideo is read.
                    this.hasVideoFlag = this.params.items.get((viewPager.getCurrentIndex() < this.params.items.size() ? viewPager.getCurrentIndex() : 0)).hasVideo;
                }
                StatusBarUtils.applyStatusBar(getActivity(), 0, false);
                if (StatusBarUtils.isImmersiveSupported() && getContext() != null) {
                    this.statusBarPadding.getLayoutParams().height = ViewUtils.getStatusBarHeight(getContext());
                    // INVISIBLE rather than GONE, so the spacer still takes up the status-bar
                    // height set just above.
                    this.statusBarPadding.setVisibility(View.INVISIBLE);
                }
                if (getContext() != null) {
                    this.actionBar.setLeftIcon(ColorResourceCache.getDrawable(getContext(), R.drawable.load_list_back));
                    // The left icon goes back through the activity. The right icon exits through
                    // exitPreview, which also posts the exit event.
                    this.actionBar.setLeftClickListener(new BackPressClickListener(this));
                    this.actionBar.setRightIcon(ColorResourceCache.getDrawable(getContext(), R.drawable.kwai_pc_topbar_icon_delete));
                    this.actionBar.setRightClickListener(new ExitClickListener(this));
                }
            }
            // Every action-bar emission shows the spacer and action bar on the main thread. Errors
            // are ignored by the empty consumer.
            addDisposable(this.actionBarShow.observeOn(AppSchedulers.MAIN).subscribe(new ToggleBarsConsumer(this), Functions.emptyConsumer()));
            addDisposable(this.menuShow.observeOn(AppSchedulers.MAIN).subscribe(new ExitDialogConsumer(this)));
            // This subscription has no observeOn, so the result is set on whichever thread emits.
            addDisposable(this.setResultShow.subscribe(new SetResultOnSaveConsumer(this)));
        }
    }

    @Override
    public void doBindView(View view) {
        if (!PatchProxy.applyVoidOneRefs(view, this, ImagePreviewPresenter.class, "3")) {
            this.statusBarPadding = ViewBinder.findView(view, R.id.status_bar_padding_view);
            this.actionBar = (KwaiActionBar) ViewBinder.findView(view, R.id.title_root);
            this.saveButton = (ImageView) ViewBinder.findView(view, R.id.tvImagePreviewSave);
            this.viewPager = (PreviewViewPager) ViewBinder.findView(view, R.id.view_pager);
        }
    }
}
