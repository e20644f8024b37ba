/*
 * Reduces a process name to a grouping key. The key is either the first configured name that is a
 * substring of the process name, or else the process name with its digits removed and runs of '-'
 * collapsed; a key ending in '-' gets a trailing '*'.
 */
package process;

import android.util.SparseIntArray;

import java.util.Iterator;
import java.util.List;

public class ProcessNames {

    public static ThreadGroup threadGroup;
    public static SparseIntArray intCache = new SparseIntArray();
    public static SparseIntArray intCounts = new SparseIntArray();

    public static String matchName(List<String> names, String processName, String tempName) {
        String matchedName = null;
        // The literal "Unknown" is swapped for tempName before any matching, so the fallback name
        // is what gets matched or stripped.
        if ("Unknown".equals(processName)) {
            processName = tempName;
        }
        if (names != null && !names.isEmpty()) {
            Iterator<String> iterator = names.iterator();
            String name;
            while (iterator.hasNext()) {
                name = iterator.next();
                // List order decides ties: the first entry contained in processName wins, even if
                // a later entry is longer.
                if (processName.contains(name)) {
                    matchedName = name;
                    break;
                }
            }
        }
        // 列表中没有匹配项时，去掉数字并合并连续的 '-'
        if (matchedName == null) {
            char[] chars = processName.toCharArray();
            char[] cs = new char[chars.length];
            int index = 0;
            char last = 0;
            char current;
            for (int i = 0, length = chars.length; i < length; i++) {
                current = chars[i];
                // Skipped digits do not update last, so dashes that were separated only by digits
                // also merge. Example: "worker-12-3" keeps "worker-", drops 1 and 2, drops the
                // second '-' because last is still '-', drops 3, giving "worker-".
                if ((current != '-' || last != current) && (current < '0' || current > '9')) {
                    cs[index++] = current;
                    last = current;
                }
            }
            matchedName = new String(cs, 0, index);
        }
        // Continuing the example, "worker-" becomes "worker-*"; a list name that ends in '-' gets
        // the same suffix.
        if (matchedName.endsWith("-")) {
            matchedName += "*";
        }
        return matchedName;
    }

}
