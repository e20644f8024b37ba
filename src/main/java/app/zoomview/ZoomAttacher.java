package app.zoomview;

import android.animation.ValueAnimator;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.DraweeView;

import zoomable.OnImageDragListener;
import zoomable.OnScaleChangeListener;
import zoomview.GestureListenerBase;

/**
 * Pinch, drag and tap handling for a Drawee view: its matrix zooms and moves the image that the
 * hierarchy's scale type has fitted into the view.
 */
public class ZoomAttacher implements View.OnTouchListener, ScaleGestureDetector.OnScaleGestureListener {
    private static final float MIN_SCALE = 1.0f;
    private static final float MAX_SCALE = 3.0f;
    private static final long ZOOM_DURATION = 200L;

    private final DraweeView<GenericDraweeHierarchy> view;
    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private ValueAnimator zoomAnimator;
    private OnViewTapListener viewTapListener;
    private OnScaleChangeListener scaleChangeListener;
    private View.OnLongClickListener longClickListener;
    private OnImageDragListener imageDragListener;

    public ZoomAttacher(DraweeView<GenericDraweeHierarchy> view) {
        this.view = view;
        scaleDetector = new ScaleGestureDetector(view.getContext(), this);
        gestureDetector = new GestureDetector(view.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (scaleDetector.isInProgress()) {
                    return false;
                }
                matrix.postTranslate(-distanceX, -distanceY);
                checkBounds();
                if (imageDragListener != null) {
                    imageDragListener.onDrag(-distanceX, -distanceY);
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (longClickListener != null) {
                    longClickListener.onLongClick(ZoomAttacher.this.view);
                }
            }
        });
        gestureDetector.setOnDoubleTapListener(new GestureListenerBase(this));
        view.setOnTouchListener(this);
    }

    public View getView() {
        return view;
    }

    public Matrix getDrawMatrix() {
        return matrix;
    }

    public float getScale() {
        float[] values = new float[9];
        matrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    public float getMinimumScale() {
        return MIN_SCALE;
    }

    public void setScale(float scale) {
        zoomTo(scale, view.getWidth() / 2f, view.getHeight() / 2f, false);
    }

    public void zoomTo(float scale, final float focusX, final float focusY, boolean animate) {
        if (zoomAnimator != null) {
            zoomAnimator.cancel();
        }
        if (!animate) {
            scaleTo(scale, focusX, focusY);
            return;
        }
        zoomAnimator = ValueAnimator.ofFloat(getScale(), scale);
        zoomAnimator.setDuration(ZOOM_DURATION);
        zoomAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scaleTo((Float) animation.getAnimatedValue(), focusX, focusY);
            }
        });
        zoomAnimator.start();
    }

    // A new scale type fits the image anew, so the zoom and move start over.
    public void setScaleType(ScalingUtils.ScaleType scaleType) {
        view.getHierarchy().setActualImageScaleType(scaleType);
        matrix.reset();
        view.invalidate();
    }

    public RectF getDisplayRect() {
        RectF rect = new RectF();
        view.getHierarchy().getActualImageBounds(rect);
        if (rect.isEmpty()) {
            return null;
        }
        matrix.mapRect(rect);
        return rect;
    }

    public OnViewTapListener getOnViewTapListener() {
        return viewTapListener;
    }

    public void setOnViewTapListener(OnViewTapListener listener) {
        viewTapListener = listener;
    }

    public void setOnScaleChangeListener(OnScaleChangeListener listener) {
        scaleChangeListener = listener;
    }

    public void setOnImageDragListener(OnImageDragListener listener) {
        imageDragListener = listener;
    }

    public void setOnDoubleTapListener(GestureDetector.OnDoubleTapListener listener) {
        gestureDetector.setOnDoubleTapListener(listener);
    }

    public void setOnLongClickListener(View.OnLongClickListener listener) {
        longClickListener = listener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && zoomAnimator != null) {
            zoomAnimator.cancel();
        }
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        float factor = detector.getScaleFactor();
        // Pinching out stops at MAX_SCALE; pinching in may go below the minimum until the gesture ends.
        if (getScale() * factor > MAX_SCALE) {
            factor = MAX_SCALE / getScale();
        }
        matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
        checkBounds();
        if (scaleChangeListener != null) {
            scaleChangeListener.onScaleChange(factor, detector.getFocusX(), detector.getFocusY());
        }
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        if (scaleChangeListener != null) {
            scaleChangeListener.onScaleEnd();
        }
        if (getScale() < MIN_SCALE) {
            zoomTo(MIN_SCALE, view.getWidth() / 2f, view.getHeight() / 2f, true);
        }
    }

    private void scaleTo(float scale, float focusX, float focusY) {
        float factor = scale / getScale();
        matrix.postScale(factor, factor, focusX, focusY);
        checkBounds();
    }

    // Where the image is smaller than the view it keeps the centre the scale type gave it, else its edges stay outside the view.
    private void checkBounds() {
        RectF fitted = new RectF();
        view.getHierarchy().getActualImageBounds(fitted);
        RectF rect = getDisplayRect();
        if (rect != null) {
            matrix.postTranslate(boundsOffset(rect.left, rect.right, fitted.centerX(), view.getWidth()), boundsOffset(rect.top, rect.bottom, fitted.centerY(), view.getHeight()));
        }
        view.invalidate();
    }

    private static float boundsOffset(float start, float end, float fittedCenter, int size) {
        if (end - start <= size) {
            return fittedCenter - (start + end) / 2f;
        }
        if (start > 0) {
            return -start;
        }
        return end < size ? size - end : 0;
    }
}
