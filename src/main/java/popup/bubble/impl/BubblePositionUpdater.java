/*
 * Computes the bubble's translation inside its root view and slides its arrow so it keeps pointing
 * at the target. The target is the anchor view's window rectangle, or builder.positionX/Y with
 * zero size when no anchor is set. It is made relative to the root view and mirrored for RTL. The
 * bubble is then put beside it (LEFT/RIGHT) or above or below it (TOP/BOTTOM), centred on it and
 * clamped within the screen edge margins. It reads popupView's measured size, so it must run after
 * layout, and it sets bubble.positioned when it ends.
 */
package popup.bubble.impl;

import android.content.res.Resources;
import android.view.View;

import com.kwai.ksquan.R;
import com.kwai.library.widget.popup.bubble.Bubble;
import com.kwai.library.widget.popup.bubble.BubbleInterface;
import com.kwai.library.widget.popup.common.Popup;
import com.kwai.library.widget.popup.common.PopupUtils;
import com.velbeno.utility.Log;

import java.util.Arrays;

import display.scale.DensityResources;

import rtl.RtlUtils;

/** Places the bubble and its arrow next to the anchor view or the set position. */
public final class BubblePositionUpdater implements Runnable {
    public final Bubble bubble;

    public BubblePositionUpdater(Bubble bubble) {
        this.bubble = bubble;
    }

    @Override
    public final void run() {
        int anchorWidth;
        int anchorHeight;
        boolean hasAnchor;
        Bubble bubble = this.bubble;
        View arrow = bubble.findViewById(R.id.arrow);
        Bubble.Builder builder = bubble.getBuilder();
        int[] location = new int[2];
        View anchor = builder.anchorView;
        if (anchor != null) {
            hasAnchor = true;
        } else {
            hasAnchor = false;
        }

        if (hasAnchor) {
            // These are window coordinates; the root's window location is subtracted below to make
            // them relative to rootView.
            anchor.getLocationInWindow(location);
            anchorWidth = builder.anchorView.getWidth();
            anchorHeight = builder.anchorView.getHeight();
        } else {
            location[0] = builder.positionX;
            location[1] = builder.positionY;
            // With no anchor the target is a single point, so the centring below centres the
            // bubble on positionX/Y.
            anchorWidth = 0;
            anchorHeight = 0;
        }

        Log.g("Popup#Bubble", "Bubble set position: " + Arrays.toString(location));

        int[] rootLocation = new int[2];
        bubble.rootView.getLocationInWindow(rootLocation);
        Log.g("Popup#Bubble", "Bubble root position: " + Arrays.toString(rootLocation));

        location[0] = location[0] - rootLocation[0];
        location[1] = location[1] - rootLocation[1];

        int width = bubble.popupView.getWidth();
        int height = bubble.popupView.getHeight();

        // Largest translation that keeps the bubble and its edge margin on screen; e.g. screen
        // height 2000, bubble height 300 and margin 20 give maxY 1680.
        int maxY = PopupUtils.getScreenHeight(bubble.getContext()) - height - builder.verticalEdgeMargin;
        int maxX = PopupUtils.getScreenWidth(bubble.getContext()) - width - builder.horizontalEdgeMargin;

        int paddingTop = bubble.rootView.getPaddingTop();

        if (builder.rtlEnabled && RtlUtils.isRtl(bubble.rootView)) {
            // mirror the horizontal position for right-to-left layouts
            location[0] = DensityResources.getDisplayMetricsCompat(Resources.getSystem()).widthPixels - location[0] - anchorWidth;
        }
        switch (builder.position) {
            case LEFT:
            case RIGHT: {
                int left = location[0];
                if (builder.position == BubbleInterface.Position.LEFT) {
                    // LEFT puts the bubble's right edge on the target's left edge; RIGHT puts its
                    // left edge on the target's right edge.
                    left -= width;
                } else {
                    left += anchorWidth;
                }

                int heightDiff = anchorHeight - height;

                // Centres the bubble on the target; e.g. an anchor 100 high and a bubble 60 high
                // give 20, so the bubble starts 20 px below the anchor's top.
                int halfHeightDiff = heightDiff >> 1;

                int centerY = (location[1] + halfHeightDiff) - paddingTop;

                // If maxY is below the margin, as for a very tall bubble, min wins and the
                // bubble's top lands at maxY.
                int clampedY = Math.min(Math.max(centerY, builder.verticalEdgeMargin), maxY);

                int translationY = clampedY + builder.offsetY;
                int translationX = left + builder.offsetX;
                // The shift is how far clamping and offsetY moved the bubble from its centred
                // spot, so the arrow still points at the target's centre. arrowOffset is added
                // here only when arrowOffsetFixed is false.
                int arrowY = centerY - translationY + (builder.arrowOffsetFixed ? 0 : builder.arrowOffset);

                // adjustPosition may replace X and Y, but arrowY was already computed from the
                // values before it.
                if (Popup.needAdjustPosition(bubble)) {
                    int[] adjusted = bubble.adjustPosition(bubble.getContext(), translationX, translationY, width, height, builder.position);
                    translationX = adjusted[0];
                    translationY = adjusted[1];
                }

                if (builder.rtlEnabled) {
                    View popupView = bubble.popupView;
                    popupView.setTranslationX(RtlUtils.isRtl(bubble.rootView) ? (float) -translationX : translationX);
                } else {
                    bubble.popupView.setTranslationX((float) translationX);
                }

                bubble.popupView.setTranslationY((float) translationY);


                // The limit keeps the arrow inside the bubble; e.g. an anchor 40 high and a bubble
                // 100 high give halfHeightDiff -30, so the shift is held between -25 and 25.
                if (arrow != null && arrowY != 0) {
                    if (arrowY > 0) {
                        arrowY = Math.min(arrowY, -halfHeightDiff - 5);
                    } else {
                        arrowY = Math.max(arrowY, halfHeightDiff + 5);
                    }

                    arrow.setTranslationY(arrowY + (builder.arrowOffsetFixed ? builder.arrowOffset : 0));
                }

                Log.g("Popup#Bubble", "Bubble left right " + builder.position + ": X: " + translationX + " Y: " + translationY + " arrowY: " + arrowY);
                break;
            }
            case TOP:
            case BOTTOM: {
                int arrowX;

                int top = location[1];

                if (builder.position == BubbleInterface.Position.TOP) {
                    top -= height;
                } else {
                    top += anchorHeight;
                }

                // Unlike the LEFT/RIGHT branch, Y is not clamped here; only X is kept within the
                // margins.
                int translationY = top - paddingTop + builder.offsetY;

                int widthDiff = anchorWidth - width;

                int halfWidthDiff = widthDiff >> 1;

                int centerX = location[0] + halfWidthDiff;

                // A non-zero fixedX replaces the centred, clamped X and also skips offsetX; zero
                // means it is unset.
                int fixedX = builder.fixedX;
                int translationX;
                if (fixedX == 0) {
                    translationX = Math.min(Math.max(centerX, builder.horizontalEdgeMargin), maxX) + builder.offsetX;
                } else {
                    translationX = fixedX;
                }

                int arrowDiff = centerX - translationX + (builder.arrowOffsetFixed ? 0 : builder.arrowOffset);

                if (builder.rtlEnabled && RtlUtils.isRtl(bubble.rootView)) {
                    arrowX = -arrowDiff;
                } else {
                    arrowX = arrowDiff;
                }

                if (Popup.needAdjustPosition(bubble)) {
                    int[] adjusted = bubble.adjustPosition(bubble.getContext(), translationX, translationY, width, height, builder.position);
                    translationX = adjusted[0];
                    translationY = adjusted[1];
                }

                if (builder.rtlEnabled) {
                    View popupView = bubble.popupView;
                    popupView.setTranslationX(RtlUtils.isRtl(bubble.rootView) ? (float) -translationX : translationX);
                } else {
                    bubble.popupView.setTranslationX((float) translationX);
                }

                bubble.popupView.setTranslationY((float) translationY);

                if (arrow != null && arrowX != 0) {
                    int arrowWidth;
                    // Without an anchor, the arrow's own width tightens the limit below.
                    if (hasAnchor) {
                        arrowWidth = 0;
                    } else {
                        arrowWidth = arrow.getWidth();
                    }

                    if (arrowX > 0) {
                        arrowX = Math.min(arrowX, (-halfWidthDiff) - 5 - arrowWidth);
                    } else {
                        arrowX = Math.max(arrowX, (halfWidthDiff + 5) + arrowWidth);
                    }

                    // With arrowOffsetFixed, the offset is added after the limit, so it can move
                    // the arrow past it.
                    arrow.setTranslationX(arrowX + (builder.arrowOffsetFixed ? builder.arrowOffset : 0));
                }

                Log.g("Popup#Bubble", "Bubble top bottom " + builder.position + ": X: " + translationX + " Y: " + translationY + " arrowX: " + arrowX);
                break;
            }
            default:
                break;
        }

        bubble.positioned = true;
    }
}
