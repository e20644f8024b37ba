/*
 * Treats every instance of this class or a subclass as equal.
 */
package app.emotion2;

public class InstanceEqualsMarker {
  @Override
  public boolean equals(Object o) {
    return o != null && (o instanceof InstanceEqualsMarker);
  }
}
