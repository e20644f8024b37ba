/*
 * Holds a table indexed by KEventBus.ThreadMode ordinal that assigns MAIN, MAIN_NEXT_RUNNABLE,
 * ASYNC, BACKGROUND and POSTING the case numbers 1 to 5 for switch statements.
 */
package app.eventbus;

import com.kwai.platform.keventbus.KEventBus;

/**
 * KEventBus.ThreadMode 的 switch 映射表
 */
public final class ThreadModeMap {
    /**
     * The table is sized to every ThreadMode constant, so any constant not assigned below keeps
     * the default value 0.
     */
    public static final int[] $SwitchMap$com$kwai$platform$keventbus$KEventBus$ThreadMode = new int[KEventBus.ThreadMode.values().length];

    static {
        $SwitchMap$com$kwai$platform$keventbus$KEventBus$ThreadMode[KEventBus.ThreadMode.MAIN.ordinal()] = 1;
        $SwitchMap$com$kwai$platform$keventbus$KEventBus$ThreadMode[KEventBus.ThreadMode.MAIN_NEXT_RUNNABLE.ordinal()] = 2;
        $SwitchMap$com$kwai$platform$keventbus$KEventBus$ThreadMode[KEventBus.ThreadMode.ASYNC.ordinal()] = 3;
        $SwitchMap$com$kwai$platform$keventbus$KEventBus$ThreadMode[KEventBus.ThreadMode.BACKGROUND.ordinal()] = 4;
        $SwitchMap$com$kwai$platform$keventbus$KEventBus$ThreadMode[KEventBus.ThreadMode.POSTING.ordinal()] = 5;
    }
}
