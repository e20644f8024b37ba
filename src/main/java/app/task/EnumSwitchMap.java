/*
 * Maps enum ordinals to small case numbers, so a switch over ExecutableCode or FilterType can
 * branch on an int.
 */
package app.task;

import com.kuaishou.eve.packageinfo.ExecutableCode;
import com.kuaishou.eve.packageinfo.model.FilterType;

// ordinal-to-case tables for switches over ExecutableCode and FilterType
public final class EnumSwitchMap {
    /**
     * The array is sized by values().length, so every ordinal has a slot; any ordinal never
     * assigned stays 0 and matches no numbered case.
     */
    public static final int[] $SwitchMap$com$kuaishou$eve$packageinfo$ExecutableCode = new int[ExecutableCode.values().length];
    public static final int[] $SwitchMap$com$kuaishou$eve$packageinfo$model$FilterType;

    static {
        // Example: the slot at LUA.ordinal() holds 2, so a switch on a LUA value takes case 2.
        $SwitchMap$com$kuaishou$eve$packageinfo$ExecutableCode[ExecutableCode.INLINE.ordinal()] = 1;
        $SwitchMap$com$kuaishou$eve$packageinfo$ExecutableCode[ExecutableCode.LUA.ordinal()] = 2;
        $SwitchMap$com$kuaishou$eve$packageinfo$ExecutableCode[ExecutableCode.SO.ordinal()] = 3;
        $SwitchMap$com$kuaishou$eve$packageinfo$ExecutableCode[ExecutableCode.MODEL.ordinal()] = 4;
        $SwitchMap$com$kuaishou$eve$packageinfo$model$FilterType = new int[FilterType.values().length];
        $SwitchMap$com$kuaishou$eve$packageinfo$model$FilterType[FilterType.EXECUTABLE.ordinal()] = 1;
        $SwitchMap$com$kuaishou$eve$packageinfo$model$FilterType[FilterType.MATCHER.ordinal()] = 2;
    }

    public EnumSwitchMap() {
    }
}
