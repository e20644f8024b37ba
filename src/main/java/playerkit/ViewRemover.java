package playerkit;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/** Takes a replaced view out of its parent. */
public final class ViewRemover implements Runnable {
    public final View view;

    public ViewRemover(View view) {
        this.view = view;
    }

    @Override
    public void run() {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }
}
