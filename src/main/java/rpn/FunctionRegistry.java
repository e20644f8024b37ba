package rpn;

import java.util.HashMap;
import java.util.Map;

/**
 * Functions by name, on top of a parent registry.
 */
public class FunctionRegistry {
    public static final FunctionRegistry DEFAULT = new FunctionRegistry(null);

    public final FunctionRegistry parent;
    public final Map<String, RpnFunction> functions = new HashMap<>();

    public FunctionRegistry(FunctionRegistry parent) {
        this.parent = parent;
    }

    public FunctionRegistry register(RpnFunction function) {
        functions.put(function.name, function);
        return this;
    }
}
