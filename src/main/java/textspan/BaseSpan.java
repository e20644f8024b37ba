package textspan;

import android.graphics.Canvas;

public abstract class BaseSpan {
    public String text;
    public Canvas canvas;

    public BaseSpan(String text) {
        this.text = text;
    }

    public BaseSpan(String text, Canvas canvas) {
        this.text = text;
        this.canvas = canvas;
    }

    public abstract void draw();

    public String getTag() {
        return text == null || text.isEmpty() ? "" : text.substring(0, 1);
    }
}
