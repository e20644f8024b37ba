package text.parser;

import static org.junit.Assert.assertEquals;

import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;

import app.text.style.FontStyle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import richtext.ParseContext;
import richtext.ParseStyle;
import span.TagBackgroundSpan;
import span.TagSpanInfo;

@RunWith(RobolectricTestRunner.class)
public class TagSpanParserTest {

    // A tag gets a background span clipped to each line it covers; a range of another type gets none.
    @Test
    public void aTaggedTextGetsItsSpanOnEachLine() {
        SpannableStringBuilder text = new SpannableStringBuilder("aaaaaaaaa\nbbbbbbbbb\n");
        FontStyle style = new FontStyle();
        style.backgroundColor = 0xffff0000;
        text.setSpan(new TagSpanInfo("tag", 5, 18, style), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new TagSpanInfo("at", 1, 3, style), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        Layout layout = StaticLayout.Builder.obtain(text, 0, text.length(), new TextPaint(), 1000).build();

        new TagSpanParser().processLayout(text, null, layout, 0f, null, new ParseContext(new ParseStyle(14f, false)));

        TagBackgroundSpan[] spans = text.getSpans(0, text.length(), TagBackgroundSpan.class);
        assertEquals(2, spans.length);
        assertEquals("5-10 10-18", range(text, spans[0]) + " " + range(text, spans[1]));
    }

    private static String range(Spanned text, Object span) {
        return text.getSpanStart(span) + "-" + text.getSpanEnd(span);
    }
}
