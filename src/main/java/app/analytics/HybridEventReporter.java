/*
 * Serializes a protobuf-nano message and sends it as the payload of a ProtoEvent to the app
 * environment's event logger. The event's common params carry sdkName and its type field carries
 * logType. The static logEvent simply passes its arguments to the companion's reportHybridEvent.
 */
package app.analytics;

import android.util.Log;

import com.google.protobuf.nano.MessageNano;

import logging.Logger2;

import org.jetbrains.annotations.NotNull;

import app.velvara.AppEnvironment;
import app.renbetor.CommonParams2;
import app.renbetor.EventLogger;
import app.renbetor.ProtoEvent;

/**
 * HybridEvent信息上报工具类
 */
public class HybridEventReporter {

  public static final Companion Companion = new Companion();

  public static void logEvent(@NotNull MessageNano hybridEvent, @NotNull String sdkName, @NotNull String logType) {
    Companion.reportHybridEvent(hybridEvent, sdkName, logType);
  }

  public static final class Companion {

    public Companion() {
    }

    /**
     * 上报HybridEvent
     * @param hybridEvent 上报的事件
     * @param sdkName 上报sdkName
     * @param logType 上报logType
     */
    public final void reportHybridEvent(@NotNull MessageNano hybridEvent, @NotNull String sdkName, @NotNull String logType) {
      Logger2.infoTagged("Reporter", "--- reportHybridEvent, hybridEvent:" + hybridEvent);
      byte[] encoded = null;

      try {
        encoded = MessageNano.toByteArray(hybridEvent);
      } catch (Exception e) {
        Logger2.infoTagged("Reporter","---- reportHybridEvent, exception:" + e.getMessage() + ", " + Log.getStackTraceString(e));
      }

      // Reached only when the guarded serialization threw. This second attempt is not guarded, so
      // an exception here reaches the caller.
      if (encoded == null) {
        encoded = MessageNano.toByteArray(hybridEvent);
      }

      byte[] bytes = encoded;
      AppEnvironment env = AppEnvironment.get();
      EventLogger logger = env.getLogger();
      ProtoEvent.ProtoEventBuilder protoEvent = ProtoEvent.newBuilder();
      CommonParams2.CommonParamsBuilder commonParams = CommonParams2.newBuilder();
      commonParams.sdkName(sdkName);
      protoEvent.commonParams(commonParams.build());
      protoEvent.payload(bytes);
      protoEvent.type(logType);
      // The message goes in only as opaque bytes, and sdkName is the only common parameter set on
      // the event.
      logger.addProtoEvent(protoEvent.build());
    }
  }
}
