package richtext;

public class ParseStyle {
    public final FontSize defaultFontSize;
    private final boolean scale;

    public ParseStyle(float defaultFontSize, boolean scale) {
        this.defaultFontSize = new FontSize(defaultFontSize);
        this.scale = scale;
    }

    public boolean shouldScale() {
        return scale;
    }

    public static class FontSize {
        private final float size;

        public FontSize(float size) {
            this.size = size;
        }

        public float getSize() {
            return size;
        }
    }
}
