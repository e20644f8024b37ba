/*
 * Pairs a log event type with a filter and a body expression, both Evalable, and derives a tag
 * string from the type.
 */
package app.eve3;

import com.kuaishou.eve.kit.api.logSDK.LogEventType;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import rpn.Evalable;

public final class EventRule {
  @NotNull
  public final Evalable body;
  
  @NotNull
  public final Evalable filter;
  
  @NotNull
  public final String tag;
  
  @NotNull
  public final LogEventType type;
  
  public EventRule(@NotNull LogEventType type, @NotNull Evalable filter, @NotNull Evalable body) {
    Intrinsics.checkNotNullParameter(type, "type");
    Intrinsics.checkNotNullParameter(filter, "filter");
    Intrinsics.checkNotNullParameter(body, "body");
    this.type = type;
    this.filter = filter;
    this.body = body;
    // The tag carries the same "LOG." prefix that LogEventConvertor.FACTORY requires, followed by
    // the type's string form.
    this.tag = "LOG." + type;
  }
}
