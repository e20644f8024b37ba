/*
 * Unchecked exception that V2DiffHandler raises for diff failures, built from either a cause or a
 * message.
 */
package com.kwai.yoda.offline.v2diff;

import org.jetbrains.annotations.NotNull;

public final class V2DiffException extends RuntimeException {

  public V2DiffException(@NotNull Exception cause) {
    super(cause);
  }

  public V2DiffException(@NotNull String msg) {
    super(msg);
  }
}
