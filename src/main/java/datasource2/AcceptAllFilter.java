package datasource2;

import of.Predicate2;

import model.DataItem;

/**
 * Default filter that accepts every item; non-DataItem input throws ClassCastException from the
 * cast.
 */
public final class AcceptAllFilter implements Predicate2 {
   public static final AcceptAllFilter INSTANCE = new AcceptAllFilter();

   @Override
   public final boolean apply(Object input) {
      DataItem it = (DataItem)input;
      return true;
   }
}
