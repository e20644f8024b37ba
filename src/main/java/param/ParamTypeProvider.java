package param;

/**
 * The type of the client params that requests carry; 0 is the plain type, and nothing here sets
 * another.
 */
public final class ParamTypeProvider {
    private static final ParamTypeProvider INSTANCE = new ParamTypeProvider();

    private int paramType;

    private ParamTypeProvider() {
    }

    public static ParamTypeProvider getInstance() {
        return INSTANCE;
    }

    public int getParamType() {
        return paramType;
    }
}
