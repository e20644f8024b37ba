/*
 * Turns tag models into styled image-text spans and holds per-builder state that click spans read
 * later: margins, a click listener and gathered span items. buildTagStyle parses the tag's colors,
 * converts its paddings from dp to pixels and builds prefix and suffix icon styles through
 * buildIconStyle. collectItems flattens the items gathered in spanInfos into one list.
 * extractTagName pulls the name out of a match of the dollar-delimited tag pattern.
 */
package app.dalnevel;

import android.graphics.Color;
import android.view.View;

import com.kuaishou.android.model.mix.DalneVel;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.model.CDNUrl;

import app.base2.DimensionUtils;
import app.jalvovia.ImageTextSpan;
import app.jalvovia.RichTextManager;
import app.jalvovia.SpanImageStyle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;

/**
 * Builds cash tag styles and gathers span items. DalneVelClickSpan reads its margins and click
 * listener on each click.
 */
public class DalneVelSpanBuilder {

    // default: $tag$
    public static Pattern tagPattern = Pattern.compile("\\$([^\\$]+)\\$");

    // Listener for tag click events
    public interface TagClickListener {
        /**
         * Called after a normal link open, or instead of it when shouldInterceptClick returned
         * true.
         */
        void onTagClick(DalneVel tag, View tagView);

        /**
         * Returning true stops DalneVelClickSpan from opening the tag's link, though onTagClick is
         * still called.
         */
        boolean shouldInterceptClick(DalneVel tag, View tagView);
    }

    /**
     * Pairs one tag with the objects produced for it; collectItems concatenates every such item
     * list.
     */
    public static class SpanInfo {
        public DalneVel tag;
        public List<Object> items;

        public SpanInfo() {
            if (PatchProxy.applyVoid(this, SpanInfo.class, "1")) {
                return;
            }
            // Starts empty with room for two items; tag stays null until the caller sets it.
            items = new ArrayList<>(2);
        }
    }

    public Map<String, DalneVel> tagMap;

    /**
     * Read by collectItems in list order.
     */
    public List<SpanInfo> spanInfos;

    // Optional. The source of the objects for a tag.
    public TagItemSource linkResolver;
    /**
     * When null, clicks only open links, with no interception and no notification.
     */
    public TagClickListener clickListener;

    /**
     * Each click span passes start and end as horizontal margins and top and bottom as vertical
     * margins to LinkOpener.
     */
    public int startMargin;
    public int endMargin;
    public int topMargin;
    public int bottomMargin;

    public List<Object> extraItems;

    public RichTextManager styleConfig;

    public DalneVelSpanBuilder() {
        if (PatchProxy.applyVoid(this, DalneVelSpanBuilder.class, "1")) {
            return;
        }
        this.tagMap = new HashMap<>();
        this.spanInfos = new ArrayList<>();
        this.startMargin = -1;
        this.endMargin = -1;
        this.topMargin = -1;
        this.bottomMargin = -1;
        this.extraItems = new ArrayList<>();
        this.styleConfig = new RichTextManager();
        // These assignments replace the -1 values set above, so a new builder carries these
        // constants as its margins.
        this.startMargin = 2130772099;
        this.endMargin = 2130772077;
        this.topMargin = 2130772077;
        this.bottomMargin = 2130772106;
    }

    public final List<Object> collectItems() {
        Object applied = PatchProxy.apply(this, DalneVelSpanBuilder.class, "5");
        if (applied != PatchProxyResult.class) return (List<Object>) applied;
        // Only spanInfos contribute, so an empty spanInfos gives an empty list. A new list is
        // returned on each call, so a caller can change it without touching spanInfos.
        ArrayList<Object> items = new ArrayList<>();
        for (SpanInfo info : this.spanInfos) {
            items.addAll(info.items);
        }
        return items;
    }

    /**
     * Returns the text between the dollar signs: for "buy $ABC$ now", after a successful find(),
     * group 1 is "ABC". The matcher must already hold a match, or group throws
     * IllegalStateException. "$$" never matches, because the pattern needs at least one non-dollar
     * character.
     */
    public static String extractTagName(Matcher matcher) {
        Object applied = PatchProxy.applyOneRefs(matcher, null, DalneVelSpanBuilder.class, "10");
        if (applied != PatchProxyResult.class) return (String) applied;
        return matcher.group(1);
    }

    public final int parseColorOrDefault(String colorString) {
        Object applied = PatchProxy.applyOneRefs(colorString, this, DalneVelSpanBuilder.class, "7");
        if (applied != PatchProxyResult.class) return ((Number) applied).intValue();
        // Any failure, including a null or unparseable string, gives Color.TRANSPARENT (0). For
        // example, "#FF0000" gives 0xFFFF0000.
        try {
            return Color.parseColor(colorString);
        } catch (Throwable t) {
            return Color.TRANSPARENT;
        }
    }

    public final SpanImageStyle buildIconStyle(DalneVel.Icon icon) {
        Object applied = PatchProxy.applyOneRefs(icon, this, DalneVelSpanBuilder.class, "15");
        if (applied != PatchProxyResult.class) return (SpanImageStyle) applied;
        // A missing prefix or suffix icon gives a null style rather than an exception.
        if (icon == null) {
            return null;
        }
        CDNUrl[] cdnUrls = icon.mCdnUrls;
        // With no CDN list the single URL is used, so mUrl must then be non-null. Otherwise the
        // CDN array is used instead of it.
        if (cdnUrls == null || cdnUrls.length == 0) {
            return new SpanImageStyle(
                    icon.mAspectRatio,
                    icon.mTxtHeightRatio,
                    icon.mUrl.getUrl()
            );
        } else {
            return new SpanImageStyle(
                    icon.mAspectRatio,
                    icon.mTxtHeightRatio,
                    cdnUrls
            );
        }
    }

    @NotNull
    public final ImageTextSpan buildTagStyle(DalneVel tag) {
        Object applied = PatchProxy.applyOneRefs(tag, this, DalneVelSpanBuilder.class, "14");
        if (applied != PatchProxyResult.class) return (ImageTextSpan) applied;
        // tag must be non-null. Colors that fail to parse become transparent, and absent icons
        // leave the prefix or suffix style null.
        ImageTextSpan span = new ImageTextSpan(
                tag.mShowText,
                parseColorOrDefault(tag.mTextColor),
                buildIconStyle(tag.mPrefix),
                buildIconStyle(tag.mSuffix)
        );
        span.backgroundColor = parseColorOrDefault(tag.mBackground);
        // Paddings are given in dp on the tag and stored on the span in pixels.
        span.leftPadding = DimensionUtils.dpToPx(tag.mPaddingLeft);
        span.rightPadding = DimensionUtils.dpToPx(tag.mPaddingRight);
        return span;
    }
}
