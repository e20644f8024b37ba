/*
 * Declares how ad text for a BaseFeed is built and styled into a SpannableStringBuilder. TextStyle
 * copies a text size, a padding and a colour span from a TextStyleBuilder, which fills them from
 * the given Context.
 */
package app.ad.view2;

import androidx.annotation.NonNull;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.kwai.framework.model.feed.BaseFeed;
import com.kwai.robust.PatchProxy;

import app.eventindex.ResourceIds;

import color.ColorResolver;

import utility.TypedArrayUtils;

/**
 * 一些广告文案处理方法
 */
public interface AdTextStyler {

    @NonNull
    CharSequence buildTitle(@NonNull BaseFeed baseFeed, @NonNull Context context);

    void applyStyle(@NonNull BaseFeed baseFeed, @NonNull SpannableStringBuilder builder, @NonNull Context context);

    /**
     * Takes an explicit TextStyle where applyStyle takes none, and puts builder after context, the
     * reverse of applyStyle's order.
     */
    void applyStyleWith(@NonNull BaseFeed qPhoto, @NonNull Context context, @NonNull SpannableStringBuilder builder, TextStyle style);

    class TextStyle {
        public int textSize;
        public int padding;
        public ForegroundColorSpan colorSpan;

        public TextStyle(TextStyleBuilder builder) {
            // If the patch hook handles construction, the fields keep their defaults of 0 and
            // null.
            if (PatchProxy.applyVoidOneRefs(builder, this, TextStyle.class, "1")) {
                return;
            }
            this.textSize = builder.textSize;
            this.padding = builder.padding;
            this.colorSpan = builder.colorSpan;
        }

        public static class TextStyleBuilder {
            public int textSize;
            public int padding;
            public ForegroundColorSpan colorSpan;

            public TextStyleBuilder(Context context) {
                if (PatchProxy.applyVoidOneRefs(context, this, TextStyleBuilder.class, "1")) {
                    return;
                }
                this.textSize = TypedArrayUtils.getResourceId(context, ResourceIds.StyleableIds.adTextAttrs, 14);
                // The attribute result goes to Resources.getColor, so it must resolve to an
                // existing colour resource id, or getColor throws Resources.NotFoundException.
                this.colorSpan = new ForegroundColorSpan(context.getResources().getColor(TypedArrayUtils.getResourceId(context, ResourceIds.StyleableIds.adTextAttrs, 13)));
                this.padding = ColorResolver.getBackgroundColor(context);
            }
        }
    }
}
