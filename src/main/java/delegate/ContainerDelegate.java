package delegate;

import org.jetbrains.annotations.NotNull;

import app.tab4.decor.ContainerDecorator;

/**
 * What a container tab is built with: it makes the decorator that adds views around the
 * container's pager.
 */
public interface ContainerDelegate {

    @NotNull
    ContainerDecorator createDecorator();
}
