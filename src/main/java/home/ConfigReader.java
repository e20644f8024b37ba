/*
 * String lookup by key, with a presence check and a reported source name.
 */
package home;

public interface ConfigReader {
   String getValue(String key);
   String getSource();
   boolean hasKey(String key);
}
