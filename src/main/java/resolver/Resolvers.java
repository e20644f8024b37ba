/*
 * Holds one shared instance and one static EventRegistry, both created when the class is first
 * loaded.
 */
package resolver;

import org.jetbrains.annotations.NotNull;

import app.event2.EventRegistry;

public final class Resolvers {

    @NotNull
    public static final Resolvers instance = new Resolvers();

    @NotNull
    public static final EventRegistry registry = new EventRegistry();

}
