/*
 * Contract for a boolean test over a config item paired with a trigger-condition config.
 */
package app.component;

import app.poke.config.ConfigItem;
import app.poke.config.TriggerConditionConfig;

import org.jetbrains.annotations.NotNull;

public interface PairChecker<C extends ConfigItem, T extends TriggerConditionConfig> {

  /**
   * DEFAULT is the holder's single shared instance, and the holder declares nothing else.
   */
  @NotNull PairChecker.PairCheckerHolder DEFAULT = PairChecker.PairCheckerHolder.INSTANCE;

  boolean check(@NotNull C config, @NotNull T triggerCondition);

  final class PairCheckerHolder {
    public static final PairCheckerHolder INSTANCE = new PairCheckerHolder();
  }
}
