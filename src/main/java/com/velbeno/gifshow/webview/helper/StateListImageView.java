package com.velbeno.gifshow.webview.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;

public class StateListImageView extends ImageView {
    private Drawable normalDrawable;
    private Drawable pressedDrawable;
    public final StateImage normalImage = new StateImage(false);
    public final StateImage pressedImage = new StateImage(true);
    public int normalPlaceholderRes;
    public int pressedPlaceholderRes;

    public StateListImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNormalImageRes(int normalImageRes) {
        setNormalDrawable(normalImageRes > 0 ? getContext().getDrawable(normalImageRes) : null);
    }

    public void setPressedImageRes(int pressedImageRes) {
        setPressedDrawable(pressedImageRes > 0 ? getContext().getDrawable(pressedImageRes) : null);
    }

    public void setNormalDrawable(Drawable drawable) {
        this.normalDrawable = drawable;
        updateDrawable();
    }

    public void setPressedDrawable(Drawable drawable) {
        this.pressedDrawable = drawable;
        updateDrawable();
    }

    private void updateDrawable() {
        StateListDrawable drawable = new StateListDrawable();
        if (pressedDrawable != null) {
            drawable.addState(new int[]{android.R.attr.state_pressed}, pressedDrawable);
        }
        if (normalDrawable != null) {
            drawable.addState(new int[0], normalDrawable);
        }
        setImageDrawable(drawable);
    }

    /**
     * One state's image fed from a url; placeholder and failure images are resources, and an
     * invisible state shows nothing.
     */
    public final class StateImage {
        private final boolean pressed;
        private int failureRes;
        private int visibility = VISIBLE;

        StateImage(boolean pressed) {
            this.pressed = pressed;
        }

        private void show(Drawable drawable) {
            if (pressed) {
                setPressedDrawable(drawable);
            } else {
                setNormalDrawable(drawable);
            }
        }

        public void setVisibility(int visibility) {
            this.visibility = visibility;
            if (visibility != VISIBLE) {
                show(null);
            }
        }

        public void setPlaceHolderImage(int resId) {
            if (visibility == VISIBLE) {
                show(getContext().getDrawable(resId));
            }
        }

        public void setFailureImage(int resId) {
            this.failureRes = resId;
        }

        public void bindUrl(String url) {
            ImageRequest request = ImageRequest.fromUri(url);
            Fresco.getImagePipeline().fetchDecodedImage(request, null).subscribe(new BaseBitmapDataSubscriber() {
                @Override
                protected void onNewResultImpl(Bitmap bitmap) {
                    if (bitmap != null && visibility == VISIBLE) {
                        show(new BitmapDrawable(getResources(), bitmap.copy(bitmap.getConfig(), false)));
                    }
                }

                @Override
                protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                    if (failureRes != 0 && visibility == VISIBLE) {
                        show(getContext().getDrawable(failureRes));
                    }
                }
            }, UiThreadImmediateExecutorService.getInstance());
        }
    }
}
