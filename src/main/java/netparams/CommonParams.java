package netparams;

import java.util.Map;

import core.AppRuntime;

/**
 * The common params that the app's requests carry, handed to web pages on request. Each call of
 * getParams builds a fresh map, so callers may remove keys from it.
 */
public final class CommonParams {
    public static final Companion Companion = new Companion();

    private static final CommonParams INSTANCE = new CommonParams();

    private CommonParams() {
    }

    public Map<String, String> getParams() {
        return AppRuntime.instance.getCommonParams();
    }

    public static final class Companion {
        private Companion() {
        }

        public CommonParams getInstance() {
            return INSTANCE;
        }
    }
}
