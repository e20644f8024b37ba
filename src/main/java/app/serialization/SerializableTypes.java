/*
 * Holds a fixed public array of list and map classes, including Gson's LinkedTreeMap, and a single
 * shared instance of this holder class.
 */
package app.serialization;

import com.google.gson.internal.LinkedTreeMap;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;

public final class SerializableTypes {

    public static final Class<? extends Serializable>[] serializableTypes = new Class[]{
            HashMap.class,
            LinkedList.class,
            ArrayList.class,
            LinkedTreeMap.class,
    };

    public static final SerializableTypes instance = new SerializableTypes();
}
