/*
 * Holds one deprecated string key constant.
 */
package app.reminder2;

public interface ReminderKeys {
    @Deprecated
    String reminderMixEnabledKey = "KEY_REMINDER_MIX_ENABLED";
}
