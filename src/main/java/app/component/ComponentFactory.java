/*
 * Contract for building a ComponentRenderer from an Android Context and a config typed as a
 * PokeGroup.
 */
package app.component;

import android.content.Context;

import app.poke.config.PokeGroup;

import org.jetbrains.annotations.NotNull;

import renderer.ComponentRenderer;

public interface ComponentFactory<T extends PokeGroup> {

  /**
   * DEFAULT refers to the holder's single shared instance, a final class that declares no other
   * members.
   */
  @NotNull ComponentFactory.ComponentFactoryHolder DEFAULT = ComponentFactory.ComponentFactoryHolder.INSTANCE;

  @NotNull ComponentRenderer create(@NotNull Context context, @NotNull T config);

  final class ComponentFactoryHolder {
    public static final ComponentFactoryHolder INSTANCE = new ComponentFactoryHolder();
  }
}
