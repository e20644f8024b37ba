package detail.binding;

import java.util.List;
import java.util.Map;

import paging.PagedList;

/**
 * Parameters of a detail page, filled through DetailBinder's accessors.
 */
public class SheetParams {

    public static class Builder {
        public Map<String, Object> extras;
        public Object interactiveArea;
        public ListFragment fragment;
        public PagedList detailPageList;
        public List payloads;
        public AdapterPositionGetter adapterPositionGetter;
        public Integer adapterPosition;
    }
}
