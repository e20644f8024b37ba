/*
 * Single no-argument callback, added and removed through PlayerControl's addAction and
 * removeAction.
 */
package app.player.control;

public interface Action2 {
   void run();
}
