/*
 * Guava predicate that returns true for every input after casting it to DataItem; BaseDataSource
 * uses it when no filter is supplied.
 */
package datasource2;

import com.google.common.base.Predicate;

import model.DataItem;

public final class AcceptAllFilter implements Predicate {
   public static final AcceptAllFilter INSTANCE = new AcceptAllFilter();

   @Override
   public final boolean apply(Object input) {
      DataItem it = (DataItem)input;
      return true;
   }
}
