/*
 * Owns a native process tracer, built on a background thread after the ktrace library is loaded
 * with ReLinker. Until the handle is set, and whenever tracing is disabled or the library fails to
 * load, the createTrace methods return the shared dummySegment; afterward each returns a Segment
 * around a new native handle. release and the background thread share the instance lock and the
 * released flag, so a handle made after release is destroyed rather than stored. Builder collects
 * the settings and build starts the work.
 */
package com.kwai.infra;

import android.content.Context;
import android.text.TextUtils;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import com.getkeepsafe.relinker.ReLinker;

public class TraceManager {

  /**
   * Written by the background thread and read without the lock by the create methods; zero until
   * construct finishes and again after release.
   */
  public volatile long nativeContext = 0L;
  /**
   * Set by release; guarded by this manager's lock together with the assignment of nativeContext.
   */
  private boolean released;
  /**
   * A DummySegment built with handle 0, shared by every manager and returned whenever no native
   * tracer exists.
   */
  public static final Segment dummySegment = new DummySegment(0);
  /**
   * Holds the latest config so the background thread can apply it once the handle exists.
   */
  public String traceConfig;

  /**
   * Process-wide and volatile so the double-checked load in relinkerLoadLibrary sees writes from
   * other threads.
   */
  public static volatile boolean loaded;

  private TraceManager(Builder builder) {
    if (PatchProxy.applyVoidOneRefs(builder, this, TraceManager.class, "2")) {
        return;
    }

    traceConfig = builder.traceConfig;
    // With enableTrace false, no thread starts, nativeContext stays 0, and every create call
    // returns dummySegment.
    if (builder.enableTrace) {
      // Loads the native library and creates the native tracer off the calling thread.
      new Thread(() -> {
        relinkerLoadLibrary(builder.context);
        if (loaded) {
          long handle = (Long) JniCaller.objectCall(() -> construct(builder.traceHost, builder.traceConfig, builder.serviceName, builder.deviceId));
          // If release ran while construct was in progress, released is already true, so the new
          // handle is destroyed instead of being stored.
          synchronized (this) {
            if (released) {
              JniCaller.voidCall(() -> destruct(handle));
              return;
            }
            nativeContext = handle;
            // Reads the field rather than the builder, so a setTraceConfig call made before
            // construction finished is applied here.
            if (!TextUtils.isEmpty(traceConfig)) {
              JniCaller.voidCall(() -> setTraceConfig(handle, traceConfig));
            }
          }
        }
      }).start();
    }
  }

  public static void relinkerLoadLibrary(Context context) {
    if (PatchProxy.applyVoidOneRefs(context, null, TraceManager.class, "1")) {
        return;
    }

    // Double-checked locking loads the library at most once; a failed load leaves loaded false, so
    // the next call tries again.
    if (!loaded) {
      synchronized (TraceManager.class) {
        if (!loaded) {
          try {
            ReLinker.loadLibrary(context, "ktrace");
            // UnsatisfiedLinkError is an Error, which is why Error is caught alongside Exception.
            loaded = true;
          } catch (Exception | Error e) {
            // Tracing stays disabled when the library cannot be loaded.
          }
        }
      }
    }
  }

  @Override
  public void finalize() {
    if (PatchProxy.applyVoid(this, TraceManager.class, "3")) {
        return;
    }

    release();
  }

  public final void release() {
    if (PatchProxy.applyVoid(this, TraceManager.class, "4")) {
        return;
    }

    synchronized (this) {
      // Set even when no handle exists yet, so a background thread that finishes later destroys
      // its handle.
      released = true;
      if (nativeContext != 0) {
        JniCaller.voidCall(() -> destruct(nativeContext));
        nativeContext = 0;
      }
    }
  }

  public Segment createTrace(String opName) {
    Object result = PatchProxy.applyOneRefs(opName, this, TraceManager.class, "5");
    if (result != PatchProxyResult.class) {
        return (Segment) result;
    }

    // Checked here as well as in the two-argument overload because the patch hook runs first in
    // each.
    if (nativeContext == 0) {
      return dummySegment;
    }
    return createTrace(opName, "");
  }

  public void setTraceConfig(String config) {
    if (PatchProxy.applyVoidOneRefs(config, this, TraceManager.class, "9")) {
        return;
    }

    // Stored before the handle check, so the background thread picks it up if construction is
    // still running.
    traceConfig = config;
    if (nativeContext == 0) {
      return;
    }

    JniCaller.voidCall(() -> setTraceConfig(nativeContext, config));
  }

  public Segment createTrace(String opName, String referenceType) {
    Object result = PatchProxy.applyTwoRefs(opName, referenceType, this, TraceManager.class, "6");
    if (result != PatchProxyResult.class) {
        return (Segment) result;
    }

    if (nativeContext == 0) {
      return dummySegment;
    }

    long handle = (Long) JniCaller.objectCall(() -> nativeCreateTrace(nativeContext,
            opName,
            referenceType));
    // The returned Segment owns the new native handle and must be released separately from this
    // manager.
    return new Segment(handle);
  }

  public Segment createTraceWithContext(String opName, String context) {
    Object result = PatchProxy.applyTwoRefs(opName, context, this, TraceManager.class, "7");
    if (result != PatchProxyResult.class) {
        return (Segment) result;
    }

    if (nativeContext == 0) {
      return dummySegment;
    }

    // Delegates with an empty refer value.
    return createTraceWithContext(opName, context, "");
  }

  public Segment createTraceWithContext(String opName, String context, String refer) {
    Object result = PatchProxy.applyThreeRefs(opName, context, refer, this, TraceManager.class, "8");
    if (result != PatchProxyResult.class) {
        return (Segment) result;
    }

    if (nativeContext == 0) {
      return dummySegment;
    }

    long handle = (Long) JniCaller.objectCall(() -> nativeCreateTraceWithUpstreamContext(nativeContext,
            opName,
            context,
            refer));
    // Like createTrace, this wraps a new native handle, here linked to the upstream context
    // string.
    return new Segment(handle);
  }

  static native public long construct(ITraceHost host, String traceConfig, String serviceName, String deviceId);

  static native public void destruct(long handle);

  static native public long nativeCreateTrace(long handle, String opName, String referenceType);

  static native public long nativeCreateTraceWithUpstreamContext(long handle, String opName, String context, String refer);

  static native public void setTraceConfig(long handle, String config);

  static final public class Builder {

    public Context context;
    public ITraceHost traceHost;
    public String traceConfig;
    public String serviceName;
    public String deviceId;
    public boolean enableTrace;

    public Builder(Context context, ITraceHost traceHost, String traceConfig) {
        if (PatchProxy.applyVoidThreeRefs(context, traceHost, traceConfig, this, Builder.class, "1")) {
            return;
        }

        // Defaults: service "KLINK_CLIENT", empty device id, tracing enabled.
        serviceName = "KLINK_CLIENT";
        deviceId = "";
        enableTrace = true;

      this.context = context;
      this.traceHost = traceHost;
      this.traceConfig = traceConfig;
    }

    public Builder setEnableTrace(boolean enableTrace) {
      this.enableTrace = enableTrace;
      return this;
    }

    public Builder setServiceName(String serviceName) {
      this.serviceName = serviceName;
      return this;
    }

    public Builder setDeviceId(String deviceId) {
      this.deviceId = deviceId;
      return this;
    }

    /**
     * Building starts the background load-and-construct thread when enableTrace is set.
     */
    public TraceManager build() {
      Object result = PatchProxy.apply(this, Builder.class, "2");
      if (result != PatchProxyResult.class) {
          return (TraceManager) result;
      }

      return new TraceManager(this);
    }
  }
}
