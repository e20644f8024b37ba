/*
 * Supplies a single corner radius and a separate radius for each of the four corners.
 */
package app.drawable;

public interface CornerRadiusProvider {
  float getRadius();

  float getTopLeftRadius();

  float getTopRightRadius();

  float getBottomLeftRadius();

  float getBottomRightRadius();
}
