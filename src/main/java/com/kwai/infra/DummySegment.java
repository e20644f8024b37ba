package com.kwai.infra;

/**
 * The segment handed out when tracing is off: nothing reaches native code, child segments are this
 * one, spans have handle 0 and every id or context is empty.
 */
public class DummySegment extends Segment {

  public DummySegment(long nativeHandle) {
    super(nativeHandle);
  }

  @Override
  public Segment createSegment(String opName) {
    return this;
  }

  @Override
  public Span createSpan(String opName) {
    return new Span(0);
  }

  @Override
  public Span getTopSpan() {
    return new Span(0);
  }

  @Override
  public String getTraceContext() {
    return "";
  }

  @Override
  public String getTraceId() {
    return "";
  }

  @Override
  public void setServerTraceContext(String serverContext) {
  }

  @Override
  public String getServerTraceId() {
    return "";
  }

  @Override
  public void commit() {
  }
}
