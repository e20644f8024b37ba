/*
 * Contract for giving a View a size and an attach callback, with nested attach and layout callback
 * types.
 */
package app.krn2;

import android.view.View;

public interface ViewLayoutListener {
    void setAttachListener(View view, AttachListener attachListener);

    void setSize(View view, int width, int height);

    public interface AttachListener {
        void onAttach(View view);
    }

    public interface LayoutListener {
        void onLayout(View view, int left, int top, int right, int bottom);
    }
}
