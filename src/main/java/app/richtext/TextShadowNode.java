/*
 * Builds styled text for a React Native text shadow node from an HTML-like content string and a
 * list of named parsers, then measures it for Yoga layout and passes it to the native view. Prop
 * setters store content, parsers, paragraph style and line spacing, then mark the node dirty.
 * onBeforeLayout must run before measuring: it parses the markup into spans, runs every parser
 * over the resulting spannable and records whether inline images exist. The measure function
 * builds a Layout, lets each parser adjust the spannable and rebuilds it, then packs the width and
 * height. ParserCallback gives parsers weak access to the node for configuration and for sending
 * events to JS.
 */
package app.richtext;

import android.content.Context;
import android.graphics.Paint;
import android.os.Build;
import android.text.BoringLayout;
import android.text.Html;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactNoCrashSoftException;
import com.facebook.react.bridge.ReactSoftException;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.UiThreadUtil;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.UIViewOperationQueue;
import com.facebook.react.uimanager.ViewManager;
import com.facebook.react.uimanager.events.RCTEventEmitter;
import com.facebook.yoga.YogaDirection;
import com.facebook.yoga.YogaMeasureMode;
import com.google.gson.Gson;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.base2.DimensionUtils;
import com.facebook.react.uimanager.annotations.ReactProp;
import app.text.style.ParagraphStyle;
import app.text.style.FontStyle;

import layout.yoga.FloatUtils;
import layout.yoga.LayoutNode;
import layout.yoga.MeasureFunction;
import layout.yoga.SizePacker;

import react.text.BaseTextShadowNode;
import com.facebook.react.views.text.ReactTextUpdate;
import com.facebook.react.views.text.TextAttributes;
import com.facebook.react.views.text.TextInlineImageSpan;
import com.facebook.react.views.text.TextInlineViewPlaceholderSpan;
import react.text.TextLayoutInfo;
import react.text.TextLayoutUtils;

import taghandler.SpanTagHandler;
import urlspan.ColorUrlSpan;
import com.facebook.infer.annotation.Assertions;
import util.text2.StringUtils;
import ui.viewops.NsrShadowNode;
import ui.viewops.ViewLayoutContext;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

@SuppressWarnings("all")
public class TextShadowNode extends BaseTextShadowNode {
    /**
     * Used only to turn the contentProps map into a ParagraphStyle through a JSON round trip.
     */
    public static final Gson GSON = new Gson();
    /**
     * Shared by every node; createLayout overwrites its text size on each call, so it carries no
     * per-node state between measurements.
     */
    public static final TextPaint TEXT_PAINT = new TextPaint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Raw markup from the content prop, parsed again on every onBeforeLayout.
     */
    public String content;
    /**
     * Parser names in prop order; that order is the order in which parsers add tags, parse and
     * measure.
     */
    public List<String> parserNames;
    /**
     * Whole prop entry for each parser, keyed by name; a repeated name keeps only the last entry.
     */
    public Map<String, ReadableMap> parserParams;
    public ParagraphStyle contentProps;
    public FontStyle contentStyle;
    /**
     * Pixels added between lines, passed as the additive spacing with a multiplier of 1 in
     * createLayout.
     */
    public float lineSpacing;
    /**
     * Null until onBeforeLayout first runs; measuring, child layout and view updates all depend on
     * it.
     */
    public Spannable spannable;
    public boolean notifyOnTextLayout;

    @Override
    public boolean hoistNativeChildren() {
        return true;
    }

    @Override
    public boolean isVirtualAnchor() {
        return false;
    }

    @Override
    public boolean getSelfLayoutFlag() {
        return true;
    }

    public TextShadowNode() {
        // When PatchProxy reports the call handled, the constructor returns with every field left
        // at its default.
        if (PatchProxy.applyVoid(this, TextShadowNode.class, "1")) {return;
        }
        this.content = "";
        this.parserNames = new ArrayList<String>();
        this.parserParams = new HashMap<String, ReadableMap>();
        this.contentProps = new ParagraphStyle();
        this.contentStyle = new FontStyle();
        this.lineSpacing = DimensionUtils.dpToPx(0.0f);
        setupMeasureFunction();
    }

    private void setupMeasureFunction() {
        if (PatchProxy.applyVoid(this, TextShadowNode.class, "2")) {return;
        }
        // Virtual nodes get no measure function and are never measured through this node.
        if (!isVirtual()) {
            setMeasureFunction(this.measureFunction);
        }
    }

    @Override
    public void markUpdated() {
        if (PatchProxy.applyVoid(this, TextShadowNode.class, "13")) {return;
        }
        super.markUpdated();
        // Dirtying as well as marking updated makes Yoga call the measure function again, so every
        // setter relies on this to relayout.
        super.dirty();
    }

    @Override
    public TextLayoutInfo getTextLayoutInfo() {
        Object apply = PatchProxy.apply(this, TextShadowNode.class, "20");
        if (apply != PatchProxyResult.class) {
            return (TextLayoutInfo) apply;
        }
        // Returns null before onBeforeLayout has built the spannable.
        if (spannable == null) {
            return null;
        }
        final TextLayoutInfo textLayoutInfo = new TextLayoutInfo();
        textLayoutInfo.mText = spannable.toString();
        textLayoutInfo.mJSEventCount = -1;
        textLayoutInfo.mContainsImage = containsImages;
        // Padding indices 4, 1, 5 and 3 are read as start, top, end and bottom; the same mapping
        // is used in both ReactTextUpdate constructions.
        textLayoutInfo.mStart = getPadding(4);
        textLayoutInfo.mTop = getPadding(1);
        textLayoutInfo.mEnd = getPadding(5);
        textLayoutInfo.mBottom = getPadding(3);
        textLayoutInfo.mTextAlign = getTextAlign();
        textLayoutInfo.mBreakStrategy = textBreakStrategy;
        textLayoutInfo.mJustificationMode = justificationMode;
        textLayoutInfo.mSpanList = spanList;
        return textLayoutInfo;
    }

    @Override
    public void onBeforeLayout(ViewLayoutContext viewLayoutContext) {
        if (PatchProxy.applyVoidOneRefs(viewLayoutContext, this, TextShadowNode.class, "5")) {return;
        }
        // CommonParser is always first in the parser list but gets no tag processor, so it only
        // takes part in the pass over the finished spannable.
        final Map<String, BridgeModuleSpec> parsers = GeneralOptions.getParsers();
        final SpanTagHandler tagHandler = new SpanTagHandler();
        final ArrayList<BridgeModuleSpec> list = new ArrayList<BridgeModuleSpec>();
        list.add(parsers.get("CommonParser"));
        // Empty and unregistered names are skipped; a name listed twice adds its tag processor
        // twice and parses twice.
        for (final String str : this.parserNames) {
            if (!StringUtils.isEmpty(str)) {
                final BridgeModuleSpec bridgeModuleSpec = parsers.get(str);
                if (bridgeModuleSpec == null) {
                    continue;
                }
                final TagProcessor tagProcessor = bridgeModuleSpec.createTagProcessor(this.parserParams.get(bridgeModuleSpec.getName()), new ParserCallback(this));
                if (tagProcessor != null) {
                    tagHandler.addTag(tagProcessor);
                }
                list.add(bridgeModuleSpec);
            }
        }
        // The markup is parsed first, the node's base spannable is built from the plain text only,
        // and then the parsed spans are moved on top of it.
        final SpannableStringBuilder builder = parseHtml(tagHandler, this.content);
        this.spannable = spannedFromShadowNode(this, builder.toString(), true, viewLayoutContext);
        moveSpans(builder, this.spannable);
        for (final BridgeModuleSpec bridgeModuleSpec2 : list) {
            // The cast assumes spannedFromShadowNode returned a SpannableStringBuilder, which
            // parsers can edit in place.
            bridgeModuleSpec2.parse((SpannableStringBuilder) this.spannable, this.parserParams.get(bridgeModuleSpec2.getName()), new ParserCallback(this));
            // containsImages is only ever set here, never cleared, once a parser adds an
            // TextInlineImageSpan span.
            if (this.spannable != null && this.spannable.getSpans(0, this.spannable.length(), TextInlineImageSpan.class).length > 0) {
                this.containsImages = true;
            }
        }
        // Marks the node dirty so the newly built spannable is measured.
        this.markUpdated();
    }

    // Wraps the content in an html root and turns newlines into line breaks before parsing.
    private SpannableStringBuilder parseHtml(final SpanTagHandler tagHandler, final String text) {
        final Object apply = PatchProxy.applyTwoRefs(tagHandler, text, this, TextShadowNode.class, "6");
        if (apply != PatchProxyResult.class) {
            return (SpannableStringBuilder) apply;
        }
        final String html = text == null ? "" : text;
        // For example "a\nb" becomes "<html>a<br>b</html>"; null content is parsed as an empty
        // document.
        return new SpannableStringBuilder(Html.fromHtml("<html>" + html.replace("\n", "<br>") + "</html>", null, tagHandler));
    }

    // Moves the parsed spans onto the target spannable; spans outside the text are dropped.
    private void moveSpans(final SpannableStringBuilder spannableStringBuilder, final Spannable target) {
        if (PatchProxy.applyVoidTwoRefs(spannableStringBuilder, target, this, TextShadowNode.class, "8")) {return;
        }
        final String string = spannableStringBuilder.toString();
        // Asking for Object.class returns every span, whatever its type.
        final Object[] spans = spannableStringBuilder.getSpans(0, string.length(), (Class<Object>) Object.class);
        if (spans == null || spans.length <= 0) {
            return;
        }
        for (int length = spans.length, i = 0; i < length; ++i) {
            final Object span = spans[i];
            final int spanStart = spannableStringBuilder.getSpanStart(span);
            final int spanEnd = spannableStringBuilder.getSpanEnd(span);
            // A span with a negative start, an end past the text or an end before its start is
            // dropped instead of moved.
            if (spanStart < 0 || spanEnd > string.length() || spanStart > spanEnd) {
                spannableStringBuilder.removeSpan(span);
            } else {
                // Recording happens before the span leaves the builder, so each ColorUrlSpan is
                // added to spanList.
                collectSpan(span);
                final int spanFlags = spannableStringBuilder.getSpanFlags(span);
                // Removing the span from the builder before setting it on the target leaves each
                // span object attached to one spannable.
                spannableStringBuilder.removeSpan(span);
                target.setSpan(span, spanStart, spanEnd, spanFlags);
            }
        }
    }

    /**
     * Only ColorUrlSpan spans add an entry to spanList, which getTextLayoutInfo hands on; every
     * other span type is ignored.
     */
    private void collectSpan(final Object span) {
        if (PatchProxy.applyVoidOneRefs(span, this, TextShadowNode.class, "7")) {return;
        }
        if (span instanceof ColorUrlSpan) {
            final ColorUrlSpan colorUrlSpan = (ColorUrlSpan) span;
            colorUrlSpan.addSpanEntry(this.spanList);
        }
    }

    @Override
    public Iterable<? extends NsrShadowNode> calculateLayoutOnChildren() {
        Object apply = PatchProxy.apply(this, TextShadowNode.class, "17");
        if (apply != PatchProxyResult.class) {
            return (Iterable<? extends NsrShadowNode>) apply;
        }
        // Returning null means no inline children need their own layout pass.
        if (inlineViews == null || inlineViews.isEmpty()) {
            return null;
        }
        Assertions.assertNotNull(spannable, "Spannable element has not been prepared in onBeforeLayout");
        // Inline children are found through their TextInlineViewPlaceholderSpan spans, so each child is laid out
        // once per span that refers to it.
        final TextInlineViewPlaceholderSpan[] array = (TextInlineViewPlaceholderSpan[]) spannable.getSpans(0, spannable.length(), (Class) TextInlineViewPlaceholderSpan.class);
        final ArrayList collection = new ArrayList(array.length);
        for (final TextInlineViewPlaceholderSpan referenceSpanContext : array) {
            // Each placeholder's react tag is looked up in inlineViews, and that child is laid out
            // before it is returned.
            final NsrShadowNode nsrShadowNode = inlineViews.get(referenceSpanContext.getReactTag());
            nsrShadowNode.calculateLayout();
            collection.add(nsrShadowNode);
        }
        return collection;
    }

    /**
     * Yoga measure callback; the result is the layout width and height packed into one long.
     */
    public MeasureFunction measureFunction = new MeasureFunction() {
        @Override
        public long measure(final LayoutNode layoutNode, final float width, final YogaMeasureMode widthMode, final float height, final YogaMeasureMode heightMode) {
            if (PatchProxy.isSupport(getClass())) {
                final Object apply = PatchProxy.apply(new Object[]{layoutNode, width, widthMode, height, heightMode}, this, getClass(), "1");
                if (apply != PatchProxyResult.class) {
                    return ((Number) apply).longValue();
                }
            }
            // The spannable captured here is used for the assertion and the font metrics, while
            // the parser loop reads the field directly.
            final Spannable text = TextShadowNode.this.spannable;
            Assertions.assertNotNull(text, "Spannable element has not been prepared in onBeforeLayout");
            Layout build = createLayout(text, width, widthMode);
            final Map<String, BridgeModuleSpec> parsers = GeneralOptions.getParsers();
            final Iterator<String> iterator = parserNames.iterator();
            // Every registered parser's onMeasure sees the current layout and may edit the
            // spannable, so the layout is rebuilt after each one; with two such parsers three
            // layouts are built.
            while (iterator.hasNext()) {
                final String str = iterator.next();
                if (!StringUtils.isEmpty(str)) {
                    final BridgeModuleSpec bridgeModuleSpec = parsers.get(str);
                    if (bridgeModuleSpec == null) {
                        continue;
                    }
                    bridgeModuleSpec.onMeasure((SpannableStringBuilder) spannable, (ReadableMap) parserParams.get(bridgeModuleSpec.getName()), build, width, widthMode, new ParserCallback(TextShadowNode.this));
                    build = createLayout(spannable, width, widthMode);
                }
            }
            // Checked again after onMeasure, because a parser may have added inline images during
            // measurement.
            if (spannable != null && spannable.getSpans(0, spannable.length(), TextInlineImageSpan.class).length > 0) {
                containsImages = true;
            }
            // The topTextLayout event carries the font metrics of the final layout under "lines";
            // without an active Catalyst instance a soft exception is logged instead and nothing
            // is sent.
            if (notifyOnTextLayout) {
                final ReactContext themedContext = getThemedContext();
                final WritableArray textOffset = TextLayoutUtils.getFontMetrics(text, build, TextShadowNode.TEXT_PAINT, themedContext);
                final WritableMap map = Arguments.createMap();
                map.putArray("lines", textOffset);
                if (themedContext.hasActiveCatalystInstance()) {
                    ((RCTEventEmitter) themedContext.getJSModule((Class) RCTEventEmitter.class)).receiveEvent(getReactTag(), "topTextLayout", map);
                }
                else {
                    ReactSoftException.logSoftException("ReactTextShadowNode", new ReactNoCrashSoftException("Cannot get RCTEventEmitter, no CatalystInstance"));
                }
            }
            final int lines = numberOfLines;
            // A numberOfLines of -1 means no limit. With numberOfLines 2 and a five-line layout,
            // the height is getLineBottom(1), the bottom of the second line.
            if (lines != -1 && lines < build.getLineCount()) {
                return SizePacker.packInts(build.getWidth(), build.getLineBottom(lines - 1));
            }
            return SizePacker.packInts(build.getWidth(), build.getHeight());
        }
    };

    @Override
    public void onCollectExtraUpdates(final UIViewOperationQueue uiViewOperationQueue) {
        if (PatchProxy.applyVoidOneRefs(uiViewOperationQueue, this, TextShadowNode.class, "15")) {return;
        }
        super.onCollectExtraUpdates(uiViewOperationQueue);
        if (spannable != null) {
            // Nothing is sent until onBeforeLayout has produced a spannable; -1 fills the JS event
            // count here as it does in getTextLayoutInfo.
            uiViewOperationQueue.enqueueUpdateExtraData(this.getReactTag(), new ReactTextUpdate(spannable, -1, containsImages, this.getPadding(4), this.getPadding(1), this.getPadding(5), this.getPadding(3), this.getTextAlign(), textBreakStrategy, justificationMode));
        }
    }

    @ReactProp(name = "parsers")
    public void setParsers(final ReadableArray readableArray) {
        if (PatchProxy.applyVoidOneRefs(readableArray, this, TextShadowNode.class, "11")) {return;
        }
        // Both collections are cleared first, so each call replaces the whole parser set and a
        // null or empty array removes every parser.
        this.parserNames.clear();
        this.parserParams.clear();
        if (readableArray != null && readableArray.size() > 0) {
            for (int i = 0; i < readableArray.size(); ++i) {
                final ReadableMap map = readableArray.getMap(i);
                // Entries that are null or have no name are skipped; the stored map is the full
                // entry, name included.
                if (map != null && !StringUtils.isEmpty(map.getString("name"))) {
                    final String string = map.getString("name");
                    this.parserNames.add(string);
                    this.parserParams.put(string, (ReadableMap) map);
                }
            }
        }
        this.markUpdated();
    }

    @ReactProp(name = "contentProps")
    public void setContentProps(final ReadableMap readableMap) {
        if (PatchProxy.applyVoidOneRefs(readableMap, this, TextShadowNode.class, "10")) {return;
        }
        // Props are converted through a JSON round trip into a ParagraphStyle; a null map gives a
        // default ParagraphStyle.
        if (!PatchProxy.applyVoidOneRefs(readableMap, this, TextShadowNode.class, "14")) {
            ParagraphStyle contentProps;
            if (readableMap != null) {
                contentProps = (ParagraphStyle) TextShadowNode.GSON.fromJson(TextShadowNode.GSON.toJson(SheetParams.toMap(readableMap)), (Class) ParagraphStyle.class);
            }
            else {
                contentProps = new ParagraphStyle();
            }
            // Color, font size, font family and font weight are passed to the base setters only
            // when they differ from the current contentStyle, so unchanged values do not trigger
            // those setters.
            if (contentStyle.color != contentProps.contentStyle.color) {
                setColor(contentProps.contentStyle.color);
            }
            if (contentStyle.fontSize != contentProps.contentStyle.fontSize) {
                setFontSize(contentProps.contentStyle.fontSize);
            }
            if (!StringUtils.equals(contentStyle.fontFamily, contentProps.contentStyle.fontFamily)) {
                setFontFamily(contentProps.contentStyle.fontFamily);
            }
            if (!StringUtils.equals(contentStyle.fontWeight, contentProps.contentStyle.fontWeight)) {
                setFontWeight(contentProps.contentStyle.fontWeight);
            }
            this.contentProps = contentProps;
            // contentStyle is replaced by the new style's inner style, which the next call
            // compares against.
            this.contentStyle = contentProps.contentStyle;
        }
        this.markUpdated();
    }

    @ReactProp(name = "content")
    public void setContent(final String content) {
        if (PatchProxy.applyVoidOneRefs(content, this, TextShadowNode.class, "9")) {return;
        }
        this.content = content;
        this.markUpdated();
    }

    @ReactProp(name = "lineSpacing")
    public void setLineSpacing(final float spacing) {
        if (PatchProxy.applyVoidFloat(TextShadowNode.class, "12", this, spacing)) {return;
        }
        // Negative spacing is ignored: for -1 the previous value stays and the node is not marked
        // updated.
        if (spacing >= 0.0f) {
            this.lineSpacing = DimensionUtils.dpToPx(spacing);
            this.markUpdated();
        }
    }

    @ReactProp(name = "onTextLayout")
    public void setShouldNotifyOnTextLayout(final boolean notifyOnTextLayout) {
        // The node is not marked updated, so the flag takes effect at the next measure that
        // happens for another reason.
        this.notifyOnTextLayout = notifyOnTextLayout;
    }

    @Override
    public void synchronouslyUpdateLayoutInfoForKdsList(final ViewManager viewManager, final View view) {
        if (PatchProxy.applyVoidTwoRefs(viewManager, view, this, TextShadowNode.class, "19")) {return;
        }
        // Must run on the UI thread, since it writes straight to the mounted view instead of going
        // through the operation queue.
        UiThreadUtil.assertOnUiThread();
        if (spannable == null) {
            return;
        }
        // Sends the same ReactTextUpdate that onCollectExtraUpdates enqueues.
        viewManager.updateExtraData(view, this.getSynchronouslyUpdatePreMountExtraData());
    }

    private ReactTextUpdate getSynchronouslyUpdatePreMountExtraData() {
        final Object apply = PatchProxy.apply(this, TextShadowNode.class, "18");
        if (apply != PatchProxyResult.class) {
            return (ReactTextUpdate) apply;
        }
        if (spannable == null) {
            return null;
        }
        return new ReactTextUpdate(spannable, -1, containsImages, this.getPadding(4), this.getPadding(1), this.getPadding(5), this.getPadding(3), this.getTextAlign(), textBreakStrategy, justificationMode);
    }

    public final int getTextAlign() {
        final Object apply = PatchProxy.apply(this, TextShadowNode.class, "4");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        // In RTL, align values 5 and 3 swap, which also swaps ALIGN_OPPOSITE and ALIGN_NORMAL in
        // createLayout; every other value is unchanged.
        int align = this.textAlign;
        if (getLayoutDirection() == YogaDirection.RTL) {
            if (align == 5) {
                align = 3;
            }
            else if (align == 3) {
                align = 5;
            }
        }
        return align;
    }

    /**
     * Picks a layout type: text that is not boring and fits is laid out at the ceiling of its
     * desired width, boring text that fits uses a BoringLayout at its measured width, and anything
     * else wraps at the given width truncated to an int.
     */
    public Layout createLayout(final Spannable spannable, final float width, final YogaMeasureMode widthMode) {
        if (PatchProxy.isSupport(TextShadowNode.class)) {
            final Object applyThreeRefs = PatchProxy.applyThreeRefs(spannable, width, widthMode, this, TextShadowNode.class, "3");
            if (applyThreeRefs != PatchProxyResult.class) {
                return (Layout) applyThreeRefs;
            }
        }
        final TextPaint textPaint = TextShadowNode.TEXT_PAINT;
        // The shared paint gets this node's effective font size before the boring check and width
        // measurement use it.
        textPaint.setTextSize((float) textAttributes.getEffectiveFontSize());
        final BoringLayout.Metrics boring = BoringLayout.isBoring((CharSequence) spannable, (TextPaint) textPaint);
        float desiredWidth = Float.NaN;
        if (boring == null) {
            // Desired width is measured only for text that is not boring; otherwise it stays NaN.
            desiredWidth = Layout.getDesiredWidth((CharSequence) spannable, (TextPaint) textPaint);
        }
        // A negative width is treated like an undefined width mode, so the text is never wrapped
        // to fit it.
        final boolean unconstrainedWidth = widthMode == YogaMeasureMode.UNDEFINED || width < 0.0f;
        // Align values other than 5, 1 and 3 keep ALIGN_NORMAL.
        Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
        switch (this.getTextAlign()) {
            case 5: {
                alignment = Layout.Alignment.ALIGN_OPPOSITE;
                break;
            }
            case 1: {
                alignment = Layout.Alignment.ALIGN_CENTER;
                break;
            }
            case 3: {
                alignment = Layout.Alignment.ALIGN_NORMAL;
                break;
            }
        }
        final Layout layout;
        // For example, a desired width of 120.3 with width 200 builds a layout 121 pixels wide;
        // with width 100 the last branch wraps at 100.
        if (boring == null && (unconstrainedWidth || (!FloatUtils.isUndefined(desiredWidth) && desiredWidth <= width))) {
            final int layoutWidth = (int) Math.ceil(desiredWidth);
            // Below API 23 the StaticLayout constructor is used, with multiplier 1 and lineSpacing
            // as the added spacing.
            if (Build.VERSION.SDK_INT < 23) {
                return new StaticLayout((CharSequence) spannable, textPaint, layoutWidth, alignment, 1.0f, this.lineSpacing, this.includeFontPadding);
            }
            final StaticLayout.Builder setHyphenationFrequency = StaticLayout.Builder.obtain((CharSequence) spannable, 0, spannable.length(), textPaint, layoutWidth).setAlignment(alignment).setLineSpacing(this.lineSpacing, 1.0f).setIncludePad(this.includeFontPadding).setBreakStrategy(this.textBreakStrategy).setHyphenationFrequency(this.hyphenationFrequency);
            // Justification is set only from API 26 and fallback line spacing only from API 28.
            if (Build.VERSION.SDK_INT >= 26) {
                setHyphenationFrequency.setJustificationMode(this.justificationMode);
            }
            if (Build.VERSION.SDK_INT >= 28) {
                setHyphenationFrequency.setUseLineSpacingFromFallbacks(true);
            }
            layout = setHyphenationFrequency.build();
        }
        else if (boring != null && (unconstrainedWidth || boring.width <= width)) {
            // The BoringLayout width is the text's own measured width, not the available width.
            layout = BoringLayout.make((CharSequence) spannable, textPaint, boring.width, alignment, 1.0f, this.lineSpacing, boring, this.includeFontPadding);
        }else {
        if (Build.VERSION.SDK_INT < 23) {
            return new StaticLayout((CharSequence) spannable, textPaint, (int) width, alignment, 1.0f, this.lineSpacing, this.includeFontPadding);
        }
        final StaticLayout.Builder setBreakStrategy = StaticLayout.Builder.obtain(spannable, 0, spannable.length(), textPaint, (int) width).setAlignment(alignment).setLineSpacing(this.lineSpacing, 1.0f).setIncludePad(this.includeFontPadding).setBreakStrategy(this.textBreakStrategy);
        final StaticLayout.Builder builder = setBreakStrategy.setHyphenationFrequency(this.hyphenationFrequency);
        if (Build.VERSION.SDK_INT >= 28) {
            builder.setUseLineSpacingFromFallbacks(true);
        }
        layout = builder.build();
    }
        return layout;
    }

    public void onBackupEvent(final String eventName, final WritableMap event) {
        if (PatchProxy.applyVoidTwoRefs(eventName, event, this, TextShadowNode.class, "16")) {return;
        }
        final ReactContext themedContext = getThemedContext();
        // Without a themed context or an active Catalyst instance the event is dropped.
        if (themedContext != null && themedContext.hasActiveCatalystInstance()) {
            themedContext.getJSModule(RCTEventEmitter.class).receiveEvent(getReactTag(), eventName, event);
        }
    }

    /**
     * The weak reference keeps callbacks held by parsers from keeping the node reachable; once the
     * node is collected, events are dropped, getConfig returns a default config and getContext
     * returns null.
     */
    public static class ParserCallback implements BridgeConfigMapImpl
    {
        public WeakReference<TextShadowNode> shadowRef;

        public ParserCallback(final TextShadowNode textShadowNode) {
            if (PatchProxy.applyVoidOneRefs(textShadowNode, this, TextShadowNode.ParserCallback.class, "1")) {return;
            }
            this.shadowRef = new WeakReference<TextShadowNode>(textShadowNode);
        }

        @Override
        public void onDataCallback(final String parserName, final WritableMap writableMap) {
            if (PatchProxy.applyVoidTwoRefs(parserName, writableMap, this, TextShadowNode.ParserCallback.class, "5")) {return;
            }
            this.dispatchEvent("topDataCallback", parserName, writableMap);
        }

        @Override
        public void onEventCallback(final String parserName, final WritableMap writableMap) {
            if (PatchProxy.applyVoidTwoRefs(parserName, writableMap, this, TextShadowNode.ParserCallback.class, "4")) {return;
            }
            this.dispatchEvent("topEventCallback", parserName, writableMap);
        }

        public final void dispatchEvent(final String eventName, final String parserName, final WritableMap writableMap) {
            if (PatchProxy.applyVoidThreeRefs(eventName, parserName, writableMap, this, TextShadowNode.ParserCallback.class, "6")) {return;
            }
            // The event is wrapped as a map holding parserName and the parser's payload before
            // being sent from the node.
            if (this.shadowRef.get() != null) {
                final WritableMap map = Arguments.createMap();
                map.putString("parserName", parserName);
                map.putMap("payload", writableMap);
                this.shadowRef.get().onBackupEvent(eventName, map);
            }
        }

        @Override
        public ParserConfig getConfig() {
            final Object apply = PatchProxy.apply(this, TextShadowNode.ParserCallback.class, "2");
            if (apply != PatchProxyResult.class) {
                return (ParserConfig) apply;
            }
            // A default config is returned when the node is gone; otherwise it carries the node's
            // textAttributes as failure listener and its paragraph style.
            ParserConfig parserConfig = new ParserConfig();
            if (this.shadowRef.get() != null) {
                parserConfig = new ParserConfig();
                final TextAttributes textAttributes = this.shadowRef.get().textAttributes;
                if (textAttributes != null) {
                    parserConfig.failureListener = textAttributes;
                }
                final ParagraphStyle contentProps = this.shadowRef.get().contentProps;
                if (contentProps != null) {
                    parserConfig.paragraphStyle = contentProps;
                }
            }
            return parserConfig;
        }

        @Override
        public Context getContext() {
            final Object apply = PatchProxy.apply(this, TextShadowNode.ParserCallback.class, "3");
            if (apply != PatchProxyResult.class) {
                return (Context) apply;
            }
            Context applicationContext = null;
            if (this.shadowRef.get() != null) {
                // Hands out the application context of the node's themed context, not the themed
                // context itself.
                applicationContext = this.shadowRef.get().getThemedContext().getApplicationContext();
            }
            return applicationContext;
        }
    }
}
