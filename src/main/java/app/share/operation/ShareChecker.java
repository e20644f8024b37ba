/*
 * Deprecated interface answering a boolean for an ExecutableOp and an int type.
 */
package app.share.operation;

import share.panel.ExecutableOp;

@Deprecated
public interface ShareChecker {
  boolean isShareable(ExecutableOp executableOp, int type);
}
