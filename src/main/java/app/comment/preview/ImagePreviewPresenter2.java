/*
 * Drives the enter and exit animations of a full-screen image preview. doInject supplies the
 * shared objects and doBindView the views, and beforeNestedPresenterSetup needs both: it wires the
 * pager's dismiss, background and page-change listeners, a back-press interceptor, and a
 * main-thread subscription to imageEnterSubject that ShowAnimationConsumer turns into an enter
 * animation or an exitPreview call. exitPreview builds a zoom or fade animator from the current
 * item's exit rect and finishes the activity when that animator ends or is cancelled. Each method
 * first offers the call to PatchProxy and, when it handles it, returns that result instead of
 * running its own body.
 */
package app.comment.preview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.kwai.ksquan.R;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.comment.image.viewpager.PreviewViewPager;
import com.velbeno.gifshow.image.KwaiZoomImageView;
import com.velbeno.gifshow.recycler.fragment.BaseFragment;
import com.velbeno.gifshow.widget.KwaiActionBar;

import androidx.annotation.NonNull;
import app.base2.NavigationBarUtils;
import app.comment.adapter.ImagePreviewAdapter;
import detail.ImageDetailItem;
import app.comment.model.ZoomImageState;
import imagepreview.ImageDetailParams;
import app.imagezoom.ZoomAnimationHelper;
import app.imagezoom.ZoomItemListHelper;
import scheduler.AppSchedulers;
import io.reactivex.subjects.PublishSubject;
import app.base2.DisplayUtils;
import utility.ViewBinder;
import util.ViewUtils;

public class ImagePreviewPresenter2 extends PresenterV2 {

    public BaseFragment fragment;
    /**
     * These views are found in doBindView and stay null until it has run.
     */
    public View previewRoot;
    public PreviewViewPager viewPager;
    public ImageView saveButton;
    public KwaiActionBar actionBar;
    public View statusBarPadding;

    /**
     * Holds the item list, current index, offset and single-source modes, and the global rect that
     * getCachedGlobalRect stores.
     */
    public ImageDetailParams params;
    /**
     * Created once in beforeNestedPresenterSetup and kept, so afterViewCreated removes the same
     * instance that was added.
     */
    public PreviewViewPager.PageChangeListener pageChangeListener;

    /**
     * Taken from the view pager in beforeNestedPresenterSetup; while it is null, exitPreview falls
     * back to a fade.
     */
    public ImagePreviewAdapter adapter;
    public PublishSubject<Boolean> setResultSubject;
    public PublishSubject<Boolean> actionBarShowSubject;
    public PublishSubject<ZoomImageState> imageEnterSubject;
    public PublishSubject<Boolean> animStateSubject;

    /**
     * Assigned only in the constructor and shared with ShowAnimationConsumer, which builds its
     * enter animators from it or passes it to their update listeners.
     */
    public ZoomAnimationHelper zoomAnimationHelper;

    public ImagePreviewPresenter2() {
        if (PatchProxy.applyVoid(this, ImagePreviewPresenter2.class, "1")) {
            return;
        }
        zoomAnimationHelper = new ZoomAnimationHelper();
    }

    @Override
    public void doInject() {
        if (PatchProxy.applyVoid(this, ImagePreviewPresenter2.class, "2")) {
            return;
        }
        // Each value is looked up by its string key and cast; a value of another type makes the
        // cast throw ClassCastException, and the raw PublishSubject casts leave the element type
        // unchecked.
        this.fragment = (BaseFragment) inject("IMAGES_PREVIEW_FRAGMENT");
        this.params = (ImageDetailParams) inject("IMAGES_PREVIEW_PARAMS");
        this.actionBarShowSubject = (PublishSubject) inject("IMAGES_PREVIEW_ACTIONBAR_SHOW");
        this.imageEnterSubject = (PublishSubject) inject("IMAGES_PREVIEW_IMAGE_ENTER");
        this.animStateSubject = (PublishSubject) inject("IMAGES_PREVIEW_ANIM_STATE");
        this.setResultSubject = (PublishSubject) inject("IMAGES_PREVIEW_SET_RESULT");
    }

    @Override
    public void afterViewCreated() {
        if (PatchProxy.applyVoid(this, ImagePreviewPresenter2.class, "5")) {
            return;
        }
        // The null check covers the case where beforeNestedPresenterSetup never created the
        // listener.
        if (pageChangeListener != null) {
            viewPager.removePageChangeListener(pageChangeListener);
        }
    }

    @Override
    public void beforeNestedPresenterSetup() {
        if (PatchProxy.applyVoid(this, ImagePreviewPresenter2.class, "4")) {
            return;
        }
        // The pager must already carry an ImagePreviewAdapter, otherwise this cast throws.
        adapter = (ImagePreviewAdapter) viewPager.getAdapter();
        // A dismiss from the pager first reports a result through setResultSubject, then exits
        // with closeWithAnimation set to true.
        viewPager.setOnDismissListener(new PreviewViewPager.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (PatchProxy.applyVoid(this, getClass(), "1")) {
                    return;
                }
                setResultSubject.onNext(true);
                exitPreview(true);
            }
        });

        // Back presses are intercepted only when the host activity is a GifshowActivity.
        if (getActivity() instanceof GifshowActivity) {
            ((GifshowActivity) getActivity())
                    .addBackPressInterceptor(new BackPressHandler(this));
        }

        viewPager.setBackgroundChangeListener(new BackgroundFadeListener(this));

        // Reusing the stored listener keeps a single instance, which afterViewCreated later
        // removes.
        if (pageChangeListener == null) {
            pageChangeListener = new DragRectListener(this);
        }
        viewPager.addPageChangeListener(pageChangeListener);

        // States are handled on the main thread because the consumer touches views and starts
        // animators; the subscription is registered with addDisposable, and errors go to
        // FinishOnErrorConsumer.
        addDisposable(imageEnterSubject
                .observeOn(AppSchedulers.MAIN)
                .subscribe(
                        new ShowAnimationConsumer(this),
                        new FinishOnErrorConsumer(this)));
    }

    /**
     * Returns the first child of a non-empty ViewGroup, and the view itself for any other view,
     * including an empty ViewGroup; exitPreview hands this child to the zoom as the view that
     * holds the image.
     */
    public final View getFirstChildView(View view) {
        Object ret = PatchProxy.applyOneRefs(view, this, ImagePreviewPresenter2.class, "10");
        if (ret != PatchProxyResult.class) {
            return (View) ret;
        }

        if (view instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) view;
            if (vg.getChildCount() > 0) {
                return vg.getChildAt(0);
            }
        }

        return view;
    }

    /**
     * Gives the on-screen rect of the image in a pager page, or null when the page's first child
     * is not a KwaiZoomImageView.
     */
    public final Rect getZoomedImageRect(View pageView, float aspectRatio) {
        Object ret = PatchProxy.applyObjectFloat(
                ImagePreviewPresenter2.class, "7", this, pageView, aspectRatio);
        if (ret != PatchProxyResult.class) {
            return (Rect) ret;
        }

        View child = getFirstChildView(pageView);
        if (child instanceof KwaiZoomImageView) {
            KwaiZoomImageView zoomView = (KwaiZoomImageView) child;
            RectF displayRect = zoomView.getDisplayRect();
            // Without a display rect, the image is assumed to span the screen width at the given
            // ratio, capped at screen height: on a 1080x2340 screen, ratio 0.5 gives 1080x2160,
            // while ratio 0.4 needs 2700 and is capped to 2340. A ratio of zero yields infinity,
            // which the int cast turns into Integer.MAX_VALUE before the cap.
            if (displayRect == null) {
                int screenWidth = ViewUtils.getScreenWidth(pageView.getContext());
                int screenHeight = ViewUtils.getScreenHeight(pageView.getContext());
                int displayHeight = (int) (screenWidth / aspectRatio);
                if (displayHeight > screenHeight) {
                    displayHeight = screenHeight;
                }
                return new Rect(0, 0, screenWidth, displayHeight);
            }
            // The int casts truncate each float edge toward zero, so 10.9 becomes 10.
            return new Rect((int) displayRect.left,
                    (int) displayRect.top,
                    (int) displayRect.right,
                    (int) displayRect.bottom);
        } else {
            return null;
        }
    }

    /**
     * Computes the page's global visible rect once and stores it in params; later calls return
     * that same Rect object whatever view they pass, so every caller shares one instance.
     */
    @NonNull
    public final Rect getCachedGlobalRect(View arrayView) {
        Object ret = PatchProxy.applyOneRefs(arrayView, this, ImagePreviewPresenter2.class, "6");
        if (ret != PatchProxyResult.class) {
            return (Rect) ret;
        }

        if (params.cachedGlobalRect != null) {
            return params.cachedGlobalRect;
        }

        params.cachedGlobalRect = new Rect();
        arrayView.getGlobalVisibleRect(params.cachedGlobalRect);

        return params.cachedGlobalRect;
    }

    /**
     * Builds the per-frame listener that changes the preview background, starting from the
     * background's current alpha; show is passed through to BackgroundAlphaUpdater.
     */
    @NonNull
    public final ValueAnimator.AnimatorUpdateListener createBackgroundAlphaListener(boolean show) {
        Object ret = PatchProxy
                .applyBoolean(ImagePreviewPresenter2.class, "11", this, show);
        if (ret != PatchProxyResult.class) {
            return (ValueAnimator.AnimatorUpdateListener) ret;
        }
        View previewRoot = this.previewRoot;

        // Current alpha of the preview background
        Object alphaRet = PatchProxy.applyOneRefs(previewRoot, null, ImagePreviewPresenter2.class, "13");
        // Drawable.getAlpha is on a 0 to 255 scale, not 0 to 1, unless PatchProxy supplies the
        // value.
        float startAlpha = alphaRet != PatchProxyResult.class
                ? ((Number) alphaRet).floatValue() : previewRoot.getBackground().getAlpha();

        return new BackgroundAlphaUpdater(this, show, startAlpha);
    }

    /**
     * Tints the navigation bar black with the given opacity. alpha is expected in 0 to 1, so 0.5
     * gives (int) 127.5 = 127. Does nothing without an activity or window.
     */
    public void setBackgroundAlpha(float alpha) {
        if (PatchProxy.applyVoidFloat(ImagePreviewPresenter2.class, "12", this, alpha)) {
            return;
        }

        if (getActivity() == null || getActivity().getWindow() == null) {
            return;
        }
        int color = Color.argb((int) (alpha * 255), 0, 0, 0);
        NavigationBarUtils.setNavigationBarColor(getActivity().getWindow(), color);
    }

    @Override
    public void doBindView(View view) {
        if (PatchProxy.applyVoidOneRefs(view, this, ImagePreviewPresenter2.class, "3")) {
            return;
        }

        this.previewRoot = ViewBinder.findView(view, R.id.preview_root);
        this.viewPager = ViewBinder.findView(view, R.id.view_pager);
        this.statusBarPadding = ViewBinder.findView(view, R.id.status_bar_padding_view);
        this.actionBar = ViewBinder.findView(view, R.id.title_root);
        this.saveButton = ViewBinder.findView(view, R.id.tvImagePreviewSave);
    }

    /**
     * Plays the exit animation and then finishes the activity. The checks fall through in order:
     * no activity, no adapter or no images gives a fade; no current page view or item gives the
     * fade built with true; a null exit rect gives a fade; otherwise the page zooms back to the
     * exit rect.
     */
    public void exitPreview(boolean closeWithAnimation) {
        if (PatchProxy.applyVoidBoolean(ImagePreviewPresenter2.class, "9", this, closeWithAnimation)) {
            return;
        }
        // The background listener is built with show false, the opposite of the true that
        // ShowAnimationConsumer uses on entry.
        ValueAnimator.AnimatorUpdateListener alphaListener = createBackgroundAlphaListener(false);
        Animator createAnimator;
        if (getActivity() == null || adapter == null || adapter.getImageCount() < 1) {
            createAnimator = zoomAnimationHelper.createFadeAnimator(
                    false, alphaListener);
        } else {
            View pageView = viewPager.getCurrentItemView();
            ImageDetailItem item = ZoomItemListHelper.getItemAt(params.items, params.currentIndex);

            if (pageView == null || item == null) {
                createAnimator = zoomAnimationHelper.createFadeAnimator(true, alphaListener);
            } else {
                // In single-source mode 1 every page exits to the first item's rect; otherwise
                // each page exits to the current item's own rect.
                Rect imageRect = params.singleSourceMode == 1
                        ? params.items.get(0).exitRect : item.exitRect;
                if (imageRect == null) {
                    createAnimator = zoomAnimationHelper.createFadeAnimator(
                            false, alphaListener);
                } else {
                    int systemBarHeight = DisplayUtils.getSystemBarHeight(getContext());
                    // With offsetMode 1, a visible action bar and an animated close, the exit rect
                    // moves up by the system bar height, e.g. top 500 becomes 404 with a 96px bar.
                    // The shift is written into the stored exitRect object itself, and the zoom
                    // gets 100 instead of 250 as its last argument.
                    if (params.offsetMode == 1 && actionBar.getVisibility() == View.VISIBLE && closeWithAnimation) {
                        imageRect.top -= systemBarHeight;
                        imageRect.bottom -= systemBarHeight;
                        Rect globalRect1 = getCachedGlobalRect(pageView);
                        Rect globalRect2 = getZoomedImageRect(pageView, item.aspectRatio);
                        createAnimator = zoomAnimationHelper
                                .createZoomAnimator(pageView,
                                getFirstChildView(pageView),
                                globalRect1,
                                imageRect,
                                globalRect2,
                                alphaListener,
                                100);
                    } else if (params.offsetMode == 1 && actionBar.getVisibility() == View.VISIBLE && !closeWithAnimation) {
                        // Same mode but closing without animation: no zoom, only a timed fade
                        // given 100 as its last argument.
                        createAnimator = zoomAnimationHelper.createTimedFadeAnimator(
                                false, alphaListener, 100);
                    } else {
                        // All remaining cases, such as an offsetMode other than 1 or a hidden
                        // action bar, zoom with 250 as the last argument unless PatchProxy builds
                        // the animator.
                        Rect globalRect1 = getCachedGlobalRect(pageView);
                        Rect globalRect2 = getZoomedImageRect(pageView, item.aspectRatio);
                        ZoomAnimationHelper helper = zoomAnimationHelper;
                        View contentView = getFirstChildView(pageView);
                        Object patched;
                        if (PatchProxy.isSupport(ZoomAnimationHelper.class)
                                && (patched = PatchProxy.apply(new Object[]{pageView, contentView, globalRect1,
                                imageRect, globalRect2, alphaListener}, helper, ZoomAnimationHelper.class, "2"))
                                != PatchProxyResult.class) {
                            createAnimator = (Animator) patched;
                        } else {
                            createAnimator = helper
                                    .createZoomAnimator(pageView,
                                    contentView,
                                    globalRect1,
                                    imageRect,
                                    globalRect2,
                                    alphaListener,
                                    250);
                        }
                    }
                }
            }
        }
        // Whichever animator was chosen, the action bar and save button are hidden as it starts.
        createAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (PatchProxy.applyVoidOneRefs(animation, this, getClass(), "1")) {
                    return;
                }
                super.onAnimationStart(animation);
                ViewUtils.setVisibility(View.GONE, actionBar);
                ViewUtils.setVisibility(View.GONE, saveButton);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (PatchProxy.applyVoidOneRefs(animation, this, getClass(), "3")) {
                    return;
                }
                super.onAnimationEnd(animation);
                // The activity finishes whether the exit animation ends or is cancelled, if the
                // presenter still has one.
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                if (PatchProxy.applyVoidOneRefs(animation, this, getClass(), "2")) {
                    return;
                }
                super.onAnimationCancel(animation);
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
        // Started only after the listener is attached, so onAnimationStart is not missed.
        createAnimator.start();
    }
}
