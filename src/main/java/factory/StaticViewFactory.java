package factory;

import app.presenter.ViewFactoryContract;

/**
 * A view factory whose holders do not depend on the item; the recycled view pool keeps as many of
 * them as the component's maxRecycled says.
 */
public interface StaticViewFactory extends ViewFactoryContract {
}
