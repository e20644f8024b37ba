/*
 * Builds the view for an in-app message by handing it to the factory registered for its biz type
 * in InAppRegistry, and returns null when that biz type has none.
 */
package app.inapp.push;

import android.view.View;

import inappapi.InAppViewFactory;
import message.InAppMessage;

public final class InAppViewProvider implements InAppViewFactory {
    public static final InAppViewProvider instance = new InAppViewProvider();

    @Override
    public final View createView(InAppMessage message) {
        InAppViewFactory customProvider = InAppRegistry.instance.getViewProviders().get(message.getBizType());
        return customProvider != null ? customProvider.createView(message) : null;
    }
}
