/*
 * Gson type token carrying the generic List of FileDelta type.
 */
package patch.delta;

import java.util.List;

import model.FileDelta;
import com.google.gson.reflect.TypeToken;

public final class FileDeltaListType extends TypeToken<List<? extends FileDelta>> {
}
