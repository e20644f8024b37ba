/*
 * Describes a text element: visibility, gravity, font family and a TextStyle copied field by field
 * from a TextStyleBuilder. The builder starts most numeric fields at sentinel values. A style
 * built from an untouched builder carries those markers instead of real sizes.
 */
package ui.state2;

import android.graphics.Typeface;

import com.kwai.robust.PatchProxy;

public class TextStyleHolder {
	public boolean visible;
	public int gravity;
	public TextStyle style;
	public String fontFamily;

	public static class TextStyle {
		public int size;
		public int color;
		public String text;
		public float letterSpacing;
		public boolean underline;
		public int lineHeight;
		public int maxLines;
		public int minWidth;
		public int shadowColor;
		public int alpha;
		public Typeface typeface;

		/**
		 * Every builder field is copied. The text and typeface references are shared, not
		 * duplicated.
		 */
		public TextStyle(TextStyleBuilder builder) {
			if (PatchProxy.applyVoidOneRefs(builder, this, TextStyle.class, "1")) {
				return;
			}
			this.color = builder.color;
			this.text = builder.text;
			this.size = builder.size;
			this.letterSpacing = builder.letterSpacing;
			this.underline = builder.underline;
			this.lineHeight = builder.lineHeight;
			this.maxLines = builder.maxLines;
			this.minWidth = builder.minWidth;
			this.shadowColor = builder.shadowColor;
			this.typeface = builder.typeface;
			this.alpha = builder.alpha;
		}
	}

	public static class TextStyleBuilder {
		public int color;
		public String text;
		public int size;
		public float letterSpacing;
		public boolean underline;
		public int lineHeight;
		public int maxLines;
		public int minWidth;
		public int shadowColor;
		public Typeface typeface;
		public int alpha;

		public TextStyleBuilder() {
			if (PatchProxy.applyVoid(this, TextStyleBuilder.class, "1")) {
				return;
			}
			// color and alpha start at 0, while text and typeface start null. size, lineHeight,
			// maxLines, minWidth and shadowColor start at Integer.MIN_VALUE, and letterSpacing
			// starts at negative infinity. All are skipped if PatchProxy handles the call.
			this.color = 0;
			this.text = null;
			this.size = Integer.MIN_VALUE;
			this.letterSpacing = Float.NEGATIVE_INFINITY;
			this.underline = false;
			this.lineHeight = Integer.MIN_VALUE;
			this.maxLines = Integer.MIN_VALUE;
			this.minWidth = Integer.MIN_VALUE;
			this.shadowColor = Integer.MIN_VALUE;
			this.alpha = 0;
		}
	}
}
