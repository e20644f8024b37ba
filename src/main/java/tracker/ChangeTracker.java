package tracker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps the last items seen of a data source and counts how often they changed.
 */
public class ChangeTracker {
    public List<?> lastItems = Collections.emptyList();
    public int changeCount;

    public void update(List<?> items) {
        List<?> current = items == null ? Collections.emptyList() : new ArrayList<>(items);
        if (!current.equals(lastItems)) {
            changeCount++;
        }
        lastItems = current;
    }
}
