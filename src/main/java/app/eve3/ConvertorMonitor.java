/*
 * Logs the outcome of a log event conversion, identified by a type and an event string, through
 * EveLogger2. startTime begins at -1, and onSuccess treats any negative startTime as "not
 * started", logging an error-style message instead of the plain success message. It writes nothing
 * except these log lines.
 */
package app.eve3;

import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import event.EveLogger2;

public final class ConvertorMonitor {
  @NotNull
  public static final Companion Companion;
  
  @NotNull
  public String event;
  
  public long startTime;
  
  @NotNull
  public String type;
  
  static {
    Companion = new Companion(null);
  }
  
  public ConvertorMonitor(@NotNull String type, @NotNull String event, DefaultConstructorMarker marker) {
    // When PatchProxy reports the call as handled, the constructor returns at once and leaves all
    // three fields unset.
    if (PatchProxy.applyVoidTwoRefs(type, event, this, ConvertorMonitor.class, "1"))
      return; 
    this.type = type;
    this.event = event;
    // -1 marks the monitor as not started; onSuccess checks for any negative value, not just -1.
    this.startTime = -1L;
  }
  
  public final void onSuccess() {
    if (PatchProxy.applyVoid(this, ConvertorMonitor.class, "3"))
      return;
    // Example: a freshly built monitor with startTime -1 takes this branch and logs "... onSuccess
    // error with not start", then returns without the success message.
    if (this.startTime < 0L) {
      StringBuilder stringBuilder = new StringBuilder();
      stringBuilder.append("LogEventConvertorMonitor type:");
      stringBuilder.append(this.type);
      stringBuilder.append(" event:");
      stringBuilder.append(this.event);
      stringBuilder.append(" onSuccess error with not start");
      EveLogger2.INSTANCE.logInfo(stringBuilder.toString());
      return;
    } 
    StringBuilder stringBuilder2 = new StringBuilder();
    stringBuilder2.append("LogEventConvertorMonitor type:");
    stringBuilder2.append(this.type);
    stringBuilder2.append(" event:");
    stringBuilder2.append(this.event);
    stringBuilder2.append(" onSuccess");
    EveLogger2.INSTANCE.logInfo(stringBuilder2.toString());
  }
  
  public static final class Companion {
    public Companion() {}

    public Companion(DefaultConstructorMarker marker) {}
  }
}
