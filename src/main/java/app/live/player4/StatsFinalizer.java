/*
 * Single-method interface for finishing first-screen timing, implemented by LivePlayQualityStats.
 */
package app.live.player4;

public interface StatsFinalizer {
    void computeFirstScreenTime();
}
