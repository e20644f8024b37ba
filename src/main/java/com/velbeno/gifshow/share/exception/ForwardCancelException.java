/*
 * Runtime exception carrying optional toast text, exposed through ToastProvider; the mask-taking
 * constructor fills in defaults so the shorter constructors can delegate to it.
 */
package com.velbeno.gifshow.share.exception;

import kotlin.jvm.JvmOverloads;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.Nullable;

import app.base2.DimensionUtils;

import app.toast.ToastProvider;

/**
 * 需要提示Toast的异常
 */
public final class ForwardCancelException extends RuntimeException implements ToastProvider {
  @Nullable
  public final String toast;

  /**
   * Each set mask bit drops an argument: bit 1 nulls the message, bit 2 nulls the cause, and bit 4
   * replaces the toast with a string resource. Example: the no-arg constructor passes 7, giving a
   * null message and cause plus the resource toast.
   */
  public /*synthetic*/ ForwardCancelException(String message, Exception cause, String toast, int mask, DefaultConstructorMarker defaultConstructorMarker) {
    this((mask & 1) != 0 ? null : message, (mask & 2) != 0 ? null : cause, (mask & 4) != 0 ? DimensionUtils.getString(2131756221) : toast);
  }

  @Override
  @Nullable
  public String getToast() {
    return this.toast;
  }

  @JvmOverloads
  public ForwardCancelException() {
    this(null, null, null, 7, null);
  }

  @JvmOverloads
  public ForwardCancelException(@Nullable String message) {
    this(message, null, null, 6, null);
  }

  @JvmOverloads
  public ForwardCancelException(@Nullable String message, @Nullable Exception cause) {
    this(message, cause, null, 4, null);
  }

  @JvmOverloads
  public ForwardCancelException(@Nullable String message, @Nullable Exception cause, @Nullable String toast) {
    super(message, cause);
    this.toast = toast;
  }
}
