/*
 * Maps each ExecutableCode constant's ordinal to a small case number: MODEL to 1, SO to 2 and LUA
 * to 3. The static initializer fills two arrays with identical entries, and every other constant
 * keeps 0.
 */
package codeswitch;

import com.kuaishou.eve.packageinfo.ExecutableCode;

public final class ExecutableCodeSwitchMap
{
  /**
   * Sized by values().length, so every constant's ordinal is a valid index.
   */
  public static final int[] $SwitchMap$com$kuaishou$eve$packageinfo$ExecutableCode = new int[ExecutableCode.values().length];
  public static final int[] $SwitchMap$com$kuaishou$eve$packageinfo$ExecutableCode$;

  static {
    ExecutableCode code = ExecutableCode.MODEL;
    $SwitchMap$com$kuaishou$eve$packageinfo$ExecutableCode[code.ordinal()] = 1;
    ExecutableCode code1 = ExecutableCode.SO;
    $SwitchMap$com$kuaishou$eve$packageinfo$ExecutableCode[code1.ordinal()] = 2;
    ExecutableCode code2 = ExecutableCode.LUA;
    $SwitchMap$com$kuaishou$eve$packageinfo$ExecutableCode[code2.ordinal()] = 3;
    $SwitchMap$com$kuaishou$eve$packageinfo$ExecutableCode$ = new int[ExecutableCode.values().length];
    $SwitchMap$com$kuaishou$eve$packageinfo$ExecutableCode$[code.ordinal()] = 1;
    $SwitchMap$com$kuaishou$eve$packageinfo$ExecutableCode$[code1.ordinal()] = 2;
    $SwitchMap$com$kuaishou$eve$packageinfo$ExecutableCode$[code2.ordinal()] = 3;
  }
}
