/*
 * Maps lifecycle states by ordinal to case numbers for branching; each array spans the whole enum,
 * and states not listed keep the value 0.
 */
package eve.task;

import com.kwai.sdk.eve.internal.task.EveTaskLifecycle;

public final class LifecycleSwitchMap {
    public static final int[] lifecycleCases = new int[EveTaskLifecycle.values().length];
    public static final int[] activationCases;

    static {
        lifecycleCases[EveTaskLifecycle.OUTDATED.ordinal()] = 1;
        lifecycleCases[EveTaskLifecycle.TERMINATING.ordinal()] = 2;
        lifecycleCases[EveTaskLifecycle.RUNNING.ordinal()] = 3;
        activationCases = new int[EveTaskLifecycle.values().length];
        activationCases[EveTaskLifecycle.ACTIVATED.ordinal()] = 1;
    }
}
