package patch.delta;

import java.util.List;

import model.FileDelta;
import reflect.GenericType;

/**
 * Subclass so that its generic supertype carries the List of FileDelta type for Gson.
 */
public final class FileDeltaListType extends GenericType<List<? extends FileDelta>> {
}
