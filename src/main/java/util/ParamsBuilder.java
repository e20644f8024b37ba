package util;

import java.util.ArrayList;
import java.util.List;

/** A list of candidates (urls, sources) with a cursor on the one in use; moveToNext tries the next. */
public class ParamsBuilder<T> {
    public final List<T> items = new ArrayList<>();
    public int index;

    public void setItems(List<T> list) {
        items.clear();
        items.addAll(list);
        index = 0;
    }

    public void moveToNext() {
        if (index < items.size() - 1) {
            index++;
        }
    }

    public T getCurrent() {
        return index < items.size() ? items.get(index) : null;
    }

    public T current() {
        return getCurrent();
    }

    public T getCurrentUrl() {
        return getCurrent();
    }

    public int getIndex() {
        return index;
    }

    public int getCurrentIndex() {
        return getIndex();
    }

    public int size() {
        return items.size();
    }

    public int getCount() {
        return size();
    }
}
