package app.follow2;

import model.DataItem;

/**
 * A data item that exposes its own string id through getId.
 */
public interface Identifiable extends DataItem {
    @f0.a_2
    String getId();
}
