/*
 * Accessor whose get returns a DisplayOptions instance's panelHelper and whose set writes it back
 * with a cast to PanelHelper, so a value of another type throws ClassCastException.
 */
package app.accessor;

import com.smile.gifshow.annotation.provider.v2.Accessor;

import app.panel.PanelHelper;

public class HolderFieldHAccessor extends Accessor {
    public HolderFieldHAccessor(AccessorHolder holder, DisplayOptions options) {
        super();
        outer = holder;
        target = options;
    }

    public final AccessorHolder outer;
    public final DisplayOptions target;

    @Override
    public Object get() {
        return target.panelHelper;
    }

    @Override
    public void set(Object value) {
        target.panelHelper = (PanelHelper)value;
    }
}
