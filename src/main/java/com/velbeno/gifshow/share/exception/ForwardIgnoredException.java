/*
 * Runtime exception marking a result that is not handled; it carries only a message and a cause.
 */
package com.velbeno.gifshow.share.exception;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 不处理结果
 */
public final class ForwardIgnoredException extends RuntimeException {
  /**
   * Mask bit 1 nulls the message and bit 2 nulls the cause, so the no-arg form's mask 3 leaves
   * both null.
   */
  public /*synthetic*/ ForwardIgnoredException(String message, Exception cause, int mask, DefaultConstructorMarker defaultConstructorMarker) {
    this((mask & 1) != 0 ? null : message, (mask & 2) != 0 ? null : cause);
  }

  public ForwardIgnoredException() {
    this(null, null, 3, null);
  }

  public ForwardIgnoredException(@Nullable String message, @Nullable Exception cause) {
    super(message, cause);
  }
}
