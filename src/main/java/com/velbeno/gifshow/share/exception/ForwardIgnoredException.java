package com.velbeno.gifshow.share.exception;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 不处理结果
 */
public final class ForwardIgnoredException extends RuntimeException {
  /**
   * Mask bit 1 drops the message and bit 2 the cause, so 3 drops both.
   */
  public /*synthetic*/ ForwardIgnoredException(String str, Exception exc, int i8, DefaultConstructorMarker defaultConstructorMarker) {
    this((i8 & 1) != 0 ? null : str, (i8 & 2) != 0 ? null : exc);
  }

  public ForwardIgnoredException() {
    this(null, null, 3, null);
  }

  public ForwardIgnoredException(@Nullable String str, @Nullable Exception exc) {
    super(str, exc);
  }
}
