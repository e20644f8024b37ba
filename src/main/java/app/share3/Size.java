/*
 * Read-only integer width and height.
 */
package app.share3;

import kotlin.Metadata;

@Metadata
public interface Size {
    int getHeight();

    int getWidth();
}
