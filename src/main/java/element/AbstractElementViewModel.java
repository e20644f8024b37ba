/*
 * Empty abstract ViewContext subtype that BaseElementPresenter uses as the bound for its view
 * model type.
 */
package element;

import app.live.controller.ViewContext;

public abstract class AbstractElementViewModel extends ViewContext {
}
