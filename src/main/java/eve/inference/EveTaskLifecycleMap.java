/*
 * Gives each EveTaskLifecycle constant a switch case number by its ordinal: NONE 1, INSTALLED 2,
 * UPDATING 3, TERMINATING 4, PREWARMING 5, OUTDATED 6, ACTIVATED 7, RUNNING 8.
 */
package eve.inference;

import com.kwai.sdk.eve.internal.task.EveTaskLifecycle;

/**
 * Ordinal lookup table for switches over EveTaskLifecycle.
 */
public final class EveTaskLifecycleMap {
    /**
     * There is one slot per constant, so an ordinal lookup is never out of range. A constant not
     * set below reads 0.
     */
    public static final int[] $SwitchMap$com$kwai$sdk$eve$internal$task$EveTaskLifecycle = new int[EveTaskLifecycle.values().length];

    static {
        // Case numbers follow the order of these assignments and do not depend on the enum's own
        // ordinal values.
        $SwitchMap$com$kwai$sdk$eve$internal$task$EveTaskLifecycle[EveTaskLifecycle.NONE.ordinal()] = 1;
        $SwitchMap$com$kwai$sdk$eve$internal$task$EveTaskLifecycle[EveTaskLifecycle.INSTALLED.ordinal()] = 2;
        $SwitchMap$com$kwai$sdk$eve$internal$task$EveTaskLifecycle[EveTaskLifecycle.UPDATING.ordinal()] = 3;
        $SwitchMap$com$kwai$sdk$eve$internal$task$EveTaskLifecycle[EveTaskLifecycle.TERMINATING.ordinal()] = 4;
        $SwitchMap$com$kwai$sdk$eve$internal$task$EveTaskLifecycle[EveTaskLifecycle.PREWARMING.ordinal()] = 5;
        $SwitchMap$com$kwai$sdk$eve$internal$task$EveTaskLifecycle[EveTaskLifecycle.OUTDATED.ordinal()] = 6;
        $SwitchMap$com$kwai$sdk$eve$internal$task$EveTaskLifecycle[EveTaskLifecycle.ACTIVATED.ordinal()] = 7;
        $SwitchMap$com$kwai$sdk$eve$internal$task$EveTaskLifecycle[EveTaskLifecycle.RUNNING.ordinal()] = 8;
    }
}
