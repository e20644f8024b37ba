// Stands in for the Kwai IM SDK's reminders of one message.
package reminder;

import java.util.ArrayList;
import java.util.List;

public class ReminderList {
    public final List<Reminder> items = new ArrayList<>();
}
