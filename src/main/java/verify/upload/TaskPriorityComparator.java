/*
 * Orders VerifyTask objects by descending priority: for priorities 3 and 1, compare returns 1 - 3
 * = -2, so the priority-3 task sorts first.
 */
package verify.upload;

import java.util.Comparator;

public final class TaskPriorityComparator implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        return ((VerifyTask) o2).getPriority() - ((VerifyTask) o1).getPriority();
    }
}
