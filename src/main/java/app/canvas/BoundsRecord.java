package app.canvas;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

/**
 * The bounds a RecordingCanvas collected while attached, by kind of draw.
 */
public class BoundsRecord {
    public final List<RectF> shapes = new ArrayList<>();
    public final List<RectF> images = new ArrayList<>();
    public final List<RectF> texts = new ArrayList<>();
}
