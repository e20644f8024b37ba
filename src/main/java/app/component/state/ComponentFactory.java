/*
 * Contract for building a Component instance from its class and a lifecycle owner.
 */
package app.component.state;

import androidx.lifecycle.LifecycleOwner;

import ui.component.Component;

/**
 * 根据Component类型创建Component实例。
 */
public interface ComponentFactory {

  Component<?, ?> createComponent(Class<? extends Component<?, ?>> componentClazz, LifecycleOwner owner);
}
