package react.text;

import java.io.Serializable;
import java.util.List;

/**
 * Laid-out text of a text shadow node, kept with its view node for pre-rendering.
 * The laid-out text of a text node as a view node carries it: the text, its paddings, alignment,
 * break strategy, justification and spans.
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
