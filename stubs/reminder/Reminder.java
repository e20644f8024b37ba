// Stands in for the Kwai IM SDK's message reminder (an at-mention, a receipt request, ...) of a given type.
package reminder;

public class Reminder {
    public int type;
}
