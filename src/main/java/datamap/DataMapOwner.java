package datamap;

import java.util.HashMap;
import java.util.Map;

import mvps.MvpsDefaultObservableOwner;

/**
 * A model that carries a map of extra data beside its fields. Generated parcelables reach the map
 * by its field name.
 */
public class DataMapOwner extends MvpsDefaultObservableOwner {
    public static final long serialVersionUID = 1L;

    private Map<String, Object> dataMap = new HashMap<>();
}
