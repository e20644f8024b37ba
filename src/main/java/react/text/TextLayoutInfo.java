package react.text;

import java.io.Serializable;
import java.util.List;

/**
 * Laid-out text of a text shadow node, kept with its view node for pre-rendering.
 */
public class TextLayoutInfo implements Serializable {
    public String mText;
    public int mJSEventCount;
    public boolean mContainsImage;
    public float mStart;
    public float mTop;
    public float mEnd;
    public float mBottom;
    public int mTextAlign;
    public int mBreakStrategy;
    public int mJustificationMode;
    public List mSpanList;
}
