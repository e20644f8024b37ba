/*
 * Turns any object into text with String.valueOf, but maps null to an empty string instead of the
 * word null.
 */
package util.text;

public class StringUtils {

    public static String toStringOrEmpty(Object obj) {
        return obj == null ? "" : String.valueOf(obj);
    }

}
