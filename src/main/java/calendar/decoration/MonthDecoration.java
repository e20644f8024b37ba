/*
 * Draws month section headers over a RecyclerView whose adapter is a SliderAdapter of media items.
 * onDrawOver walks the visible children. Each header item below the first row gets a band painted
 * over its own bounds. The first row gets a band pinned to the top padding: its own header, or
 * else the one looked up in the adapter's headers list, pushed up when the next header comes
 * close. drawHeader paints the band and its two texts, which getMonthTitle and getLocationSummary
 * build. Drawing relies on the sizes and paints the constructor sets.
 */
package calendar.decoration;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import items.NfcFunction;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import media.MediaItem;

import org.jetbrains.annotations.NotNull;

import app.album.core.DisplayUtils;

import slider.SliderAdapter;

public final class MonthDecoration extends RecyclerView.ItemDecoration {
    public List<String> monthNames;
    public int headerHeight;
    public int titleGap;
    public int paddingStart;
    public int titleOffset;
    public int subtitleOffset;
    public boolean showNextHeader;
    public Paint backgroundPaint;
    public Paint titlePaint;
    public Paint subtitlePaint;
    /**
     * Scratch rectangle that drawHeader reuses for both title and subtitle measurement, so its
     * contents hold only right after each getTextBounds call.
     */
    public Rect textBounds;
    public int dividerHeight;
    public Paint dividerPaint;
    /**
     * Caps how many children after the first are checked when looking for the next header item.
     */
    public int scanLimit;
    /**
     * When set, onDrawOver stores the parent in recyclerView, and extra marks are drawn: a green
     * strip and the parent height as text.
     */
    public boolean stickyEnabled;
    public RecyclerView recyclerView;
    public Paint debugPaint;

    /**
     * Runs in onDrawOver, so everything drawn here paints over item views.
     */
    @Override
    public void onDrawOver(@NotNull Canvas c, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        // A PatchProxy hook that reports the call handled skips all drawing here; the other
        // methods use the same guard, each with its own key string.
        if (PatchProxy.applyVoidThreeRefs(c, parent, state, this, MonthDecoration.class, "1")) {
            return;
        }
        Intrinsics.checkParameterIsNotNull(c, "c");
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        Intrinsics.checkParameterIsNotNull(state, "state");
        if (this.stickyEnabled) {
            this.recyclerView = parent;
        }
        int childCount = parent.getChildCount();
        RecyclerView.Adapter adapter = parent.getAdapter();
        // Items are read only through SliderAdapter.getItem, so with any other adapter nothing is
        // drawn.
        if (!(adapter instanceof SliderAdapter)) {
            return;
        }

        for (int index = 0; index < childCount; index++) {
            View view = parent.getChildAt(index);
            int pos = parent.getChildAdapterPosition(view);
            SliderAdapter adapter2 = (SliderAdapter) adapter;
            MediaItem item = (MediaItem) adapter2.getItem(pos);
            if (view != null && item != null) {
                // Rows after the first get a band only when they are header items themselves,
                // drawn at the row's own top and bottom so it scrolls with the row.
                if (index != 0) {
                    if (item instanceof NfcFunction) {
                        NfcFunction result = (NfcFunction) item;
                        String monthTitle = this.getMonthTitle(result);
                        String locationSummary = this.getLocationSummary(result);
                        float left = (float) parent.getPaddingLeft();
                        float right = (float) (parent.getWidth() - parent.getPaddingRight());
                        this.drawHeader(c, monthTitle, locationSummary, left, (float) view.getTop(), right, (float) view.getBottom());
                    }
                } else if (item instanceof NfcFunction) {
                    NfcFunction result = (NfcFunction) item;
                    String monthTitle = this.getMonthTitle(result);
                    String locationSummary = this.getLocationSummary(result);
                    float left = (float) parent.getPaddingLeft();
                    float top = (float) parent.getPaddingTop();
                    this.drawHeader(c, monthTitle, locationSummary, left, top, (float) (parent.getWidth() - parent.getPaddingRight()), top + (float) this.headerHeight);
                } else {
                    // The first visible row is not a header: find the header of the section it belongs to.
                    Object patched = PatchProxy.applyInt(SliderAdapter.class, "9", adapter2, pos);
                    NfcFunction monthItem;
                    if (patched == PatchProxyResult.class) {
                        // Picks the last header whose position is at or before pos. Example:
                        // headers at 0, 12 and 30 with pos 15 are tried as 30, 12, 0; 15 < 30
                        // continues, 15 < 12 fails, so the header at 12 is used. A pos before
                        // every header leaves found null.
                        Iterator iterator = CollectionsKt.reversed(adapter2.headers).iterator();
                        Object found;
                        do {
                            if (!iterator.hasNext()) {
                                found = null;
                                break;
                            }
                            found = iterator.next();
                        } while (pos < ((Number) ((Pair) found).getFirst()).intValue());
                        Pair header = (Pair) found;
                        if (header != null) {
                            monthItem = (NfcFunction) header.getSecond();
                        } else {
                            monthItem = null;
                        }
                    } else {
                        monthItem = (NfcFunction) patched;
                    }

                    // The loop below checks children 1 through lookAhead. Example: 10 children and
                    // scanLimit 3 check children 1, 2 and 3; with one child nothing is checked.
                    int lookAhead = Math.min(childCount - 1, this.scanLimit);
                    NfcFunction nfcStart = null;
                    View child = null;
                    if (this.showNextHeader) {
                        int i = 0;
                        while (i < lookAhead) {
                            ++i;
                            View candidate = parent.getChildAt(i);
                            MediaItem mi = (MediaItem) adapter2.getItem(parent.getChildAdapterPosition(candidate));
                            if (mi instanceof NfcFunction) {
                                nfcStart = (NfcFunction) mi;
                                child = candidate;
                                break;
                            }
                        }
                    }

                    // With no header at or before the first row, nothing sticky is drawn.
                    if (monthItem != null) {
                        if (nfcStart != null && child != null) {
                            // Example: paddingTop 0, headerHeight 40, next header top at 25 is
                            // below 40, so the band spans -15 to 25 and ends where the next header
                            // starts.
                            if (child.getTop() < parent.getPaddingTop() + this.headerHeight) {
                                // The next header pushes the sticky header up.
                                String monthTitle = this.getMonthTitle(monthItem);
                                String locationSummary = this.getLocationSummary(monthItem);
                                float left = (float) parent.getPaddingLeft();
                                float right = (float) (parent.getWidth() - parent.getPaddingRight());
                                float bottom = (float) child.getTop();
                                this.drawHeader(c, monthTitle, locationSummary, left, bottom - (float) this.headerHeight, right, bottom);
                            } else {
                                String monthTitle = this.getMonthTitle(monthItem);
                                String locationSummary = this.getLocationSummary(monthItem);
                                float left = (float) parent.getPaddingLeft();
                                float top = (float) parent.getPaddingTop();
                                this.drawHeader(c, monthTitle, locationSummary, left, top, (float) (parent.getWidth() - parent.getPaddingRight()), top + (float) this.headerHeight);
                            }
                        } else {
                            String monthTitle = this.getMonthTitle(monthItem);
                            String locationSummary = this.getLocationSummary(monthItem);
                            float left = (float) parent.getPaddingLeft();
                            float top = (float) parent.getPaddingTop();
                            this.drawHeader(c, monthTitle, locationSummary, left, top, (float) (parent.getWidth() - parent.getPaddingRight()), top + (float) this.headerHeight);
                        }
                    }
                }
            }
        }

        // After the headers, a line dividerHeight tall is drawn along the top padding so it sits
        // over any sticky band.
        if (!PatchProxy.applyVoidTwoRefs(c, parent, this, MonthDecoration.class, "5")) {
            float left = (float) parent.getPaddingLeft();
            float top = (float) parent.getPaddingTop();
            float right = (float) (parent.getWidth() - parent.getPaddingRight());
            float dividerBottom = top + (float) this.dividerHeight;
            c.drawRect(left, top, right, dividerBottom, this.dividerPaint);

            if (this.stickyEnabled) {
                this.debugPaint.setStyle(Paint.Style.FILL);
                this.debugPaint.setColor(Color.GREEN);
                // The strip is 2 pixels tall and ends one parent height below the top padding.
                float debugBottom = top + (float) parent.getHeight();
                c.drawRect(left, debugBottom - 2, right, debugBottom, this.debugPaint);
            }
        }
    }

    public final void drawHeader(Canvas canvas, String monthTitle, String locationSummary, float left, float top, float right, float bottom) {
        if (PatchProxy.isSupport(MonthDecoration.class) && PatchProxy.applyVoid(new Object[]{canvas, monthTitle, locationSummary, left, top, right, Float.valueOf(bottom)}, this, MonthDecoration.class, "2")) {
            return;
        }

        // The band is filled first so both texts land on top of it.
        canvas.drawRect(left, top, right, bottom, this.backgroundPaint);
        float x = left + (float) this.paddingStart;
        this.titlePaint.getTextBounds(monthTitle, 0, monthTitle.length(), this.textBounds);
        float centerY = (top + bottom) / 2.0f;
        float titleY = centerY + (float) this.titleOffset;
        // Text bounds are relative to the baseline, so subtracting their midpoint centres the
        // glyphs on titleY. Example: bounds top -30 and bottom 6 give midpoint -12, so the
        // baseline sits 12 pixels below titleY.
        float titleBaseline = titleY - (this.textBounds.top + this.textBounds.bottom) / 2;
        canvas.drawText(monthTitle, x, titleBaseline, this.titlePaint);
        // The subtitle starts after the title's measured width plus titleGap.
        x += this.titlePaint.measureText(monthTitle) + (float) this.titleGap;
        this.subtitlePaint.getTextBounds(locationSummary, 0, locationSummary.length(), this.textBounds);
        float subtitleY = centerY + (float) this.subtitleOffset;
        float subtitleBaseline = subtitleY - (this.textBounds.top + this.textBounds.bottom) / 2;
        canvas.drawText(locationSummary, x, subtitleBaseline, this.subtitlePaint);
        if (this.stickyEnabled) {
            ViewGroup view = this.recyclerView;
            // Prints the stored parent height at the band's centre, or the text "null" when no
            // RecyclerView has been stored.
            canvas.drawText(String.valueOf(view != null ? Integer.valueOf(view.getHeight()) : null), (left + right) / 2.0f, centerY, this.subtitlePaint);
        }
    }

    public final String getMonthTitle(NfcFunction nfcItem) {
        Object apply = PatchProxy.applyOneRefs(nfcItem, this, MonthDecoration.class, "3");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        int month = nfcItem.getMonthIndex();
        // Indexes 0 to 11 map to the twelve month names; any other value yields an empty title.
        return month >= 0 && 11 >= month ? this.monthNames.get(nfcItem.getMonthIndex()) : "";
    }

    public final String getLocationSummary(NfcFunction nfcItem) {
        Object apply = PatchProxy.applyOneRefs(nfcItem, this, MonthDecoration.class, "4");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        ArrayList<String> rawLocations = nfcItem.locations;
        List<String> locations;
        if (rawLocations != null) {
            // The list is read in reverse, so the last stored location is named first.
            locations = CollectionsKt.reversed(rawLocations);
        } else {
            locations = null;
        }
        if (locations != null && !locations.isEmpty()) {
            StringBuilder builder = new StringBuilder();
            builder.append("你去过");
            builder.append(locations.get(0));
            // At most three names are listed, joined by the "、" separator.
            int count = Math.min(locations.size(), 3);
            for (int i = 1; i < count; ++i) {
                builder.append("、" + locations.get(i));
            }

            // Example: locations A, B, C, D read as D, C, B, A and give "你去过D、C、B等4个地方"; with
            // three or fewer no count is appended, and a null or empty list yields "".
            if (locations.size() > 3) {
                builder.append("等" + locations.size() + "个地方");
            }
            String summary = builder.toString();
            Intrinsics.checkExpressionValueIsNotNull(summary, "locationBuilder.toString()");
            return summary;
        }

        return "";
    }

    public MonthDecoration(int scanLimit, boolean showNextHeader, int defaultsMask, DefaultConstructorMarker marker) {

        // Bit value 2 in defaultsMask means the caller left showNextHeader out, so it falls back
        // to false.
        if ((defaultsMask & 2) != 0) {
            showNextHeader = false;
        }

        // All field setup runs only when the PatchProxy hook does not handle construction.
        if (!PatchProxy.applyVoidIntBoolean(MonthDecoration.class, "6", this, scanLimit, showNextHeader)) {
            this.scanLimit = scanLimit;
            this.showNextHeader = showNextHeader;
            this.monthNames = CollectionsKt.listOf(new String[]{"一月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月", "十一月", "十二月"});
            // Flag 1 is Paint.ANTI_ALIAS_FLAG, the same flag debugPaint names explicitly.
            this.backgroundPaint = new Paint(1);
            this.titlePaint = new Paint(1);
            this.subtitlePaint = new Paint(1);
            this.dividerPaint = new Paint(1);
            this.debugPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // Sizes and colours come from resources through DisplayUtils; text sizes and the
            // divider height are converted from dp to pixels.
            this.headerHeight = DisplayUtils.getDimensionPixelSize(2131166005);
            this.titleGap = DisplayUtils.getDimensionPixelSize(2131165964);
            this.paddingStart = DisplayUtils.getDimensionPixelSize(2131165952);
            this.titleOffset = DisplayUtils.getDimensionPixelSize(2131165959);
            this.subtitleOffset = DisplayUtils.getDimensionPixelSize(2131165962);
            this.textBounds = new Rect();
            this.dividerHeight = DisplayUtils.dpToPx(0.5F);
            this.backgroundPaint.setColor(DisplayUtils.getColorById(2131102150));
            this.titlePaint.setColor(DisplayUtils.getColorById(2131102232));
            this.titlePaint.setTextSize((float) DisplayUtils.dpToPx(17.0F));
            this.titlePaint.setFakeBoldText(true);
            this.subtitlePaint.setColor(DisplayUtils.getColorById(2131102233));
            this.subtitlePaint.setTextSize((float) DisplayUtils.dpToPx(13.0F));
            this.dividerPaint.setColor(DisplayUtils.getColorById(2131102141));
            this.dividerPaint.setStyle(Paint.Style.FILL);
        }
    }
}
