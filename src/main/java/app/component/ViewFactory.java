/*
 * Contract for building a ViewRenderer from an Android Context, a RenderContext and a typed
 * config. Unlike ComponentFactory, this config only needs to be a ConfigMarker.
 */
package app.component;

import android.content.Context;

import app.poke.config.ConfigMarker;

import org.jetbrains.annotations.NotNull;

import renderer.ViewRenderer;

import rendering.RenderContext;

public interface ViewFactory<T extends ConfigMarker> {

  /**
   * DEFAULT is the holder's single shared instance, which declares no other members.
   */
  @NotNull ViewFactory.ViewFactoryHolder DEFAULT = ViewFactory.ViewFactoryHolder.INSTANCE;

  @NotNull ViewRenderer create(
      @NotNull Context context,
      @NotNull RenderContext renderContext,
      @NotNull T config
  );

  final class ViewFactoryHolder {
    public static final ViewFactoryHolder INSTANCE = new ViewFactoryHolder();
  }
}
