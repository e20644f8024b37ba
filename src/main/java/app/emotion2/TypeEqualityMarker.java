/*
 * Any TypeEqualityMarker, including a subclass instance, equals any other.
 */
package app.emotion2;

public class TypeEqualityMarker {
  @Override
  public boolean equals(Object o) {
    return o != null && (o instanceof TypeEqualityMarker);
  }
}
