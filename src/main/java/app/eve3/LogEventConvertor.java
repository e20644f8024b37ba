/*
 * Builds named convertors for names of the form "LOG.<type>" through a static ConvertorFactory
 * with priority 20, resolving the suffix to a LogEventType. Each convertor keeps its full name and
 * the resolved type. Its execute returns 0 unless PatchProxy supplies another value.
 */
package app.eve3;

import com.kuaishou.eve.kit.api.logSDK.LogEventType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import rpn.FunctionContext;
import convertor.ConvertorFactory;
import convertor.NamedConvertor;

public final class LogEventConvertor extends NamedConvertor {
  @NotNull
  public static final Companion Companion;
  
  @NotNull
  public static final ConvertorFactory FACTORY;
  
  @NotNull
  public final String name;
  
  @NotNull
  public final LogEventType type;
  
  static {
    Companion = new Companion(null);
    // Names of the form "LOG.<type>" get a convertor; unknown types fall back to LogEventType.unknown
    ConvertorFactory convertorFactory = new ConvertorFactory() {
        @Override
        @Nullable
        public NamedConvertor create(@NotNull String name) {
          Object object = PatchProxy.applyOneRefs(name, this, getClass(), "1");
          if (object != PatchProxyResult.class)
            return (NamedConvertor)object; 
          Intrinsics.checkNotNullParameter(name, "str");
          // The prefix check is case sensitive, so "log.x" yields null and the factory declines
          // the name.
          if (!StringsKt.startsWith(name, "LOG.", false))
            return null; 
          // Drops the four characters of "LOG."; for "LOG.click" this leaves "click".
          String typeName = name.substring(4);
          Intrinsics.checkNotNullExpressionValue(typeName, "this as java.lang.String).substring(startIndex)");
          try {
            LogEventType logEventType = LogEventType.valueOf(typeName);
            return new LogEventConvertor(name, logEventType);
          } catch (IllegalArgumentException illegalArgumentException) {
            // valueOf throws IllegalArgumentException when no constant's name matches exactly, so
            // any unmatched suffix, including the empty one from "LOG.", gets a convertor typed
            // unknown rather than null.
            return new LogEventConvertor(name, LogEventType.unknown);
          } 
        }
        
        @Override
        public int priority() {
          return 20;
        }
      };
    FACTORY = convertorFactory;
  }
  
  public LogEventConvertor(@NotNull String name, @NotNull LogEventType type) {
    super(name);
    Intrinsics.checkNotNullParameter(name, "name");
    Intrinsics.checkNotNullParameter(type, "type");
    this.name = name;
    this.type = type;
  }
  
  @Override
  @NotNull
  public Object execute(@Nullable FunctionContext functionContext, @Nullable Object arg) {
    Object object = PatchProxy.applyTwoRefs(functionContext, arg, this, LogEventConvertor.class, "1");
    // Returns a boxed integer 0 whenever PatchProxy yields PatchProxyResult.class; the argument is
    // never read.
    return (object != PatchProxyResult.class) ? object : 0;
  }
  
  public static final class Companion {
    public Companion() {}

    public Companion(DefaultConstructorMarker marker) {}
  }
}
