/*
 * Kotlin interface exposing an integer width and height.
 */
package player.session;

import kotlin.Metadata;

@Metadata
public interface Dimensions {
     int getHeight();

    int getWidth();
}
