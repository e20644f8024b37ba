/*
 * Draws an overlay for a camera preview: a dimmed mask outside `boxRect`, four corner bitmaps on
 * its edges and, in `SCAN_QR_CODE` mode, a scan-line bitmap that moves down on each redraw. In
 * `MANUAL_SLIDE` mode, touches drag or resize `boxRect` through `DragMode`. A tap picks a box from
 * `imageBoxes`, and `centerBoxAt` then shrinks `boxRect` to a small square on that box's centre.
 * An RxJava interval then grows the square every 20 ms toward the chosen box and calls the
 * listener when it arrives. `boxRect` is shared mutable state: layout, touch and animation write
 * it, while drawing and `getScaledRect` read it. Most methods first ask `PatchProxy` and return at
 * once when it reports the call as handled.
 */
package com.velbeno.plugin.qrcode.api.weight;

import static com.velbeno.plugin.qrcode.api.weight.PreviewMaskStatus.SCAN_QR_CODE;
import static com.velbeno.plugin.qrcode.api.weight.PreviewMaskStatus.SELECT_COMMODITY;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import utility.ScreenUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.Observable;
import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import selection.SelectBoxHolder.SelectBox;

import resource.ResourceManager;

import callback.BoxImageCallback;

import util.CollectionUtils;

import logging.Logger;

import com.velbeno.image.fresco.wrapper.FrescoLoader;

/**
 * Everything is drawn in `onDraw` from `boxRect` and `maskStatus`, so any change to either needs
 * an `invalidate()` before it shows.
 */
public class QRCodeScanBoxView extends View {
    /**
     * 正在动画中
     */
    public Disposable scanSubscription;
    public OnBoxAnimationListener listener;
    private static final int SCAN_LINE_MOVE_DISTANCE = 2;
    private static final int SCAN_LINE_MOVE_DELAY = 20;
    /**
     * Number of 20 ms ticks the grow animation aims to take; `centerBoxAt` divides the chosen
     * box's width and height by it to get `stepX` and `stepY`.
     */
    private static final int MANUAL_SELECT_ANIMATION_STEPS = 30;
    public Paint paint;
    /**
     * 识别二维码时的扫描线
     */
    public Bitmap scanBitmap;
    public Bitmap cornerTopLeftBitmap;
    public Bitmap cornerTopRightBitmap;
    public Bitmap cornerBottomLeftBitmap;
    public Bitmap cornerBottomRightBitmap;
    /**
     * Distance in pixels the scan line moves down per `onDraw`; it comes from 2 dp.
     */
    public int scanStep;
    /**
     * Set to 20 * 125 = 2500 and used only to derive `scanCycleSteps`.
     */
    public int scanDuration;
    /**
     * How far each corner bitmap sticks out past `boxRect`, while `cornerSize` is how far it
     * reaches inward.
     */
    public int cornerOffset;
    /**
     * 边角的宽高
     */
    public int cornerSize;
    /**
     * A value of 0 makes `drawMask` draw nothing.
     */
    public int maskColor;
    /**
     * 表示画成正方形
     */
    public int scanBoxWidth;
    /**
     * 扫描范围
     */
    public Rect boxRect;
    /**
     * 表示上方留白
     */
    public int topOffset;
    /**
     * Picks what `onDraw` paints and how `onTouchEvent` treats input: `SCAN_QR_CODE` draws the
     * mask, scan line and corners, `SELECT_COMMODITY` draws the mask and corners, and
     * `MANUAL_SLIDE` enables dragging.
     */
    public PreviewMaskStatus maskStatus = SCAN_QR_CODE;
    /**
     * Set on ACTION_DOWN only when the touch lands within `hitPadding` of `boxRect`, and reset to
     * NONE on ACTION_UP and ACTION_CANCEL, so a drag lasts one gesture.
     */
    public DragMode dragMode = DragMode.NONE;
    /**
     * Position of ACTION_DOWN, used to measure total travel against `touchSlopPx`.
     */
    public float downX, downY;
    /**
     * Last point already applied to `boxRect`; each ACTION_MOVE moves the box only by the change
     * since this point.
     */
    public int lastDragX, lastDragY;
    /**
     * True once a move past the slop has changed the box, so ACTION_UP will not treat the gesture
     * as a tap.
     */
    public boolean dragged;


    /**
     * 定义每个边角的位置
     */
    public Rect cornerTopLeftDst, cornerTopRightDst;
    /**
     * These four destination rects are created on the first `drawCorners` and then updated in
     * place on later frames.
     */
    public Rect cornerBottomLeftDst, cornerBottomRightDst;

    public Rect cornerTopLeftSrc, cornerTopRightSrc;
    /**
     * Source rects covering each whole corner bitmap, built once and reused.
     */
    public Rect cornerBottomLeftSrc, cornerBottomRightSrc;

    /**
     * 命中边框的容差
     */
    public int hitPadding;
    /**
     * 拖动模式下可拖动的边缘宽度或高度
     */
    public int dragEdge;
    /**
     * 默认边框大小的一半
     */
    public int boxHalfSize;

    /**
     * 边框高度
     */
    public int rectHeight;

    public List<SelectBox> imageBoxes = new ArrayList<>();
    public SelectBox selectedBox; // 当前选中的 box
    public Rect cropRect;

    /**
     * System touch slop; total travel at or below it counts as a tap, and above it as a drag.
     */
    public int touchSlopPx;

    /**
     * 动画步长
     */
    public int stepX = 4;
    /**
     * Pixels added to each side of `boxRect` per animation tick; `centerBoxAt` overwrites both
     * before each animation.
     */
    public int stepY = 4;

    public OnBoxAnimationListener getOnBoxAnimationListener() {
        return this.listener;
    }

    public int getRectHeight() {
        return this.rectHeight;
    }

    public int getTopOffset() {
        return topOffset;
    }

    /**
     * 每多少毫秒刷新一次
     * 计算出重绘次数
     */
    public int scanCycleSteps;
    /**
     * 用于记录中间的扫描线的Y轴值
     */
    public float scanLineY;

    public QRCodeScanBoxView(Context context) {
        this(context, null);
    }

    /**
     * `initView` must run before `init`, because `init` reads `scanBoxWidth`, `scanDuration` and
     * `scanStep`, which `initView` sets.
     */
    public QRCodeScanBoxView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        if (PatchProxy.applyVoidObjectObjectInt(QRCodeScanBoxView.class, "1", this, context, attrs, 0)) {
            return;
        }
        initView();
        init();
    }

    public void setOnBoxAnimationListener(OnBoxAnimationListener listener) {
        this.listener = listener;
    }

    private void initView() {
        if (PatchProxy.applyVoid(this, QRCodeScanBoxView.class, "2")) {
            return;
        }
        paint = new Paint();
        paint.setAntiAlias(true);
        // `drawMask` later calls `setColor`, which replaces this alpha with the mask colour's own
        // alpha.
        paint.setAlpha(0);
        scanStep = ScreenUtils.dip2px(SCAN_LINE_MOVE_DISTANCE);
        scanDuration = SCAN_LINE_MOVE_DELAY * 125;

        cornerOffset = ScreenUtils.dip2px(6.0f);
        cornerSize = ScreenUtils.dip2px(16.0f);
        maskColor = ScreenUtils.getColor(R.color.metrial_black_alpha_50);
        scanBoxWidth = ScreenUtils.dip2px(286.0f);
        cornerTopLeftBitmap = ((BitmapDrawable) ScreenUtils.getDrawable(R.drawable.upper_left)).getBitmap();
        cornerTopRightBitmap = ((BitmapDrawable) ScreenUtils.getDrawable(R.drawable.upper_right)).getBitmap();
        cornerBottomLeftBitmap = ((BitmapDrawable) ScreenUtils.getDrawable(R.drawable.lower_left)).getBitmap();
        cornerBottomRightBitmap = ((BitmapDrawable) ScreenUtils.getDrawable(R.drawable.lower_right)).getBitmap();
        hitPadding = ScreenUtils.dip2px(16f);
        dragEdge = ScreenUtils.dip2px(16f);
        boxHalfSize = ScreenUtils.dip2px(16f);
        // Each corner drawable is cast to `BitmapDrawable`, so these resources must be plain
        // bitmap drawables or the cast throws.
        touchSlopPx = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    private void init() {
        if (PatchProxy.applyVoid(this, QRCodeScanBoxView.class, "3")) {
            return;
        }
        // The scan box's height is copied from its width here, so it is square; `updateScanRect`
        // and `scanCycleSteps` both depend on this value.
        rectHeight = scanBoxWidth;
        scanCycleSteps = (int) (scanDuration * 1.0f * scanStep / rectHeight);
        // The view has no width yet at this point, so `boxRect` starts horizontally off-centre
        // until `onSizeChanged` calls `updateScanRect` again.
        updateScanRect();
        // 异步加载图片资源
        FrescoLoader.load(ResourceManager.getResource(getContext(), "icon", getContext().getString(R.string.ks_qrcode_select_box), 0), new BoxImageCallback(this));
    }

    public void setMaskStatus(PreviewMaskStatus maskStatus) {
        if (PatchProxy.applyVoidOneRefs(maskStatus, this, QRCodeScanBoxView.class, "4")) {
            return;
        }
        // Changing the mode does not rebuild `boxRect`; the next frame simply draws the existing
        // box in the new style.
        this.maskStatus = maskStatus;
        invalidate();
    }

    public void setTopOffset(int topOffset) {
        // The new offset only takes effect the next time `updateScanRect` runs, for example on a
        // size change while scanning.
        this.topOffset = topOffset;
    }

    public void setSelectImagePosition(SelectBox box) {
        if (PatchProxy.applyVoidOneRefs(box, this, QRCodeScanBoxView.class, "21")) {
            return;
        }
        // A null box is ignored and leaves the current selection and `boxRect` unchanged.
        if (box == null) { return;}
        this.selectedBox = box;
        // Collapses the frame onto the box's centre and starts the grow animation toward its
        // edges.
        centerBoxAt(selectedBox.centerX(), selectedBox.centerY());
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (PatchProxy.isSupport(QRCodeScanBoxView.class) && PatchProxy.applyVoidFourRefs(w, h, oldw, oldh, this, QRCodeScanBoxView.class, "14")) {
            return;
        }
        super.onSizeChanged(w, h, oldw, oldh);
        // The box is rebuilt only while scanning, so a box that was dragged or animated in the
        // other modes keeps its place when the size changes.
        if (maskStatus == SCAN_QR_CODE) {
            updateScanRect();
        }
    }

    public final void updateScanRect() {
        if (PatchProxy.applyVoid(this, QRCodeScanBoxView.class, "15")) {
            return;
        }
        // Centres the square horizontally; for example, a width of 1080 and a box of 858 give left
        // = 111 and right = 969.
        int xLeft = (this.getWidth() - scanBoxWidth) / 2;

        boxRect = new Rect(xLeft, topOffset, xLeft + scanBoxWidth, topOffset + rectHeight);
        // The scan line restarts at the top edge, offset by half a pixel.
        this.scanLineY = boxRect.top + 0.5f;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (PatchProxy.applyVoidOneRefs(canvas, this, QRCodeScanBoxView.class, "5")) {
            return;
        }
        if (boxRect == null) {
            return;
        }
        // The mask goes first so that the scan line and corners paint over it; `MANUAL_SLIDE` and
        // any other status draw nothing.
        if (maskStatus == SCAN_QR_CODE) { // 如果是扫二维码
            if (!PatchProxy.applyVoidOneRefs(canvas, this, QRCodeScanBoxView.class, "10")) {
                drawMask(canvas); // 遮罩
                drawScanLine(canvas); // 扫描线
                drawCorners(canvas); // 四个角
            }
        } else if (maskStatus == SELECT_COMMODITY
                && !PatchProxy.applyVoidOneRefs(canvas, this, QRCodeScanBoxView.class, "9")) {
            drawMask(canvas); // 遮罩
            drawCorners(canvas); // 四个角
        }
    }

    /**
     * 绘制四周灰色遮罩
     *
     * @param canvas 画布
     */
    public final void drawMask(Canvas canvas) {
        if (PatchProxy.applyVoidOneRefs(canvas, this, QRCodeScanBoxView.class, "11")) {
            return;
        }
        // 以下是绘制四周灰色遮罩 获取画布宽高
        int mCanvasWidth = canvas.getWidth();
        int mCanvasHeight = canvas.getHeight();
        int maskColor = this.maskColor;
        // The four strips tile the canvas around `boxRect`: full-width bands above and below, and
        // side bands between them, so the box stays clear. The `+1` on `right` and `bottom` leaves
        // the rect's edge row and column undimmed.
        if (maskColor != 0) {
            paint.setStyle(Paint.Style.FILL); // 充满整个矩形
            paint.setColor(maskColor);
            canvas.drawRect(0, 0, mCanvasWidth, boxRect.top, paint); // 上
            canvas.drawRect(0, boxRect.top, boxRect.left, boxRect.bottom + 1, paint); // 左
            canvas.drawRect(boxRect.right + 1, boxRect.top, mCanvasWidth, boxRect.bottom + 1, paint); // 右
            canvas.drawRect(0, boxRect.bottom + 1, mCanvasWidth, mCanvasHeight, paint); // 下
        }
    }

    /**
     * 绘制中间的线,每次刷新界面，中间的线往下移动scanStep
     *
     * @param canvas 画布
     */
    private void drawScanLine(Canvas canvas) {
        // The line moves only when `onDraw` runs; nothing here schedules another frame, so the
        // motion depends on the animation interval or other invalidations.
        if (!PatchProxy.applyVoidOneRefs(canvas, this, QRCodeScanBoxView.class, "13") && scanBitmap != null) {
            // The destination spans from the box top down to the current line, so the bitmap's
            // lower end always sits on the line.
            RectF rectF = new RectF(boxRect.left, boxRect.top + 0.5f, boxRect.right, scanLineY);
            // Takes the bottom slice of the bitmap with the same height as the swept area; for a
            // bitmap 100 px tall and a sweep of 40, rows 60 to 100 are drawn.
            Rect srcRect  = new Rect(0, (int) (scanBitmap.getHeight() - rectF.height()), scanBitmap.getWidth(), scanBitmap.getHeight());
            // When the sweep is taller than the bitmap, the source top would be negative. For a
            // sweep of 150 it would be -50, so it is clamped to 0 and the destination top is
            // raised to 100 px above the line, which avoids stretching.
            if (srcRect.top < 0) {
                srcRect.top = 0;
                rectF.top = rectF.bottom - srcRect.height();
            }
            canvas.drawBitmap(scanBitmap, srcRect, rectF, paint);
        }
        // The line advances even when `scanBitmap` is still null, and wraps to the top once it
        // passes the box bottom.
        scanLineY += scanStep;
        if (scanLineY > boxRect.bottom) {
            scanLineY = boxRect.top + 0.5f;
        }
    }

    public final void drawCorners(Canvas canvas) {
        if (PatchProxy.applyVoidOneRefs(canvas, this, QRCodeScanBoxView.class, "12")) {
            return;
        }
        // The corner rects are recomputed on every call, so they follow `boxRect` through drags
        // and animation without new allocations after the first frame.
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        // 左上角
        if (cornerTopLeftDst == null) {
            cornerTopLeftDst = new Rect(
                    boxRect.left - cornerOffset,
                    boxRect.top - cornerOffset,
                    boxRect.left + cornerSize,
                    boxRect.top + cornerSize
            );
        } else {
            cornerTopLeftDst.left = boxRect.left - cornerOffset;
            cornerTopLeftDst.top = boxRect.top - cornerOffset;
            cornerTopLeftDst.right = boxRect.left + cornerSize;
            cornerTopLeftDst.bottom = boxRect.top + cornerSize;
        }
        if (cornerTopLeftSrc == null) {
            cornerTopLeftSrc = new Rect(0, 0, cornerTopLeftBitmap.getWidth(), cornerTopLeftBitmap.getHeight());
        }
        canvas.drawBitmap(cornerTopLeftBitmap, cornerTopLeftSrc, cornerTopLeftDst, null);
        // 右上角
        if (cornerTopRightDst == null) {
            cornerTopRightDst = new Rect(
                    boxRect.right - cornerSize,
                    boxRect.top - cornerOffset,
                    boxRect.right + cornerOffset,
                    boxRect.top + cornerSize
            );
        } else {
            cornerTopRightDst.left = boxRect.right - cornerSize;
            cornerTopRightDst.top = boxRect.top - cornerOffset;
            cornerTopRightDst.right = boxRect.right + cornerOffset;
            cornerTopRightDst.bottom = boxRect.top + cornerSize;
        }
        if (cornerTopRightSrc == null) {
            cornerTopRightSrc = new Rect(0, 0, cornerTopRightBitmap.getWidth(), cornerTopRightBitmap.getHeight());
        }
        canvas.drawBitmap(cornerTopRightBitmap, cornerTopRightSrc, cornerTopRightDst, null);
        // 左下角
        if (cornerBottomLeftDst == null) {
            cornerBottomLeftDst = new Rect(
                    boxRect.left - cornerOffset,
                    boxRect.bottom - cornerSize,
                    boxRect.left + cornerSize,
                    boxRect.bottom + cornerOffset
            );
        } else {
            cornerBottomLeftDst.left = boxRect.left - cornerOffset;
            cornerBottomLeftDst.top = boxRect.bottom - cornerSize;
            cornerBottomLeftDst.right = boxRect.left + cornerSize;
            cornerBottomLeftDst.bottom = boxRect.bottom + cornerOffset;
        }
        if (cornerBottomLeftSrc == null) {
            cornerBottomLeftSrc = new Rect(0, 0, cornerBottomRightBitmap.getWidth(), cornerBottomRightBitmap.getHeight());
        }
        canvas.drawBitmap(cornerBottomLeftBitmap, cornerBottomLeftSrc, cornerBottomLeftDst, null);
        // 右下角
        if (cornerBottomRightDst == null) {
            cornerBottomRightDst = new Rect(
                    boxRect.right - cornerSize,
                    boxRect.bottom - cornerSize,
                    boxRect.right + cornerOffset,
                    boxRect.bottom + cornerOffset
            );
        } else {
            cornerBottomRightDst.left = boxRect.right - cornerSize;
            cornerBottomRightDst.top = boxRect.bottom - cornerSize;
            cornerBottomRightDst.right = boxRect.right + cornerOffset;
            cornerBottomRightDst.bottom = boxRect.bottom + cornerOffset;
        }
        if (cornerBottomRightSrc == null) {
            cornerBottomRightSrc = new Rect(0, 0, cornerBottomRightBitmap.getWidth(), cornerBottomRightBitmap.getHeight());
        }
        canvas.drawBitmap(cornerBottomRightBitmap, cornerBottomRightSrc, cornerBottomRightDst, null);
    }

    /**
     * Maps `boxRect` from view pixels to a preview of the given height, using one ratio for both
     * axes. For example, with a measured height of 2000 and a preview height of 1000, the ratio is
     * 0.5, so a left of 300 becomes 150. The result is a new Rect, so `boxRect` itself is left
     * untouched.
     */
    public Rect getScaledRect(int previewHeight) {
        Object applyInt = PatchProxy.applyInt(QRCodeScanBoxView.class, "16", this, previewHeight);
        if (applyInt != PatchProxyResult.class) {
            return (Rect) applyInt;
        }
        Rect rect = new Rect(boxRect);
        float SCALE_RATE = previewHeight * 1.0f / getMeasuredHeight();
        rect.left = (int) (rect.left * SCALE_RATE);
        rect.right = (int) (rect.right * SCALE_RATE);
        rect.top = (int) (rect.top * SCALE_RATE);
        rect.bottom = (int) (rect.bottom * SCALE_RATE);
        return rect;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Object result = PatchProxy.applyOneRefs(event, this, QRCodeScanBoxView.class, "6");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        // Only `MANUAL_SLIDE` consumes gestures here; `SCAN_QR_CODE` and any other status pass the
        // event to the default View handling.
        if (maskStatus == SCAN_QR_CODE) {
            return super.onTouchEvent(event);
        } else if (maskStatus == PreviewMaskStatus.MANUAL_SLIDE) {
            if (PatchProxy.applyVoidOneRefs(event, this, QRCodeScanBoxView.class, "7")) {
                return true;
            }
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN: // 记录落点
                    dragged = false;
                    downX = event.getX();
                    downY = event.getY();
                    // 落点在边框附近时确定拖拽方式
                    if (event.getX() >= boxRect.left - hitPadding && event.getX() <= boxRect.right + hitPadding
                            && event.getY() >= boxRect.top - hitPadding && event.getY() <= boxRect.bottom + hitPadding) {
                        // `DragMode` chooses the drag kind from where the touch falls on the
                        // padded box; a touch outside the padded box leaves `dragMode` at the NONE
                        // set by the last UP or CANCEL.
                        dragMode = DragMode.getDragMode(event.getX(),
                                event.getY(),
                                boxRect,
                                hitPadding, dragEdge
                        );
                        lastDragX = (int) event.getX();
                        lastDragY = (int) event.getY();
                    }
                    break;
                case MotionEvent.ACTION_MOVE: // 判断是否为拖动
                    float dy = event.getY() - downY;
                    float dx = event.getX() - downX;
                    double distance = Math.sqrt(dx * dx + dy * dy);
                    // Travel is measured from the down point, not from the last move, so once past
                    // the slop every later move applies, even small ones.
                    if (distance > touchSlopPx) {
                        if (dragMode != DragMode.NONE) {
                            // Only the change since `lastDragX`/`lastDragY` is applied; the
                            // positions are cut to ints, so fractional motion is dropped at each
                            // step.
                            DragMode.moveBoxRect(
                                    lastDragX, lastDragY,
                                    event.getX(), event.getY(),
                                    boxRect, dragMode, boxHalfSize
                            );
                            lastDragX = (int) event.getX();
                            lastDragY = (int) event.getY();
                            invalidate();
                            dragged = true;
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // A completed drag is not also treated as a tap.
                    if (dragged) {
                        Logger.log("QRCodeScanBoxView", "圈选");
                    } else {
                        dy = event.getY() - downY;
                        dx = event.getX() - downX;
                        distance = Math.sqrt(dx * dx + dy * dy);
                        // A gesture that ended within the slop of its start is a tap and may
                        // select one of `imageBoxes`.
                        if (distance <= touchSlopPx) { // 点击事件
                            float x = event.getX();
                            float y = event.getY();
                            boolean hitTarget = false;
                            hitTarget = isHitTarget(x, y, hitTarget);

                            if (hitTarget) {
                                Logger.log("QRCodeScanBoxView", event.getX() + "=x-move onclick-y=" + event.getY());
                            } else {
                                Logger.log("QRCodeScanBoxView", "非点击");
                            }
                        } else {
                            Logger.log("QRCodeScanBoxView", "非点击");
                        }
                    }
                    // Resetting here means the next gesture starts with no drag kind chosen until
                    // its own ACTION_DOWN.
                    dragged = false;
                    dragMode = DragMode.NONE;
                    break;

                case MotionEvent.ACTION_CANCEL:
                    dragMode = DragMode.NONE;
                    break;

                default:
                    break;
            }
            // In `MANUAL_SLIDE` every action is consumed, so the view keeps getting the rest of
            // the gesture after ACTION_DOWN.
            return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Returns the passed flag unchanged when no box is hit, so the caller's initial false is the
     * miss result.
     */
    private boolean isHitTarget(float x, float y, boolean hitTarget) {
        Object result = PatchProxy.applyFloatFloat(QRCodeScanBoxView.class, "8", this, x, y);
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        // The first selectable box, in list order, whose bounds padded by `hitPadding` contain the
        // point wins, and the loop stops there.
        if (!CollectionUtils.isEmpty(imageBoxes)) {
            for (SelectBox box : imageBoxes) {
                if (box.selectable) { // 是否是可选主体
                    if (x >= box.x1 - (double) hitPadding && x <= box.x2 + (double) hitPadding
                            && y >= box.y1 - (double) hitPadding && y <= box.y2 + (double) hitPadding) {
                        hitTarget = true;
                        // The old selection becomes selectable again and the new one is marked not
                        // selectable, so a second tap on the same box is not counted as a hit
                        // while another box can still take it.
                        if (selectedBox != null) {selectedBox.selectable = true;}
                        selectedBox = box;
                        selectedBox.selectable = false;
                        centerBoxAt(selectedBox.centerX(), box.centerY());
                        break;
                    }
                }
            }
        }
        return hitTarget;
    }

    public final void centerBoxAt(float centerX, float centerY) {
        if (PatchProxy.applyVoidFloatFloat(QRCodeScanBoxView.class, "19", this, centerX, centerY)) {
            return;
        }
        // `boxRect` collapses to a square of side `2 * boxHalfSize` centred on the point; the
        // animation then grows it outward from there.
        boxRect.left = (int) (centerX - boxHalfSize);
        boxRect.top = (int) (centerY - boxHalfSize);
        boxRect.right = (int) (centerX + boxHalfSize);
        boxRect.bottom = (int) (centerY + boxHalfSize);
        // Any running animation is disposed first, because `startAnimation` would otherwise
        // overwrite the stored handle of the old interval.
        stopAnimation(); // 停止之前的动画
        if (selectedBox == null) {return;}
        // Step per tick is 1/30 of the chosen box's size, in integer division; for example, a
        // width of 300 gives `stepX` = 10, and widths under 30 give 0.
        stepX = (selectedBox.right - selectedBox.left) / MANUAL_SELECT_ANIMATION_STEPS;
        stepY = (selectedBox.bottom - selectedBox.top) / MANUAL_SELECT_ANIMATION_STEPS;
        startAnimation();
    }

    public void setImageBoxes(List<SelectBox> boxes) {
        if (PatchProxy.applyVoidOneRefs(boxes, this, QRCodeScanBoxView.class, "22")) {
            return;
        }
        // A null or empty list is ignored and the previous boxes and selection are kept.
        if (CollectionUtils.isEmpty(boxes)) {
            return;
        }
        // The boxes are copied into this view's own list, so later changes to the caller's list
        // are not seen here.
        imageBoxes.clear();
        imageBoxes.addAll(boxes);
        for (SelectBox box : imageBoxes) {
            // Only the first box flagged `mIsMainBox` is selected automatically; with none
            // flagged, `boxRect` is left as it is.
            if (box.mIsMainBox) {
                setSelectImagePosition(box);
                break;
            }
        }
    }

    /**
     * Runs a 20 ms interval observed on the main thread, so `boxRect` changes and `invalidate`
     * happen on the UI thread; callers should `stopAnimation` first, as `centerBoxAt` does.
     */
    public void startAnimation() {
        if (PatchProxy.applyVoid(this, QRCodeScanBoxView.class, "17")) {return;}

        Observable.interval(20L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onComplete() {
                        if (PatchProxy.applyVoid(this, getClass(), "3")) {
                            return;
                        }
                        stopAnimation();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (PatchProxy.applyVoidOneRefs(e, this, getClass(), "2")) {
                            return;
                        }
                        stopAnimation();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Saving the handle here is what lets `stopAnimation` end this interval.
                        scanSubscription = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        if (PatchProxy.applyVoidOneRefs(aLong, this, getClass(), "1")) {return;}
                        // Growth happens only in `SELECT_COMMODITY`; in other modes each tick just
                        // redraws, which in scan mode also moves the scan line.
                        if (maskStatus == SELECT_COMMODITY
                                && !PatchProxy.applyVoid(QRCodeScanBoxView.this, QRCodeScanBoxView.class, "20")) {
                            // Each side moves out by one step, so the width grows by `2 * stepX`
                            // per tick. With `stepX` = 10 and a target 300 wide, a 96-wide square
                            // reaches the target's left after (150 - 48) / 10, that is 11 ticks.
                            int left = (boxRect.left -= stepX);
                            boxRect.top -= stepY;
                            boxRect.right += stepX;
                            int bottom = (boxRect.bottom += stepY);
                            // The animation stops when either the left or the bottom edge reaches
                            // the chosen box, so the final frame can overshoot by up to one step
                            // on each side.
                            if (selectedBox == null
                                    || left <= selectedBox.left
                                    || bottom >= selectedBox.bottom) { // 扩展到目标区域后停止
                                stopAnimation(); // 停止之前的动画
                                if (listener != null) {
                                    listener.onAnimationEnd();
                                }
                            }
                        }
                        // Called on every tick in any mode, not only when the box grows.
                        invalidate();
                    }
                });
    }

    /**
     * Can be called repeatedly or with nothing running; after disposal the handle is set back to
     * null.
     */
    public void stopAnimation() {
        if (PatchProxy.applyVoid(this, QRCodeScanBoxView.class, "18")) {
            return;
        }
        if (scanSubscription != null  && !scanSubscription.isDisposed()) {
            scanSubscription.dispose();
            scanSubscription = null;
        }
    }

    /**
     * Called once, on the main thread, when a grow animation reaches its target box.
     */
    public interface OnBoxAnimationListener {
        void onAnimationEnd();
    }
}
