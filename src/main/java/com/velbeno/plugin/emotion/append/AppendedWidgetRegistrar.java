package com.velbeno.plugin.emotion.append;

import com.smile.gifshow.annotation.provider.v2.AccessorRegistry;

import providerfactory.ProviderFactory;
import providerfactory.ProviderFactoryHelper;

public final class AppendedWidgetRegistrar implements ProviderFactory {
    @Override // providerfactory.ProviderFactory
    public void register(AccessorRegistry registry, Object obj) {
        AppendedWidgetUtils.WidgetContext widgetContext = (AppendedWidgetUtils.WidgetContext) obj;
        registry.registerByName("APPEND_WIDGET_CONTROLLER", new ControllerAccessor(this, widgetContext));
        registry.registerByName("APPEND_WIDGET_SHOW_EVENT", new ShowEventAccessor(this, widgetContext));
        registry.registerByName("APPEND_WIDGET_SHOW", new ShowAccessor(this, widgetContext));
        registry.registerByName("APPEND_WIDGET_ACTIVE", new ActiveAccessor(this, widgetContext));
        registry.registerByName("APPEND_WIDGET_LIST_KEY", new WidgetListAccessor(this, widgetContext));
        // An IllegalArgumentException from registerByClass is ignored, and the named accessors
        // above stay registered.
        try {
            registry.registerByClass(AppendedWidgetUtils.WidgetContext.class, new ContextAccessor(this, widgetContext));
        } catch (IllegalArgumentException unused) {
        }
    }

    @Override // providerfactory.ProviderFactory
    public AccessorRegistry build(Object obj) {
        return ProviderFactoryHelper.buildDefault(this, obj);
    }

    @Override // providerfactory.ProviderFactory
    public ProviderFactory init() {
        return ProviderFactoryHelper.initDefault(this);
    }
}
