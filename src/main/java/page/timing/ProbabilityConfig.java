package page.timing;

import org.jetbrains.annotations.NotNull;

/**
 * Sampling rates of one page ("default" for all others): ratio for jump-out events, probability
 * for stage events.
 */
public final class ProbabilityConfig {
    @NotNull
    public String pageName = "";
    public double ratio;
    public double probability;

    @NotNull
    public final String getPageName() {
        return this.pageName;
    }

    public final double getRatio() {
        return this.ratio;
    }

    public final double getProbability() {
        return this.probability;
    }
}
