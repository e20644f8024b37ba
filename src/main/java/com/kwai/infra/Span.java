package com.kwai.infra;

/**
 * Java side of one native span: holds its handle.
 */
public class Span {
  public long nativeContext;

  public Span(long nativeHandle) {
    this.nativeContext = nativeHandle;
  }
}
