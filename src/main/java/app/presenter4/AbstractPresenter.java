/*
 * Extends BaseElementPresenter with two nullable Runnable hooks, startAction and stopAction. Code
 * outside this class sets and invokes them.
 */
package app.presenter4;

import org.jetbrains.annotations.Nullable;

import app.live.controller.Item;
import app.live.controller.ModelItem;
import app.live.controller.ViewComponent;
import app.live.controller.ViewConfig;
import element.AbstractElementViewModel;
import element.BaseElementPresenter;

public abstract class AbstractPresenter<T, EV extends ViewComponent<VM, EE>, VM extends AbstractElementViewModel, EE extends ModelItem, GE extends Item, C extends ViewConfig, CC> extends BaseElementPresenter<EV, VM, EE, GE, C, CC> {
    @Nullable
    public Runnable startAction;
    @Nullable
    public Runnable stopAction;
}
