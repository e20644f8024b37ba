// Stand-in for the Kwai emoji library's base emoji text view: a plain TextView that shows its text as given.
package textbase;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class BaseEmojiTextView extends TextView {

    public BaseEmojiTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
