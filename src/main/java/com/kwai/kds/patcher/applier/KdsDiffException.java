/*
 * Unchecked exception that carries either a wrapped cause or a plain message.
 */
package com.kwai.kds.patcher.applier;

import org.jetbrains.annotations.NotNull;

public final class KdsDiffException extends RuntimeException {

  public KdsDiffException(@NotNull Exception cause) {
    super(cause);
  }

  public KdsDiffException(@NotNull String msg) {
    super(msg);
  }
}
