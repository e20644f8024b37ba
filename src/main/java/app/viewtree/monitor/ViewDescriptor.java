/*
 * Snapshot of a view's identity taken once at construction: id, resources, identity hash, class
 * and a text suffix for non-empty `TextView`s. No reference to the view is kept, so `toString`
 * still describes it after the view is gone. Only the id name is resolved late, through
 * `ViewDumper`, using the stored resources.
 */
package app.viewtree.monitor;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import app.monitor.ViewDumper;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class ViewDescriptor {
    @NotNull
    public final Resources resources;
    public final int viewId;
    public final int identityHash;
    @NotNull
    public final Class<?> viewClass;
    @NotNull
    public final String textInfo;

    @Override
    @NotNull
    public String toString() {
        String idName = ViewDumper.instance.getViewIdName(this.viewId, this.resources);
        // `Class.toString` adds a "class " prefix. Example: a `TextView` with hash 0x1a2b and text
        // "OK" gives "class android.widget.TextView@1a2b", then the id name, then " text=OK".
        return this.viewClass + "@" + Integer.toHexString(this.identityHash) + idName + this.textInfo;
    }

    public ViewDescriptor(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.viewId = view.getId();
        Resources resources = view.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "view.resources");
        this.resources = resources;
        this.identityHash = System.identityHashCode(view);
        String text = "";
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            CharSequence viewText = textView.getText();
            Intrinsics.checkNotNullExpressionValue(viewText, "view.text");
            // `textInfo` stays empty for views that are not `TextView`s and for `TextView`s with
            // empty text.
            if (viewText.length() > 0) {
                text = Intrinsics.stringPlus(" text=", textView.getText());
            }
        }
        this.textInfo = text;
        this.viewClass = view.getClass();
    }
}
