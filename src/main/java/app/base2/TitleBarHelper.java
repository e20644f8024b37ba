/*
 * Fills a title bar's left button, right button and title found by fixed view ids, either in an
 * Activity or under a View, and hides each part that gets no content. setActivityTitleBar and
 * setViewTitleBarRes resolve a string resource first, and every path ends in applyTitleBar.
 */
package app.base2;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.kwai.ksquan.R;

public class TitleBarHelper {
    public static void setActivityTitleBar(Activity activity, int left, int right, int title) {
        applyTitleBar(activity.findViewById(R.id.left_btn),
                activity.findViewById(R.id.right_btn),
                activity.findViewById(R.id.title_tv),
                left, right, activity.getString(title));
    }

    /**
     * Only this entry tolerates a null view; setViewTitleBar and setActivityTitleBar look views up
     * directly.
     */
    public static void setViewTitleBarRes(View view, int left, int right, int title) {
        if (view == null) {
            return;
        }
        setViewTitleBar(view, left, right, view.getContext().getString(title));
    }

    public static void setViewTitleBar(View view, int left, int right, CharSequence title) {
        applyTitleBar(view.findViewById(R.id.left_btn),
                view.findViewById(R.id.right_btn),
                view.findViewById(R.id.title_tv),
                left, right, title);
    }

    /**
     * A resource id of 0 or below means "none" and makes that part INVISIBLE, which unlike GONE
     * keeps its layout space.
     */
    public static void applyTitleBar(View leftBtn, View rightBtn, View title, int left, int right, CharSequence titleStr) {
        if (leftBtn != null) {
            // A non-null left view must be an ImageButton because this cast throws otherwise,
            // while the right view is checked by type first.
            ImageButton ibtn = (ImageButton) leftBtn;
            if (left > 0) {
                ibtn.setImageResource(left);
                ibtn.setVisibility(View.VISIBLE);
            } else {
                ibtn.setVisibility(View.INVISIBLE);
            }
        }
        if (rightBtn instanceof ImageButton) {
            ImageButton ibtn = (ImageButton) rightBtn;
            if (right > 0) {
                ibtn.setImageResource(right);
                ibtn.setVisibility(View.VISIBLE);
            } else {
                ibtn.setVisibility(View.INVISIBLE);
            }
        } else if (rightBtn instanceof FrameLayout){
            // A FrameLayout right view shows text instead: right is a string resource put into its
            // right_tv child, and the whole frame is hidden if that child is missing.
            TextView tv = rightBtn.findViewById(R.id.right_tv);
            if (tv != null && right > 0) {
                tv.setText(right);
                rightBtn.setVisibility(View.VISIBLE);
            } else {
                rightBtn.setVisibility(View.INVISIBLE);
            }
        }
        if (title != null) {
            if (title instanceof TextView) {
                TextView tv = (TextView) title;
                // A null title becomes empty text while the title view stays visible; a title view
                // that is not a TextView is hidden.
                if (titleStr != null) {
                    tv.setText(titleStr);
                } else {
                    tv.setText("");
                }
                title.setVisibility(View.VISIBLE);
            } else {
                title.setVisibility(View.INVISIBLE);
            }
        }
    }
}
