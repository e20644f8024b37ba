/*
 * Builds three ordinal-indexed tables that turn a lifecycle state into a case number, so code can
 * branch on a state by integer.
 */
package eve.task;

import com.kwai.sdk.eve.internal.task.EveTaskLifecycle;

public final class LifecycleTransitionSwitchMap {
    public static final int[] installCases = new int[EveTaskLifecycle.values().length];
    public static final int[] transitionCases;
    public static final int[] stateCases;

    static {
        EveTaskLifecycle none = EveTaskLifecycle.NONE;
        // Indices not assigned keep 0, so a lookup for, say, RUNNING in installCases yields 0,
        // which matches no numbered case.
        installCases[none.ordinal()] = 1;
        EveTaskLifecycle updating = EveTaskLifecycle.UPDATING;
        installCases[updating.ordinal()] = 2;
        EveTaskLifecycle installed = EveTaskLifecycle.INSTALLED;
        installCases[installed.ordinal()] = 3;
        transitionCases = new int[EveTaskLifecycle.values().length];
        transitionCases[installed.ordinal()] = 1;
        EveTaskLifecycle activated = EveTaskLifecycle.ACTIVATED;
        transitionCases[activated.ordinal()] = 2;
        transitionCases[EveTaskLifecycle.OUTDATED.ordinal()] = 3;
        EveTaskLifecycle prewarming = EveTaskLifecycle.PREWARMING;
        transitionCases[prewarming.ordinal()] = 4;
        EveTaskLifecycle running = EveTaskLifecycle.RUNNING;
        transitionCases[running.ordinal()] = 5;
        transitionCases[updating.ordinal()] = 6;
        // transitionCases numbers OUTDATED but not NONE, and stateCases does the reverse; both
        // give PREWARMING 4, RUNNING 5 and UPDATING 6.
        stateCases = new int[EveTaskLifecycle.values().length];
        stateCases[none.ordinal()] = 1;
        stateCases[installed.ordinal()] = 2;
        stateCases[activated.ordinal()] = 3;
        stateCases[prewarming.ordinal()] = 4;
        stateCases[running.ordinal()] = 5;
        stateCases[updating.ordinal()] = 6;
    }
}
