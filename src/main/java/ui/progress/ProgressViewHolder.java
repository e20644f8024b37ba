/*
 * Builds the progress layout from a context and keeps its root, icon and progress bar for
 * subclasses, which define how updateProgress changes them.
 */
package ui.progress;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.kwai.ksquan.R;
import com.kwai.robust.PatchProxy;

import layout.LayoutInflaterUtil;

public abstract class ProgressViewHolder {
    public View rootView;
    public ImageView iconView;
    public ProgressBar progressBar;

    public ProgressViewHolder(Context context) {
        if (PatchProxy.applyVoidOneRefs(context, this, ProgressViewHolder.class, "1")) {
            return;
        }
        rootView = LayoutInflaterUtil.inflateFromContext(context, 2131559013, null);
        // Both views are looked up by id inside the root, so the layout must contain an icon and a
        // progress view.
        iconView = rootView.findViewById(R.id.icon);
        progressBar = rootView.findViewById(R.id.progress);
    }

    public abstract void updateProgress(float intervalProgress);

    public View getRootView() {
        return rootView;
    }
}
