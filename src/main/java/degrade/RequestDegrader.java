package degrade;

import com.kuaishou.gifshow.network.degrade.RequestTiming;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Decides whether a request to a path is degraded (skipped) at a request timing, from the paths the key config degrades.
 */
public class RequestDegrader {
    public final Map<String, Set<RequestTiming>> degradedPaths;

    public RequestDegrader(Map<String, Set<RequestTiming>> degradedPaths) {
        this.degradedPaths = degradedPaths;
    }

    public Result evaluate(String path, RequestTiming timing) {
        Set<RequestTiming> timings = degradedPaths.getOrDefault(path, Collections.emptySet());
        return new Result(timings.contains(timing));
    }

    public static class Result {
        public final boolean degrade;

        public Result(boolean degrade) {
            this.degrade = degrade;
        }

        public boolean shouldDegrade() {
            return degrade;
        }
    }
}
