/*
 * Declares one call that applies a transition to a page of type T.
 */
package page.transition;

import app.share3.Size;

import org.jetbrains.annotations.Nullable;

public interface PageTransition<T> {
     void applyTransition(boolean finish, T nativePage, @Nullable Size animParams);
}
