/*
 * Callback that receives a ConfigStore through onChange; registered with ConfigStore.addListener.
 */
package app.config6;

public interface ConfigListener {

    void onChange(ConfigStore configStore);
}
