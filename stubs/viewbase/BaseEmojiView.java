// Stand-in for the Kwai emoji library's base emoji view: a plain View the emoji widgets build on.
package viewbase;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class BaseEmojiView extends View {

    public BaseEmojiView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
