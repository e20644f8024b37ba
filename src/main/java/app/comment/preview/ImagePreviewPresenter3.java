/*
 * Drives one page of a swipeable comment-image preview: it loads the page's image into a zoomable
 * view, shows a progress view while loading, and plays an animated image only while its page is
 * selected. doBindView and bindInjectables fill the view, model, pager and subject fields that
 * setupPreviewImage and bindGestureListeners then read. Image load callbacks and pager selection
 * both feed updateAnimation through the shared animatable and isCurrentPage fields. Drag and scale
 * callbacks keep atBottom current and toggle whether the pager may take over vertical or
 * horizontal touches. onUnbind detaches the page listener and drops the animatable.
 */
package app.comment.preview;

import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.base2.ShareTracker;
import app.comment.model.ZoomImageState;
import app.imagezoom.FitCenterMatrixProvider;
import app.imagezoom.ZoomDoubleTapListener;
import com.kwai.ksquan.R;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.comment.image.viewpager.PreviewViewPager;
import com.velbeno.gifshow.comment.image.widget.CommentZoomImageView;
import com.velbeno.gifshow.recycler.fragment.BaseFragment;

import io.reactivex.subjects.PublishSubject;
import drag.DragHandler;
import dragtarget.DragTarget;
import com.facebook.imagepipeline.image.ImageInfo;
import imagepreview.ImageDetailParams;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.controller.ControllerListener;
import preview.PreviewModel;
import scaling.ScaleTypes;
import utility.ViewBinder;
import util.ViewUtils;
import zoomable.DefaultDoubleTapListener;
import zoomable.OnImageDragListener;
import zoomable.OnScaleChangeListener;
import app.zoomview.ZoomAttacher;

public class ImagePreviewPresenter3 extends PresenterV2 {

    public PreviewModel previewModel;
    public PreviewViewPager viewPager;
    public CommentZoomImageView imageView;

    public ImageDetailParams previewParams;

    public PublishSubject<Boolean> fullScreenSubject;

    public PublishSubject<ZoomImageState> imageEnterSubject;

    public PublishSubject<Boolean> animStateSubject;

    public PublishSubject<Boolean> menuShowSubject;

    public PublishSubject<Boolean> setResultSubject;

    public BaseFragment fragment;

    public View progressView;

    /**
     * loading is true from a load's submit until its final image or failure; imageLoaded is set
     * only by a final image and cleared by a failure.
     */
    public boolean loading;
    public boolean imageLoaded;
    /**
     * Set by onFinalImageSet, and null for a still image or after onUnbind, in which case
     * updateAnimation does nothing.
     */
    public Animatable animatable;
    public ImageInfo finalImageInfo;

    /**
     * Zero means not yet measured; setupPreviewImage fills these sizes lazily.
     */
    public int screenWidth;
    public int screenHeight;
    public int displayHeight;
    public ViewPager.SimpleOnPageChangeListener pageChangeListener;
    /**
     * Starts from whether this page is the selected index, then follows pager selection in
     * onPageSelected.
     */
    public boolean isCurrentPage;

    public ControllerListener<ImageInfo> controllerListener;

    // 为 true 时，进入事件已发出则 onSubmit 不显示 loading
    public boolean progressOnSubmit;

    /**
     * True when the displayed image's bottom edge is at or above displayHeight; DragHandler reads
     * it live through isAtBottom.
     */
    public boolean atBottom;
    private static final float DRAG_ATBOTTOM_THRESHOLD = 1;//拖拽偏移量数值判断阈值

    public ImagePreviewPresenter3() {
        // When PatchProxy reports the call handled, the body is skipped and both flags keep their
        // Java default of false.
        if (PatchProxy.applyVoid(this, ImagePreviewPresenter3.class, "1")) {
            return;
        }
        // With this true, the first submit on the selected page, which emits the enter event,
        // leaves the progress view hidden.
        progressOnSubmit = true;
        atBottom = false;
    }

    @Override
    public void onUnbind() {
        if (PatchProxy.applyVoid(this, ImagePreviewPresenter3.class, "7")) {
            return;
        }
        // The listener is null if setupPreviewImage never ran, so there is nothing to remove.
        ViewPager.SimpleOnPageChangeListener listener = pageChangeListener;
        if (listener != null) {
            viewPager.removeOnPageChangeListener(listener);
        }
        // Dropping the animatable makes any later updateAnimation a no-op for this page.
        animatable = null;
    }


    @Override
    public void bindGestureListeners() {
        if (PatchProxy.applyVoid(this, ImagePreviewPresenter3.class, "4")) {
            return;
        }
        ZoomAttacher attacher = imageView.getAttacher();
        // Without an attacher no gesture listener is installed at all, including the drag handler
        // below.
        if (attacher == null) {
            return;
        }
        attacher.setOnViewTapListener(new ViewTapListener(this));
        imageView.setAutoSetMinScale(true);
        OnScaleChangeListener scaleChangeListener = new OnScaleChangeListener() {
            @Override
            public void onScaleChange(float scaleFactor, float focusX, float focusY) {
                if (PatchProxy.isSupport(getClass()) && PatchProxy.applyVoidThreeRefs(scaleFactor, focusX, focusY, this, getClass(), "1")) {
                    return;
                }
                final RectF rect = attacher.getDisplayRect();
                if (rect != null) {
                    // For example, bottom 1800 with displayHeight 1920 gives true; bottom 2400
                    // gives false.
                    atBottom = (rect.bottom <= displayHeight);
                }
            }

            @Override
            public void onScaleEnd() {
                if (PatchProxy.applyVoid(this, getClass(), "2")) {
                    return;
                }
                // Only a pinch that ends below scale 1.0 is reported.
                if (attacher.getScale() < 1.0f) {
                    ShareTracker.report();
                }

            }
        };

        attacher.setOnScaleChangeListener(scaleChangeListener);

        OnImageDragListener dragListener = new OnImageDragListener() {
            @Override
            public void onDrag(float dx, float dy) {
                if (PatchProxy.applyVoidFloatFloat(getClass(), "1", this, dx, dy)) {
                    return;
                }
                if (imageView == null) {
                    return;
                }
                final RectF rect = attacher.getDisplayRect();
                if (imageView.getParent() == null || rect == null) {
                    return;
                }
                // The pager may take vertical drags only when the image top is at or below the
                // view top and the drag is downward, beyond the threshold and more vertical than
                // horizontal; dx 2, dy 5 with top 0 qualifies, dx 6, dy 5 does not.
                if (rect.top >= 0 && dy > DRAG_ATBOTTOM_THRESHOLD && dy > Math.abs(dx)) {
                    // Clearing the disallow flag lets the pager intercept the rest of this gesture
                    // again.
                    viewPager.requestDisallowInterceptTouchEvent(false);
                    viewPager.setEnableVerticalIntercept(true);
                } else {
                    viewPager.setEnableVerticalIntercept(false);
                }

                // 图片横向铺满屏幕且已拖到左/右边缘时，交给 ViewPager 横向翻页
                final boolean isCurrentNoZeroScaleOverScreen = (rect.right - rect.left) >= screenWidth;
                // Horizontal paging is handed to the pager only when the image is at least
                // screen-wide and a dominant horizontal drag pushes past an edge it already
                // touches. With screenWidth 1080 and rect 0..2160, dx 10, dy 3 enables it; with
                // rect -500..1580 neither edge is reached, so it stays off.
                final boolean isLastPointOverScreen = rect.left >= 0 && dx > 0 && dx > Math.abs(dy);
                final boolean isFirstPointOverScreen = rect.right <= screenWidth && dx < 0 && Math.abs(dx) > Math.abs(dy);
                viewPager.setEnableHorizontalIntercept(isCurrentNoZeroScaleOverScreen && (isLastPointOverScreen || isFirstPointOverScreen));
                // Dragging moves the image, so atBottom is refreshed here as well as on scale.
                atBottom = rect.bottom <= displayHeight;
            }

            @Override
            public void onFling(float startX, float startY, float velocityX, float velocityY) {

            }

            @Override
            public void onEnableChanged(boolean enable) {

            }

            @Override
            public void onDragStart() {

            }

            @Override
            public void onDragEnd() {

            }
        };

        attacher.setOnImageDragListener(dragListener);
        attacher.setOnLongClickListener(new ImageLongClickListener(this));

        // The handler gets a target that reports atBottom live, moves imageView and is never
        // locked.
        new DragHandler(new DragTarget() {
            @Override
            public boolean isAtBottom() {
                return atBottom;
            }

            @Override
            public View getView() {
                return imageView;
            }

            @Override
            public boolean isLocked() {
                return false;
            }
        });
    }

    /**
     * Starts playback when this page is current and stopped, stops it when another page is current
     * and it is running, and otherwise leaves it unchanged.
     */
    public void updateAnimation() {
        if (PatchProxy.applyVoid(this, ImagePreviewPresenter3.class, "6")) {
            return;
        }
        if (animatable == null) {
            return;
        }
        if (isCurrentPage && !animatable.isRunning()) {
            animatable.start();
        } else if (!isCurrentPage && animatable.isRunning()) {
            animatable.stop();
        }
    }

    @Override
    public void bindInjectables() {
        if (PatchProxy.applyVoid(this, ImagePreviewPresenter3.class, "2")) {
            return;
        }
        // Each string is a named injection key; the casts are unchecked, so a value of another
        // type fails only when it is used.
        previewModel = inject(PreviewModel.class);
        previewParams = (ImageDetailParams) injectByName("IMAGES_PREVIEW_PARAMS");
        fullScreenSubject = (PublishSubject<Boolean>) injectByName("IMAGES_PREVIEW_FULL_SCREEN");
        viewPager = inject(PreviewViewPager.class);
        imageEnterSubject = (PublishSubject<ZoomImageState>) injectByName("IMAGES_PREVIEW_IMAGE_ENTER");
        animStateSubject = (PublishSubject<Boolean>) injectByName("IMAGES_PREVIEW_ANIM_STATE");
        menuShowSubject = (PublishSubject<Boolean>) injectByName("IMAGES_PREVIEW_MENU_SHOW");
        setResultSubject = (PublishSubject<Boolean>) injectByName("IMAGES_PREVIEW_SET_RESULT");
        fragment = (BaseFragment) injectByName("IMAGES_PREVIEW_FRAGMENT");
    }

    @Override
    public void setupPreviewImage() {
        if (PatchProxy.applyVoid(this, ImagePreviewPresenter3.class, "5")) {
            return;
        }
        final ZoomAttacher attacher = imageView.getAttacher();
        if (attacher != null) {
            // customZoom selects the zoom double-tap and fit-center scaling; otherwise the default
            // double-tap and restored scale type are used.
            if (previewModel != null && previewModel.customZoom) {
                imageView.setOnDoubleTapListener(
                        new ZoomDoubleTapListener(attacher));
                attacher.setScaleType(new FitCenterMatrixProvider());
            } else {
                imageView.setOnDoubleTapListener(new DefaultDoubleTapListener(attacher));
                attacher.setScaleType(ScaleTypes.ScaleType.RESTORED);
            }
        }
        // If any one size is zero all three are recomputed, so a presenter measures once and
        // reuses the values on later setups.
        if (screenWidth == 0 || screenHeight == 0 || displayHeight == 0) {
            screenWidth = ViewUtils.getScreenWidth(getContext());
            screenHeight = ViewUtils.getScreenHeight(getContext());
            displayHeight = ViewUtils.getDisplaySize(getContext()).y;
        }
        isCurrentPage = previewModel.position == previewParams.selectedIndex;
        // Each setup adds another subscription; addDisposable ties it to the presenter's
        // disposables.
        addDisposable(animStateSubject.subscribe(new ReadyStateConsumer(this)));
        // The page listener is built once but added on every setup; onUnbind removes it.
        if (pageChangeListener == null) {
            pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    if (PatchProxy.applyVoidInt(getClass(), "1", this, position)) {
                        return;
                    }
                    isCurrentPage = previewModel.position == position;
                    updateAnimation();
                }
            };
        }
        viewPager.addOnPageChangeListener(pageChangeListener);
        // Built once, so repeated setups reuse the same callbacks and state fields.
        if (controllerListener == null) {
            controllerListener = new BaseControllerListener() {
                @Override
                public void onSubmit(String id, Object callerContext) {
                    if (PatchProxy.applyVoidTwoRefs(id, callerContext, this, getClass(), "1")) {
                        return;
                    }
                    loading = true;
                    // emitShowEvent always runs first, so the enter event can fire here; progress
                    // shows unless this call emitted it and progressOnSubmit is true. Selected
                    // page, first load, progressOnSubmit true: hidden. Any other page: shown.
                    if (!emitShowEvent(true) || !progressOnSubmit) {
                        progressView.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onFailure(String id, Throwable failureCause) {
                    if (PatchProxy.applyVoidTwoRefs(id, failureCause, this, getClass(), "2")) {
                        return;
                    }
                    // A failure clears both flags, hides progress and, if no enter event was sent
                    // yet, sends one with show false.
                    loading = imageLoaded = false;
                    progressView.setVisibility(View.GONE);
                    emitShowEvent(false);
                }

                @Override
                public void onFinalImageSet(String s, Object info, Animatable animatable) {
                    // The cast runs before the patch check, so a non-ImageInfo value throws here
                    // either way.
                    ImageInfo imageInfo = (ImageInfo) info;
                    if (PatchProxy.applyVoidThreeRefs(s, imageInfo, animatable, this, getClass(), "3")) {
                        return;
                    }
                    // animated is true only when the load produced an animatable.
                    previewModel.animated = animatable != null;
                    loading = false;
                    imageLoaded = true;
                    progressView.setVisibility(View.GONE);
                    finalImageInfo = imageInfo;
                    ImagePreviewPresenter3.this.animatable = animatable;
                    updateAnimation();
                }

            };
        }
        // 主图地址为空时退回使用缩略图地址
        if (previewModel.imageUri == null) {
            // With both addresses null nothing is bound and ApplyStateRunnable is not posted,
            // though the listeners and subscription above are already registered.
            if (previewModel.thumbUri == null) {
                return;
            }
            previewModel.imageUri = previewModel.thumbUri;
        }
        // The screen size is passed to bindImage, and load callbacks arrive through
        // controllerListener.
        imageView.bindImage(previewModel.imageUri, previewModel.thumbUri, screenWidth, screenHeight, controllerListener);
        // post queues ApplyStateRunnable on the view's message queue, so it runs after this method
        // returns.
        imageView.post(new ApplyStateRunnable(this));
    }


    @Override
    public void doBindView(View rootView) {
        if (PatchProxy.applyVoidOneRefs(rootView, this, ImagePreviewPresenter3.class, "3")) {
            return;
        }
        // Both views must exist in rootView, since later steps call methods on them without null
        // checks.
        imageView = (CommentZoomImageView) ViewBinder.findView(rootView, R.id.image_preview);
        progressView = ViewBinder.findView(rootView, R.id.image_preview_progress);
    }

    // 仅当前选中页且尚未发出过进入事件时发出，返回是否已发出
    public boolean emitShowEvent(boolean show) {
        // A patched result is returned directly as the boolean answer.
        Object result = PatchProxy.applyBoolean(ImagePreviewPresenter3.class, "8", this, show);
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        // The sent flag lives on previewParams, so once set, later calls return false and emit
        // nothing for as long as that object is in use.
        if (previewModel.position == previewParams.selectedIndex && !previewParams.enterEventSent) {
            previewParams.enterEventSent = true;
            imageEnterSubject.onNext(new ZoomImageState(true, show, imageView));
            return true;
        }
        return false;
    }
}
