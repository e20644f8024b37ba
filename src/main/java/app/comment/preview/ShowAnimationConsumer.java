/*
 * Consumes ZoomImageState values from the preview's image-enter stream. A full-screen state starts
 * the enter animation for ImagePreviewPresenter2; any other state calls its exitPreview without
 * close animation. The enter animation is a plain alpha fade unless the image is loaded, a context
 * exists and the current item has an enter rect. In that case the image view zooms from that
 * thumbnail rect to its on-screen size over 300 ms, while corner rounding and background alpha
 * change with it.
 */
package app.comment.preview;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Rect;

import com.facebook.drawee.generic.RoundingParams;
import com.kwai.library.widget.popup.common.PopupUtils;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.image.KwaiZoomImageView;

import androidx.core.view.animation.PathInterpolatorCompat;
import app.base2.DimensionUtils;
import detail.ImageDetailItem;
import app.comment.model.ZoomImageState;
import app.imagezoom.FixedSizeScaleType;
import app.imagezoom.RoundingSwapUpdater;
import app.imagezoom.TallImageScaleType;
import app.imagezoom.ViewMoveUpdater;
import app.imagezoom.ZoomAnimationHelper;
import app.imagezoom.ZoomItemListHelper;
import app.imagezoom.ZoomRestoreAnimatorListener;
import app.rx.Consumer2;
import scaling.ScaleTypes;
import app.base2.DisplayUtils;
import util.ViewUtils;
import app.zoomview.ZoomAttacher;

public final class ShowAnimationConsumer implements Consumer2 {
    public final ImagePreviewPresenter2 presenter;

    public ShowAnimationConsumer(ImagePreviewPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object data) {
        ZoomImageState state = (ZoomImageState) data;

        if (state.fullScreen) {
            ImagePreviewPresenter2 presenter = this.presenter;

            // The enter logic runs only when PatchProxy does not handle the presenter's call; when
            // it does, nothing here starts.
            if (!PatchProxy.applyVoidOneRefs(state, presenter,
                    ImagePreviewPresenter2.class, "8")) {
                ValueAnimator.AnimatorUpdateListener alphaListener =
                        presenter.createBackgroundAlphaListener(true);
                Animator animator;

                // An unloaded image or a missing context falls back to createAlphaAnimator.
                if (!state.loaded || presenter.getContext() == null) {
                    animator = presenter.zoomAnimationHelper.createAlphaAnimator(true, alphaListener);
                } else {
                    ImageDetailItem item = ZoomItemListHelper.getItemAt(
                            presenter.params.items, presenter.params.currentIndex);

                    // Without the current item or its enter rect there is nothing to zoom from, so
                    // the fade is used.
                    if (item == null || item.enterRect == null) {
                        animator = presenter.zoomAnimationHelper.createAlphaAnimator(true, alphaListener);
                    } else {
                        int systemBarHeight = DisplayUtils.getSystemBarHeight(presenter.getContext());
                        // The status bar height counts as 0 when there is no activity.
                        int statusBarHeight = presenter.getActivity() == null
                                ? 0 : PopupUtils.getStatusBarHeight(presenter.getActivity());
                        int screenWidth = ViewUtils.getScreenWidth(presenter.getContext());
                        // The container is the full screen minus the status bar, e.g. 1080 wide
                        // and 2400 - 80 = 2320 high.
                        int screenHeight = ViewUtils.getFullScreenHeight(presenter.getContext()) - statusBarHeight;

                        Rect containerRect = new Rect(0, 0, screenWidth, screenHeight);
                        // This is a copy, so the offset below never changes the item's stored
                        // enterRect.
                        Rect targetRect = new Rect(item.enterRect);

                        // offsetMode 1 moves the start rect down by half the system bar height;
                        // integer division makes a 97px bar shift it by 48.
                        if (presenter.params.offsetMode == 1) {
                            targetRect.top += systemBarHeight / 2;
                            targetRect.bottom += systemBarHeight / 2;
                        }

                        ZoomAnimationHelper helper = presenter.zoomAnimationHelper;
                        KwaiZoomImageView zoomView = state.zoomView;
                        float aspectRatio = item.aspectRatio;
                        boolean fixedSize = item.fixedSizePreview;
                        Object patched;
                        if (PatchProxy.isSupport(ZoomAnimationHelper.class)
                                && (patched = PatchProxy.apply(new Object[]{zoomView, targetRect, containerRect,
                                Float.valueOf(aspectRatio), alphaListener, Boolean.valueOf(fixedSize)},
                                helper, ZoomAnimationHelper.class, "1")) != PatchProxyResult.class) {
                            animator = (Animator) patched;
                        } else {
                            // Zoom the image from its thumbnail rect to the size it takes on screen.
                            if (aspectRatio <= 0.0F) {
                                // A non-positive aspect ratio is treated as square, which also
                                // keeps the divisions below away from zero.
                                aspectRatio = 1.0F;
                            }
                            int startWidth = targetRect.width();
                            int startHeight = targetRect.height();
                            int containerWidth = containerRect.width();
                            int containerHeight = containerRect.height();
                            int endWidth;
                            int endHeight;
                            // Fixed-size previews put 180dp on the longer side. If 180dp is 540px,
                            // ratio 2 gives 540 by 270 and ratio 0.5 gives 270 by 540.
                            if (fixedSize) {
                                if (aspectRatio >= 1.0F) {
                                    endWidth = DimensionUtils.dpToPx(180.0F);
                                    endHeight = (int) (endWidth / aspectRatio);
                                } else {
                                    endHeight = DimensionUtils.dpToPx(180.0F);
                                    endWidth = (int) (endHeight * aspectRatio);
                                }
                            } else if (aspectRatio > 0.0F) {
                                // Otherwise the image fills the container width if its height then
                                // fits: a 1080x2320 container with ratio 0.75 gives 1080 by 1440,
                                // while ratio 0.4 needs 2700 and takes the whole container
                                // instead.
                                float fitHeight = containerWidth / aspectRatio;
                                if (fitHeight <= containerHeight) {
                                    endHeight = Math.min((int) fitHeight, containerHeight);
                                    endWidth = containerWidth;
                                } else {
                                    endHeight = containerHeight;
                                    endWidth = containerWidth;
                                }
                            } else {
                                endHeight = containerHeight;
                                endWidth = containerWidth;
                            }
                            // These are the start rect's offsets from where a rect of the same
                            // size would sit centered in the container; left 100 and width 300 in
                            // a 1080 container give 100 - 390 = -290.
                            int offsetX = targetRect.left - (containerWidth - targetRect.width()) / 2;
                            int offsetY = targetRect.top - (containerHeight - targetRect.height()) / 2;
                            float screenRatio = (float) ViewUtils.getScreenWidth(zoomView.getContext())
                                    / ViewUtils.getScreenHeight(zoomView.getContext());
                            // setScale(1) first resets any zoom left on the view. The scale type
                            // then depends on the screen's width-to-height ratio: images at least
                            // that wide use fit-center, narrower ones TallImageScaleType, and
                            // fixed-size previews FixedSizeScaleType. Nothing is set when there is
                            // no attacher.
                            ZoomAttacher attacher = zoomView.getAttacher();
                            if (attacher != null) {
                                attacher.setScale(1.0F);
                                if (fixedSize) {
                                    attacher.setScaleType(new FixedSizeScaleType());
                                } else if (aspectRatio >= screenRatio) {
                                    attacher.setScaleType(ScaleTypes.ScaleType.FIT_CENTER);
                                } else {
                                    attacher.setScaleType(new TallImageScaleType());
                                }
                            }
                            // One 0-to-1 animator drives the listeners that receive the offsets
                            // and the start and end sizes, the 8dp and zero corner roundings, and,
                            // if present, the background alpha listener.
                            ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
                            valueAnimator.addUpdateListener(new ViewMoveUpdater(helper, zoomView, offsetX, offsetY,
                                    startWidth, endWidth, startHeight, endHeight));
                            RoundingParams startRounding = RoundingParams.fromCornersRadius(DimensionUtils.dpToPx(8.0F));
                            RoundingParams endRounding = RoundingParams.fromCornersRadius(0.0F);
                            valueAnimator.addUpdateListener(new RoundingSwapUpdater(helper, zoomView, startRounding,
                                    endRounding));
                            if (alphaListener != null) {
                                valueAnimator.addUpdateListener(alphaListener);
                            }
                            // Runs 300 ms on a cubic Bezier curve with control points (0.5, 0) and
                            // (0.3, 1).
                            valueAnimator.setDuration(300L);
                            valueAnimator.setInterpolator(PathInterpolatorCompat.create(0.5F, 0.0F, 0.3F, 1.0F));
                            valueAnimator.addListener(new ZoomRestoreAnimatorListener(helper, zoomView, aspectRatio,
                                    screenRatio, fixedSize));
                            animator = valueAnimator;
                        }
                    }
                }

                // The zoom and the fade fallbacks alike show the root and the action bar through
                // this listener.
                animator.addListener(new PreviewAnimatorListener(presenter));
                animator.start();
            }
        } else {
            // A state that is not full screen closes with closeWithAnimation false; in offsetMode
            // 1 with a visible action bar this selects the timed fade over the zoom.
            this.presenter.exitPreview(false);
        }
    }
}
