package prefetch;

import java.io.Serializable;

public class ItemPrefetchConfig implements Serializable {
}
