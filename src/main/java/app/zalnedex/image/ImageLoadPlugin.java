package app.zalnedex.image;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.zalnedex.component.imageview.model.TKImageLoadParam;

import java.util.List;

/**
 * How the TK image components create, style and load their image views; the views passed in are
 * the ones createImageView made.
 */
public interface ImageLoadPlugin {
    @NonNull
    ImageView createImageView(@NonNull Context context);

    void loadImage(@NonNull ImageView imageView, TKImageLoadParam param, long callId, boolean needResetController);

    void setCornerRadius(@NonNull ImageView imageView, int radius);

    /** corner 0 sets all four corners, 1 to 4 one corner each: top-left, top-right, bottom-left, bottom-right. */
    void setCornerRadii(@NonNull ImageView imageView, int corner, int radius);

    void setBorderColor(@NonNull ImageView imageView, String color);

    void setBorderWidth(@NonNull ImageView imageView, double width);

    /** "contain", "center", "cover" or "stretch". */
    void setScaleType(@NonNull ImageView imageView, String scaleType);

    void setTintColor(@NonNull ImageView imageView, String color);

    /** Fetches the images ahead into the cache and reports to the param's callback whether all came. */
    void preloadImages(List images, TKImageLoadParam param);
}
