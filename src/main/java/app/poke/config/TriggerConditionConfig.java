/*
 * Common type for trigger condition settings, implemented here by ConditionConfigKeywordsAndTime.
 * The nested DefaultTriggerConditionConfig singleton carries no data and is the config used by
 * TriggerCondition.DEFAULT.
 */
package app.poke.config;

import org.jetbrains.annotations.NotNull;

public interface TriggerConditionConfig {

    public static final class DefaultTriggerConditionConfig implements TriggerConditionConfig {

        @NotNull
        public static final DefaultTriggerConditionConfig INSTANCE = new DefaultTriggerConditionConfig();
    }
}
