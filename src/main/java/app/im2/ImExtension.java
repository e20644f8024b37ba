/*
 * Marker contract for extension components; it adds nothing beyond init.
 */
package app.im2;

public interface ImExtension extends ImComponent {

}
