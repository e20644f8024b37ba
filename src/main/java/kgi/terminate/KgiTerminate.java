/*
 * Shuts down the whole framework or single channels when the switch config changes or a thread
 * throws an uncaught exception. A singleton forwards uncaught exceptions to the shared Terminator.
 * The Terminator checks TerminateGate for initialization and channel status, and calls KgiInit to
 * initialize or terminate. Stops are reported through KgiReport. Closing a channel sends an error
 * event upward, then writes one fresh state to both its primary and secondary handles. Each
 * Terminator method first lets the patch hook take over and returns at once if it does.
 */
package kgi.terminate;

import com.kwai.robust.PatchProxy;

import app.config15.ChannelConfig;
import app.engine.event.EngineEventDispatcher;
import app.event4.ChannelEvent;

import kgi.KgiLog;
import kgi.KgiReport;
import kgi.init.KgiInit;

import kgi.channel.ChannelHandles;
import channel.ChannelRegistry;
import kgi.channel.ChannelState;
import channel.ChannelStateUpdater;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.JvmStatic;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import gate.TerminateGate;

/**
 * 终止框架或单个通道
 */
public final class KgiTerminate {

    public static final KgiTerminate INSTANCE = new KgiTerminate();

    /**
     * Entry point for uncaught exceptions, delegating to the shared terminator below.
     */
    public final void process(Thread thread, Throwable throwable) {
        terminator.handleUncaughtException(thread, throwable);
    }

    @NotNull
    public static final Terminator terminator = new Terminator(null);

    public static final class Terminator {

        public Terminator() {
        }

        /**
         * Marker-taking constructor used to build the static terminator field; it does nothing
         * with the marker.
         */
        public Terminator(DefaultConstructorMarker marker) {
        }

        @JvmStatic
        public final void terminateChannel(int channel) {
            if (PatchProxy.applyVoidInt(Terminator.class, "1", this, channel)) {
                return;
            }
            //通道未注册、已经关闭、已经失败，直接返回
            if (!TerminateGate.isChannelRegistered(channel) || TerminateGate.isChannelClosed(channel) || TerminateGate.isChannelFailed(channel)) {
                return;
            }
            //发通道事件给上层
            EngineEventDispatcher.INSTANCE.dispatch(new ChannelEvent.ChannelErrorEvent(channel, null, 2, null));

            //更新通道状态
            if (!PatchProxy.applyVoidInt(ChannelStateUpdater.class, "10", null, channel)) {
                // The state update is skipped as a whole when the patch hook on
                // ChannelStateUpdater handles it. The same state object is written to both
                // handles.
                ChannelHandles handles = ChannelRegistry.getHandles(channel);
                ChannelState state = new ChannelState(channel, null, null, null, null, null, null, null, 0L, 508, null);
                ChannelStateUpdater.updateState(handles.getPrimary(), channel, state);
                ChannelStateUpdater.updateState(handles.getSecondary(), channel, state);
            }
        }

        @JvmStatic
        public final void handleSwitchConfigChanged(@NotNull ChannelConfig config) {
            if (PatchProxy.applyVoidOneRefs(config, this, Terminator.class, "2")) {
                return;
            }
            // The null check runs only after the patch hook has had its chance, so a hook can
            // receive a null config.
            Intrinsics.checkNotNullParameter(config, "kgiSwitchConfig");
            KgiLog.d("KgiTerminate#handleSwitchConfigChanged : kgiSwitchConfig = " + config, false, 2, null);

            //判断本次更新后，Kgi各项参数是否均能支持框架正常运行
            boolean isCurrentConfigActive = config.enable && config.channels != null && !config.channels.isEmpty();
            // Inactive means disabled, or a channel list that is null or empty. For example,
            // enable=true with channels=[] terminates the whole framework and returns.
            if (!isCurrentConfigActive) {
                KgiInit.terminate(true);
                KgiReport.reportKgiStop("NORMAL", "终止框架：SwitchConfig主动关闭");
                return;
            }

            //如果一开始就没有初始化，现在需要初始化了
            if (!TerminateGate.isInitialized()) {
                // When the framework was never started, a full init replaces any per-channel work,
                // so channel comparison is skipped.
                KgiInit.init();
                return;
            }

            //已经初始化了，判断需要关闭哪些通道
            Iterable<Integer> needStopChannels = KgiInit.INSTANCE.getPendingIds();
            // Ids absent from the new config are gathered before any channel is terminated. For
            // example, pending [1,2,3] with config channels [2] collects [1,3].
            ArrayList<Integer> shutdownChannelsTemp = new ArrayList<>();
            for (Object pendingId : needStopChannels) {
                int channelId = ((Number) pendingId).intValue();
                if (config.channels == null || !config.channels.contains(Integer.valueOf(channelId))) {
                    shutdownChannelsTemp.add(channelId);
                }
            }

            for (int shutdownChannelId : shutdownChannelsTemp) {
                // terminateChannel returns quietly for unregistered, closed or failed channels,
                // but a stop is still reported here for every collected id.
                KgiTerminate.terminator.terminateChannel(shutdownChannelId);
                KgiReport.reportKgiChannelStop(shutdownChannelId, "NORMAL", "终止通道：SwitchConfig主动关闭");
            }
        }

        @JvmStatic
        public final void handleUncaughtException(@Nullable Thread t, @NotNull Throwable throwable) {
            if (PatchProxy.applyVoidTwoRefs(t, throwable, this, Terminator.class, "9")) {
                return;
            }
            Intrinsics.checkNotNullParameter(throwable, "t");
            /* 处理未捕获异常，已初始化时终止框架 */
            if (TerminateGate.isInitialized()) {
                // Termination runs only when initialized; the stop report below is sent either
                // way.
                KgiInit.terminate(true);
            }
            // The thread may be null, in which case the message shows null as its name.
            KgiReport.reportKgiStop("OTHER_EXCEPTION", "终止框架：线程[" + (t != null ? t.getName() : null) + "]发生未处理异常 " + throwable);
        }
    }
}
