package collections;

import java.util.Collections;
import java.util.List;

public final class Extensions {
    public static <T> List<T> box(T element) {
        return Collections.singletonList(element);
    }
}
