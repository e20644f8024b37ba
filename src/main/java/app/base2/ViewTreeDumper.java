/*
 * Writes a view hierarchy into a JSON-like string by recursive depth-first traversal.
 */
package app.base2;

import android.view.View;
import android.view.ViewGroup;

public class ViewTreeDumper {
    /**
     * Uses tag key -1, so a label appears only if a tag is stored under that key.
     */
    public static void dump(View view, StringBuilder builder) {
        dumpView(view, builder, -1);
    }

    public static void dumpView(View view, StringBuilder builder, int tagKey) {
        String className = view.getClass().getSimpleName();
        // Simple names under four characters, such as an anonymous class's empty name, are
        // replaced by the full class name.
        if (className.length() < 4) {
            className = view.getClass().getName();
        }
        int childNum = 0;
        if (view instanceof ViewGroup) {
            childNum = ((ViewGroup) view).getChildCount();
        }

        // A ViewGroup with children becomes {"Name":[child,child]}; leaves and empty groups become
        // "Name". A FrameLayout with two TextViews gives {"FrameLayout":["TextView","TextView"]}.
        if (childNum > 0) {
            builder.append("{");
            builder.append("\"").append(className);
            Object tag = view.getTag(tagKey);
            if (tag != null) {
                // The tag's toString is appended after a dash without escaping.
                builder.append("-").append(tag);
            }
            builder.append("\"");
            builder.append(":").append("[");
            for (int i = 0; i < childNum; i++) {
                dumpView(((ViewGroup) view).getChildAt(i), builder, tagKey);
                if (i < childNum - 1) {
                    builder.append(",");
                }
            }
            builder.append("]");
            builder.append("}");
        } else {
            builder.append("\"").append(className);
            Object tag = view.getTag(tagKey);
            if (tag != null) {
                builder.append("-").append(tag);
            }
            builder.append("\"");
        }
    }


}
