/*
 * onBind requires a DefaultPageModel and throws ClassCastException for any other data; subclasses
 * implement bind for their component type.
 */
package page.component;

import componentmodel.ComponentDataBinder;

public abstract class PagePresenter<C extends BasePageComponent> implements ComponentDataBinder {

    @Override
    public void onBind(final Object data) {
        DefaultPageModel model = (DefaultPageModel) data;
    }

    public abstract void bind(final C component);
}
