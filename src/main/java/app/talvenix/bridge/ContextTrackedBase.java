/*
 * A ContextComponent that also serves as a Registry.CountSource. getCount returns the public count
 * field, which starts at 0 and changes only when callers assign it.
 */
package app.talvenix.bridge;

import android.content.Context;

import unnamed.Registry;

import widget.ContextComponent;

public class ContextTrackedBase extends ContextComponent implements Registry.CountSource {
    public int count;

    public ContextTrackedBase(final Context context) {
        super(context);
    }

    @Override
    public int getCount() {
        return this.count;
    }
}
