/*
 * Registers the WidgetContext's fields with an AccessorRegistry so presenters can inject them,
 * through five name-based accessors and one class-based accessor for the context itself. All of
 * them share the context object passed in as obj.
 */
package com.velbeno.plugin.emotion.append;

import com.smile.gifshow.annotation.provider.v2.AccessorRegistry;

import provider.ProviderFactory;
import provider.ProviderFactoryHelper;

public final class AppendedWidgetRegistrar implements ProviderFactory {
    @Override // provider.ProviderFactory
    public void register(AccessorRegistry registry, Object obj) {
        // obj must be a WidgetContext; any other type fails this cast with ClassCastException.
        AppendedWidgetUtils.WidgetContext widgetContext = (AppendedWidgetUtils.WidgetContext) obj;
        registry.registerByName("APPEND_WIDGET_CONTROLLER", new ControllerAccessor(this, widgetContext));
        registry.registerByName("APPEND_WIDGET_SHOW_EVENT", new ShowEventAccessor(this, widgetContext));
        registry.registerByName("APPEND_WIDGET_SHOW", new ShowAccessor(this, widgetContext));
        registry.registerByName("APPEND_WIDGET_ACTIVE", new ActiveAccessor(this, widgetContext));
        registry.registerByName("APPEND_WIDGET_LIST_KEY", new WidgetListAccessor(this, widgetContext));
        // An IllegalArgumentException from the class-based registration is ignored, so the five
        // named accessors stay registered.
        try {
            registry.registerByClass(AppendedWidgetUtils.WidgetContext.class, new ContextAccessor(this, widgetContext));
        } catch (IllegalArgumentException unused) {
        }
    }

    @Override // provider.ProviderFactory
    public AccessorRegistry build(Object obj) {
        return ProviderFactoryHelper.buildDefault(this, obj);
    }

    @Override // provider.ProviderFactory
    public ProviderFactory init() {
        return ProviderFactoryHelper.initDefault(this);
    }
}
