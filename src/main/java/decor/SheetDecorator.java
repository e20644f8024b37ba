package decor;

/**
 * A last touch on a sheet once its views are bound: it may change any view of it.
 */
public interface SheetDecorator<T> {
  void apply(T sheet);
}
