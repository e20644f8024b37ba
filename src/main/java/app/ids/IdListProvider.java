/*
 * Supplies a list of integer ids.
 */
package app.ids;

import java.util.List;

public interface IdListProvider {
    List<Integer> getIds();
}
