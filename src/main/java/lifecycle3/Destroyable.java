/*
 * Declares one no-argument, no-result callback, onDestroy, that implementing types use to react to
 * being destroyed.
 */
package lifecycle3;

public interface Destroyable {

    void onDestroy();
}
