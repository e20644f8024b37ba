/*
 * A click listener that forwards to onDebouncedClick only if 1000 ms have passed since the last
 * accepted click.
 */
package emotion.core;

import android.view.View;

import com.kwai.robust.PatchProxy;

public abstract class DebouncedClickListener implements View.OnClickListener {
    /**
     * The field is static, so every subclass instance shares one window: a click accepted on any
     * view blocks clicks on all the others for that second.
     */
    public static long lastClickTime;

    @Override
    public void onClick(View v) {
        if (PatchProxy.applyVoidOneRefs(v, this, DebouncedClickListener.class, "1")) {
            return;
        }
        long now = System.currentTimeMillis();
        if (now - lastClickTime >= 1000L) {
            lastClickTime = now;
            onDebouncedClick(v);
        }
    }

    public abstract void onDebouncedClick(View v);

}
