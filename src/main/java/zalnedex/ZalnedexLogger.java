/*
 * Implements LogPrinter by forwarding each level to the app's Log utility with every tag prefixed
 * "KW:TK:". For example, tag "Bridge" is logged as "KW:TK:Bridge". Each method first offers its
 * call to PatchProxy under its own id and skips logging when PatchProxy reports it handled.
 */
package zalnedex;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.utility.Log;
import tkhost.LogPrinter;

/**
 * The class holds no state, so one instance can serve all callers.
 */
public class ZalnedexLogger implements LogPrinter {
  @Override
  public void v(String tag, String message) {
    if (PatchProxy.applyVoidTwoRefs(tag, message, this, ZalnedexLogger.class, "1")) {
      return;
    }

    // The prefix is added on each call, and the message is passed through unchanged.
    Log.verbose("KW:TK:" + tag, message);
  }

  @Override
  public void v(String tag, String message, Throwable throwable) {
    // The three-argument variants hand the throwable to the matching Log overload with the same
    // prefix.
    if (PatchProxy.applyVoidThreeRefs(tag, message, throwable, this, ZalnedexLogger.class, "2")) {
      return;
    }

    Log.verbose("KW:TK:" + tag, message, throwable);
  }

  @Override
  public void d(String tag, String message) {
    if (PatchProxy.applyVoidTwoRefs(tag, message, this, ZalnedexLogger.class, "3")) {
      return;
    }

    Log.debug("KW:TK:" + tag, message);
  }

  @Override
  public void d(String tag, String message, Throwable throwable) {
    if (PatchProxy.applyVoidThreeRefs(tag, message, throwable, this, ZalnedexLogger.class, "4")) {
      return;
    }

    Log.debug("KW:TK:" + tag, message, throwable);
  }

  @Override
  public void i(String tag, String message) {
    if (PatchProxy.applyVoidTwoRefs(tag, message, this, ZalnedexLogger.class, "5")) {
      return;
    }

    Log.info("KW:TK:" + tag, message);
  }

  @Override
  public void i(String tag, String message, Throwable throwable) {
    if (PatchProxy.applyVoidThreeRefs(tag, message, throwable, this, ZalnedexLogger.class, "6")) {
      return;
    }

    Log.info("KW:TK:" + tag, message, throwable);
  }

  @Override
  public void w(String tag, String message) {
    if (PatchProxy.applyVoidTwoRefs(tag, message, this, ZalnedexLogger.class, "7")) {
      return;
    }

    Log.warn("KW:TK:" + tag, message);
  }

  @Override
  public void w(String tag, String message, Throwable throwable) {
    if (PatchProxy.applyVoidThreeRefs(tag, message, throwable, this, ZalnedexLogger.class, "8")) {
      return;
    }

    Log.warn("KW:TK:" + tag, message, throwable);
  }

  @Override
  public void w(String tag, Throwable throwable) {
    if (PatchProxy.applyVoidTwoRefs(tag, throwable, this, ZalnedexLogger.class, "9")) {
      return;
    }

    // With only a throwable available, the generic log call is made at WARN level with a null
    // message argument.
    Log.log(Log.LEVEL.WARN, null, "KW:TK:" + tag, throwable);
  }

  @Override
  public void e(String tag, String message) {
    if (PatchProxy.applyVoidTwoRefs(tag, message, this, ZalnedexLogger.class, "10")) {
      return;
    }

    Log.error("KW:TK:" + tag, message);
  }

  @Override
  public void e(String tag, String message, Throwable throwable) {
    if (PatchProxy.applyVoidThreeRefs(tag, message, throwable, this, ZalnedexLogger.class, "11")) {
      return;
    }

    Log.error("KW:TK:" + tag, message, throwable);
  }

  @Override
  public String stackTraceOf(Throwable throwable) {
    Object applyOneRefs = PatchProxy.applyOneRefs(throwable, this, ZalnedexLogger.class, "12");
    // PatchProxyResult.class is the value meaning "not handled"; any other result is cast to
    // String and returned in place of the stack trace.
    if (applyOneRefs != PatchProxyResult.class) {
      return (String) applyOneRefs;
    }

    return Log.getStackTraceString(throwable);
  }
}
