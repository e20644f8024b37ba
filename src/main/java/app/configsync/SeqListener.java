/*
 * Callback that receives a changed sequence number as a long.
 */
package app.configsync;

public interface SeqListener {
    void onSeqChanged(long seq);
}
