package eve.inference2;

import kotlin.Metadata;

import com.kuaishou.eve.utils.UnreachableException;
import com.kwai.sdk.eve.internal.nn.InferenceException;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;

@Metadata
public interface InferenceProcessor<I, C extends TaskStore, R> {
    /**
     * Turns one input into a result R using the store C. Any of the four checked exceptions may
     * reach the caller.
     */
    R process(I input, @NotNull C store) throws UnreachableException, InferenceException, IOException, JSONException;
}
