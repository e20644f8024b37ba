/*
 * Describes each kind of empty state as a layout resource plus optional text and icon resources,
 * and builds an EmptyStateHolder for it. createView inflates the layout, fills in the text and
 * icon when either is positive, and returns a holder that hides the target. The two pager
 * constants override it to keep the target visible. Instances keep Object identity for equals and
 * hashCode, which EmptyStateUtils uses as the view id of each shown type.
 */
package app.emptystate;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;

import com.kwai.ksquan.R;
import com.kwai.library.widget.emptyview.KwaiEmptyStateView;

import app.base2.DimensionUtils;
import layout.LayoutInflaterUtil;

public class EmptyStateType {

    /**
     * Constants built with one argument have text and icon 0, so createView returns the plain
     * layout.
     */
    public static final EmptyStateType LOADING = new EmptyStateType(2131559521);
    public static final EmptyStateType LOADING_SMALL = new EmptyStateType(2131559522);

    public static final EmptyStateType NO_DATA = new EmptyStateType(2131559518);

    public static final EmptyStateType NO_NETWORK = new EmptyStateType(
            2131558976,
            2131758452,
            2131231674);

    public static final EmptyStateType NO_NETWORK_SMALL = new EmptyStateType(
            2131558975,
            2131758452,
            2131231674);

    public static final EmptyStateType ERROR = new EmptyStateType(
            2131558975,
            2131775693,
            R.drawable.all);

    public static final EmptyStateType ERROR_SMALL = new EmptyStateType(
            2131559520,
            2131775693,
            R.drawable.all);

    public static final EmptyStateType NO_CONTENT = new EmptyStateType(2131559527);

    /**
     * The layout is used as is, with hideTarget false so the target stays visible beneath it.
     */
    public static final EmptyStateType PAGER_LOADING = new EmptyStateType(2131559525) {
        @Override
        public EmptyStateHolder createView(Context context) {
            return new EmptyStateHolder(context, layoutRes, false);
        }
    };

    public static final EmptyStateType PAGER_EMPTY = new EmptyStateType(2131559519) {
        @Override
        public EmptyStateHolder createView(Context context) {
            return new EmptyStateHolder(context, layoutRes, false);
        }
    };

    public final int layoutRes;

    /**
     * Zero or less in textRes or iconRes means none.
     */
    public final int textRes;

    public final int iconRes;

    public EmptyStateType(@LayoutRes int layoutRes) {
        this(layoutRes, 0, 0);
    }

    public EmptyStateType(@LayoutRes int layoutRes, @StringRes int textRes, @DrawableRes int iconRes) {
        this.layoutRes = layoutRes;
        this.textRes = textRes;
        this.iconRes = iconRes;
    }

    public EmptyStateHolder createView(Context context) {
        // Example: LOADING has 0 and 0, so it takes this early return and its holder hides the
        // target.
        if (textRes <= 0 && iconRes <= 0) {
            return new EmptyStateHolder(context, layoutRes, true);
        }

        // The layout root must be a ViewGroup, or this cast throws.
        ViewGroup view = (ViewGroup) LayoutInflaterUtil.inflate(new FrameLayout(context), layoutRes);
        // The imported empty-state widget takes the text and icon through its own setters; other
        // layouts are searched for description and icon children, and a missing child is skipped.
        if (view instanceof KwaiEmptyStateView) {
            KwaiEmptyStateView kwaiEmptyStateView = (KwaiEmptyStateView) view;
            if (textRes > 0) {
                kwaiEmptyStateView.setDescription(DimensionUtils.getString(textRes));
            }
            if (iconRes > 0) {
                kwaiEmptyStateView.setIconResource(iconRes);
            }
        } else {
            if (textRes > 0) {
                TextView textView = (TextView) view.findViewById(R.id.description);
                if (textView != null) {
                    textView.setText(textRes);
                }
            }

            if (iconRes > 0) {
                ImageView imageView = (ImageView) view.findViewById(R.id.icon);
                if (imageView != null) {
                    imageView.setImageResource(iconRes);
                }
            }
        }

        return new EmptyStateHolder(view);
    }
}
