/*
 * Wraps one native tracing segment, identified by the handle in nativeContext, and forwards each
 * operation through JniCaller to a static native method that takes the handle first. Child
 * segments and spans come back as new wrappers around new native handles. release destroys the
 * handle and zeroes it, and finalize calls release so the handle is freed when the object is
 * collected. getTraceIdFromContext parses a JSON context string without touching native code.
 */
package com.kwai.infra;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.json.JSONException;
import org.json.JSONObject;

public class Segment {
  /**
   * Zero means there is no native segment; methods other than release pass the value to native
   * code without checking it.
   */
  public long nativeContext = 0L;

  public Segment(long nativeHandle) {
    if (PatchProxy.applyVoidLong(Segment.class, "1", this, nativeHandle)) {
      return;
    }

    this.nativeContext = nativeHandle;
  }

  /**
   * Returns "" for invalid JSON, a missing "trace_id" (getString throws JSONException) or an empty
   * value; for example, {"trace_id":"abc"} gives "abc", while {} prints a stack trace and gives
   * "".
   */
  public static String getTraceIdFromContext(String context) {
    Object result = PatchProxy.applyOneRefs(context, null, Segment.class, "12");
    if (result != PatchProxyResult.class) {
        return (String) result;
    }

    try {
      JSONObject json = new JSONObject(context);
      String traceId = json.getString("trace_id");
      if (!traceId.isEmpty()) {
        return traceId;
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return "";
  }

  @Override
  public void finalize() {
    if (PatchProxy.applyVoid(this, Segment.class, "2")) {
      return;
    }

    release();
  }

  public final void release() {
    if (PatchProxy.applyVoid(this, Segment.class, "3")) {
        return;
    }

    // The native segment is destroyed only once.
    if (nativeContext != 0) {
      JniCaller.voidCall(() -> destruct(nativeContext));
      // Zeroing lets a later finalize after an explicit release skip the destruct.
      nativeContext = 0;
    }
  }

  public Segment createSegment() {
    Object result = PatchProxy.apply(this, Segment.class, "4");
    if (result != PatchProxyResult.class) {
        return (Segment) result;
    }

    // Delegates with an empty operation name.
    return createSegment("");
  }

  public Segment createSegment(String opName) {
    Object result = PatchProxy.applyOneRefs(opName, this, Segment.class, "5");
    if (result != PatchProxyResult.class) {
        return (Segment) result;
    }

    // The native call returns a new handle, which the child Segment owns and must release on its
    // own.
    return new Segment((Long) JniCaller.objectCall(() -> nativeCreateSegment(nativeContext, opName)));
  }

  public Span createSpan(String opName) {
    Object result = PatchProxy.applyOneRefs(opName, this, Segment.class, "6");
    if (result != PatchProxyResult.class) {
        return (Span) result;
    }

    // Each span wraps its own native handle returned for this segment.
    return new Span((Long) JniCaller.objectCall(() -> nativeCreateSpan(nativeContext, opName)));
  }

  public Span getTopSpan() {
    Object result = PatchProxy.apply(this, Segment.class, "7");
    if (result != PatchProxyResult.class) {
        return (Span) result;
    }

    // Each call wraps the returned handle in a new Span object.
    return new Span((Long) JniCaller.objectCall(() -> getTopSpan(nativeContext)));
  }

  public String getTraceContext() {
    Object result = PatchProxy.apply(this, Segment.class, "8");
    if (result != PatchProxyResult.class) {
        return (String) result;
    }

    return (String) JniCaller.objectCall(() -> getTraceContext(nativeContext));
  }

  public String getTraceId() {
    Object result = PatchProxy.apply(this, Segment.class, "9");
    if (result != PatchProxyResult.class) {
        return (String) result;
    }

    return (String) JniCaller.objectCall(() -> getTraceId(nativeContext));
  }

  public void setServerTraceContext(String serverContext) {
    if (PatchProxy.applyVoidOneRefs(serverContext, this, Segment.class, "10")) {
        return;
    }

    JniCaller.voidCall(() -> setServerTraceContext(nativeContext, serverContext));
  }

  public String getServerTraceId() {
    Object result = PatchProxy.apply(this, Segment.class, "11");
    if (result != PatchProxyResult.class) {
        return (String) result;
    }

    return (String) JniCaller.objectCall(() -> getServerTraceId(nativeContext));
  }

  public void commit() {
    if (PatchProxy.applyVoid(this, Segment.class, "13")) {
        return;
    }

    // Commit leaves nativeContext set, so release is still needed afterward.
    JniCaller.voidCall(() -> commit(nativeContext));
  }

  public final String getTraceContextLite() {
    Object result = PatchProxy.apply(this, Segment.class, "14");
    if (result != PatchProxyResult.class) {
        return (String) result;
    }

    return (String) JniCaller.objectCall(() -> getTraceContextLite(nativeContext));
  }

  /**
   * Every native method is static and receives the segment handle explicitly.
   */
  public native static long nativeCreateSegment(long handle, String opName);

  public native static long nativeCreateSpan(long handle, String opName);

  public native static void destruct(long handle);

  public native static void commit(long handle);

  public native static String getTraceContext(long handle);

  public native static String getTraceId(long handle);

  public native static long getTopSpan(long handle);

  public native static void setServerTraceContext(long handle, String context);

  public native static String getServerTraceId(long handle);

  public native static String getTraceContextLite(long handle);
}
