/*
 * Receives one key-value report tagged with an int priority.
 */
package network.core;

public interface BridgeInfo {
    void report(int priority, String key, String value);
}
