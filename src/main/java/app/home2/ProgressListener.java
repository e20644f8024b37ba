/*
 * Single callback reporting progress as an int named percent.
 */
package app.home2;

public interface ProgressListener {
    void onProgress(int percent);
}
