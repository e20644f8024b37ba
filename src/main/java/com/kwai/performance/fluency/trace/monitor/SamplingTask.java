/*
 * Runs the trace sampler loop. Each round writes a begin marker to the shared TraceContext
 * pending-event queue, takes a backtrace of the main thread or of every Java thread, and may also
 * take native-only stacks for tids under /proc/self/task that no Java thread claimed. It then
 * writes an end marker and sleeps until the next interval. Modes, filters and the interval are
 * read from TraceContext and SamplingInterval on each round, while the tid offset found through
 * ThreadPriority is cached across rounds. The loop stops when the time limit passes while thread
 * sampling is off, which schedules EndTraceTask, or when SamplingInterval.isSamplingRunning is
 * set; it then enqueues an ENDMARK entry.
 */
package com.kwai.performance.fluency.trace.monitor;

import android.os.Looper;
import android.util.Log;

import anr.AnrEnvUtils;

import kotlin.collections.ArraysKt;

import com.kwai.performance.fluency.performance.utils.SleepUtils;
import com.kwai.performance.fluency.performance.utils.ThreadPriority;
import com.kwai.performance.fluency.trace.monitor.config.TraceConfigModel;
import com.kwai.performance.stability.fastunwind.BacktraceUtil;

import app.common.thread.BackgroundExecutor;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

import nativeutil.NativeSwitch;

import kotlin.jvm.internal.Intrinsics;

import text.KotlinStrings;
import util.text2.StringUtils;

import tracing.BacktraceData;
import tracing.CustomTraceData;
import app.trace.CustomTraceRecorder;
import app.trace.SamplingInterval;
import app.trace.ThreadInfo;
import app.trace.TraceContext;
import tracing.TraceEntry;
import app.trace.TraceEventFormatter;
import app.trace.TraceFileWriter;

/**
 * Holds no fields; all per-run state lives in the locals of run() and in static TraceContext,
 * SamplingInterval and CustomTraceRecorder fields.
 */
public final class SamplingTask implements Runnable {
  public static final SamplingTask INSTANCE = new SamplingTask();

  @Override
  public final void run() {
    try {
      SamplingInterval samplingInterval = SamplingInterval.INSTANCE;
      Objects.requireNonNull(samplingInterval);
      // Anchor for the time-limit check below; it is reset on every run, so each run measures its
      // limit from its own start.
      TraceContext.baseTimestamp = TraceContext.INSTANCE.getMillisTimestamp();
      long intervalMs = samplingInterval.computeIntervalMs();
      long microsPerMilli = 1000;
      // Seeded with one full interval so the first round's overrun term (intervalMicro -
      // prevRunMicro) is zero while the interval stays unchanged.
      long prevRunMicro = intervalMs * microsPerMilli;
      // Round counter, shown as count:i in both markers; it advances only after a full round, not
      // after a custom-trace-only pass.
      int i = 0;
      TraceContext companion2;
      while (true) {
        companion2 = TraceContext.INSTANCE;
        if (!companion2.isThreadSamplingOn()) {
          // Difference from baseTimestamp divided by 1000; with no config the limit is 5, so a
          // difference of 6000 gives 6 and ends the trace.
          long dev = (companion2.getMillisTimestamp() - TraceContext.baseTimestamp) / microsPerMilli;
          TraceConfigModel traceConfig = companion2.getTraceConfig();
          if (dev > (traceConfig == null ? 5L : traceConfig.timeLimit)) {
            BackgroundExecutor.execute(EndTraceTask.INSTANCE);
            break;
          }
        }
        // Checked at the top of every round, so setting this flag elsewhere stops the loop at the
        // next round boundary, after the current sleep.
        if (SamplingInterval.isSamplingRunning) {
          break;
        }
        TraceConfigModel traceConfigModel = TraceContext.traceConfig;
        // In custom-trace-only mode no stacks are taken; the loop only polls once a second, so the
        // time-limit and stop checks above still run.
        if (traceConfigModel == null ? false : traceConfigModel.onlyCustomTrace) {
          Thread.sleep(1000L);
          continue;
        }
        LinkedHashSet<Integer> useThreadList = new LinkedHashSet<>();
        if (companion2.shouldDumpPureNative() && companion2.shouldUseFastUnwind()) {
          try {
            LinkedHashSet<Integer> tidList = new LinkedHashSet<>();
            // Each directory under /proc/self/task is named by a tid of this process; a
            // non-numeric name throws and is handled by the catch below.
            File[] listFiles = new File("/proc/self/task/").listFiles();
            Intrinsics.checkNotNull(listFiles);
            int length = listFiles.length;
            for (int i2 = 0; i2 < length; i2++) {
              File f = listFiles[i2];
              if (f.isDirectory()) {
                String name = f.getName();
                Intrinsics.checkNotNullExpressionValue(name, "f.name");
                tidList.add(Integer.parseInt(name));
              }
            }
            useThreadList = tidList;
          } catch (Throwable th) {
            Intrinsics.stringPlus("getThreadTidList:", Log.getStackTraceString(th));
            // On any failure the native pass gets an empty set, so that round records Java stacks
            // only.
            useThreadList = new LinkedHashSet<>();
          }
        }
        TraceContext companion3 = TraceContext.INSTANCE;
        long nsTime = companion3.getMicroTimestamp();
        // Begin marker of the round; nsTime also stamps every Java backtrace entry of the round so
        // they group under one sample point, and the true flag sets it apart from the end marker,
        // which passes false.
        TraceEntry traceEntry = new TraceEntry(TraceEntryDataType.CUSTOMTRACE, nsTime, new CustomTraceData(666666, 20000000L, "sampling", Intrinsics.stringPlus("count:", i), nsTime, true), companion3.getEventSequence().getAndIncrement());
        companion3.getPendingEvents().add(traceEntry);
        long samplingStartTime = companion3.getMicroTimestamp();
        Thread[] threadArr;
        // Single-thread mode samples only the main looper thread and also skips the native-only
        // pass further down.
        if (companion3.isSingleThreadSampling()) {
          Thread mThread = Looper.getMainLooper().getThread();
          Intrinsics.checkNotNullExpressionValue(mThread, "getMainLooper().thread");
          threadArr = new Thread[] { mThread };
        } else {
          Object threadList = AnrEnvUtils.getThreadList().first;
          Intrinsics.checkNotNullExpressionValue(threadList, "{\n      AnrEnvUtils.getThreadList().first\n    }");
          threadArr = (Thread[]) threadList;
        }
        int length2 = threadArr.length;
        for (int i3 = 0; i3 < length2; i3++) {
          Thread threadItem = threadArr[i3];
          TraceContext companion4 = TraceContext.INSTANCE;
          if (companion4.shouldDumpPureNative() && companion4.shouldUseFastUnwind()) {
            CustomTraceRecorder companion5 = CustomTraceRecorder.INSTANCE;
            companion5.recordPerfMonitor("getThreadSystemTid", 3L);
            ThreadPriority companion6 = ThreadPriority.INSTANCE;
            Objects.requireNonNull(companion6);
            Intrinsics.checkParameterIsNotNull(threadItem, "thread");
            NativeSwitch nativeSwitch = NativeSwitch.INSTANCE;
            int systemTid;
            // Threads already sampled through Java are dropped from the native-only tid list
            resolveTid: {
              if (!nativeSwitch.isDisabled()) {
                // An offset of -1 means unknown: it is looked up by searching memory from the
                // current thread's native address, with a bound of 32, for this thread's own tid,
                // then reused for every other thread.
                if (ThreadPriority.tidOffset == -1L) {
                  Thread currentThread = Thread.currentThread();
                  Intrinsics.checkExpressionValueIsNotNull(currentThread, "currentThread");
                  long addressReal = companion6.getThreadAddress(currentThread);
                  if (addressReal == 0L) {
                    systemTid = 0;
                    break resolveTid;
                  }
                  long addressStimulated;
                  if (nativeSwitch.isDisabled()) {
                    addressStimulated = -1L;
                  } else {
                    addressStimulated = ThreadPriority.searchMemory(addressReal, 32L, android.os.Process.myTid());
                  }
                  ThreadPriority.tidOffset = addressStimulated;
                  // A failed search stores -1 again, so the lookup is retried for the next thread;
                  // the tid meanwhile resolves to 0.
                  if (addressStimulated == -1L) {
                    systemTid = 0;
                    break resolveTid;
                  }
                }
                long addressReal = companion6.getThreadAddress(threadItem);
                if (addressReal != 0L) {
                  // Reads the tid at the same offset inside the sampled thread's native object.
                  systemTid = ThreadPriority.getTidFromAddress(addressReal + ThreadPriority.tidOffset);
                } else {
                  systemTid = 0;
                }
              } else {
                systemTid = 0;
              }
            }
            // Unresolved threads give tid 0, which removes nothing, so their kernel thread can
            // still be sampled again in the native pass.
            useThreadList.remove(systemTid);
            companion5.recordPerformanceDetail("getThreadSystemTid", 3L);
          }
          Objects.requireNonNull(TraceEventFormatter.INSTANCE);
          // The sampler's and the writer's own threads are skipped
          boolean romPrivate;
          if (threadItem != null) {
            Objects.requireNonNull(SamplingInterval.INSTANCE);
            boolean isTraceThread;
            if (Intrinsics.areEqual(threadItem, SamplingInterval.samplingThread)) {
              isTraceThread = true;
            } else {
              Objects.requireNonNull(TraceFileWriter.INSTANCE);
              isTraceThread = Intrinsics.areEqual(threadItem, TraceFileWriter.writerThread);
            }
            romPrivate = isTraceThread;
          } else {
            // A null array slot is skipped like the sampler and writer threads.
            romPrivate = true;
          }
          if (!romPrivate) {
            // In only-native mode no Java backtrace is taken; the thread at most served to prune
            // the tid set above.
            if (!companion4.isOnlyNative()) {
              CustomTraceRecorder companion7 = CustomTraceRecorder.INSTANCE;
              companion7.recordPerfMonitor("runningCheck", 2L);
              boolean runningCheck = threadItem.getState().equals(Thread.State.RUNNABLE);
              companion7.recordPerformanceDetail("runningCheck", 2L);
              // With the running-only filter, threads not in RUNNABLE state are skipped; the state
              // check is timed in CustomTraceRecorder either way.
              if (!companion4.isOnlyRunningThread() || runningCheck) {
                Pattern pattern = TraceContext.threadFilterPattern;
                // A null pattern accepts every thread; otherwise the whole thread name must match.
                if (pattern == null || pattern.matcher(threadItem.getName()).matches()) {
                  String filterThread = threadItem.getName();
                  Intrinsics.checkNotNullExpressionValue(filterThread, "threadItem.name");
                  companion7.recordPerfMonitor(filterThread, 1L);
                  Objects.requireNonNull(SamplingInterval.INSTANCE);
                  Object traceElements;
                  // Fast unwind yields one String from the native unwinder, otherwise a List of
                  // StackTraceElement; either goes into BacktraceData as the trace elements.
                  if (companion4.shouldUseFastUnwind()) {
                    TraceConfigModel traceConfigModel3 = TraceContext.traceConfig;
                    Boolean dumpJavaNative = traceConfigModel3 == null ? false : traceConfigModel3.dumpJavaNative;
                    if (!BacktraceUtil.loaded) {
                      traceElements = null;
                    } else {
                      traceElements = BacktraceUtil.GetTraceElementsString(threadItem, threadItem == Thread.currentThread(), dumpJavaNative, false);
                    }
                  } else {
                    StackTraceElement[] stackTrace = threadItem.getStackTrace();
                    Intrinsics.checkNotNullExpressionValue(stackTrace, "thread.stackTrace");
                    traceElements = ArraysKt.toList(stackTrace);
                  }
                  Intrinsics.checkNotNullExpressionValue(traceElements, "if (TraceTask.isUseFastUnwind) {\n      BacktraceUtil.getTraceElementsString(thread, TraceTask.dumpJavaNative, false)\n    } else {\n      thread.stackTrace.toList()\n    }");
                  long sampleTime = companion4.getMicroTimestamp();
                  String traceFilterThread = threadItem.getName();
                  Intrinsics.checkNotNullExpressionValue(traceFilterThread, "threadItem.name");
                  companion7.recordPerformanceDetail(traceFilterThread, 1L);
                  int length3;
                  if (companion4.shouldUseFastUnwind()) {
                    String traceString = (String) traceElements;
                    // These two strings are error results from the unwinder; length3 is reused as
                    // a flag, and 1 drops the sample instead of enqueueing it.
                    if (Intrinsics.areEqual(traceString, "ERROR_SYSTEM_CALL") ? true : Intrinsics.areEqual(traceString, "ERROR_THREAD_TIMEOUT")) {
                      Intrinsics.stringPlus("trace error:", traceElements);
                      length3 = 1;
                    } else {
                      length3 = 0;
                    }
                  } else {
                    length3 = 0;
                  }
                  if (length3 == 0) {
                    // The entry is stamped with the round's start nsTime, while sampleTime in
                    // BacktraceData keeps the actual capture moment.
                    BacktraceData backtraceData = new BacktraceData(new ThreadInfo(threadItem), traceElements, nsTime, sampleTime, threadItem.getId());
                    TraceEntry traceEntry3 = new TraceEntry(TraceEntryDataType.BACKTRACE, nsTime, backtraceData, companion4.getEventSequence().getAndIncrement());
                    companion4.getPendingEvents().add(traceEntry3);
                    if (companion4.isThreadSamplingOn()) {
                      // Drop entries that fall outside the retained time window
                      while (true) {
                        TraceContext companion8 = TraceContext.INSTANCE;
                        TraceEntry fixd = companion8.getPendingEvents().peek();
                        // The head is polled while its timestamp is more than retryLimit *
                        // 1,000,000 away from nsTime; with retryLimit 5 a 5,000,000-unit window is
                        // kept, and an empty queue falls back to nsTime, giving 0 and ending the
                        // trim.
                        if (Math.abs((fixd == null ? nsTime : fixd.timestamp) - nsTime) <= TraceContext.retryLimit * 1000 * 1000) {
                          break;
                        }
                        companion8.getPendingEvents().poll();
                      }
                    }
                  }
                } else {
                  Intrinsics.stringPlus("unmatch threadname:", threadItem.getName());
                }
              }
            }
          }
        }
        TraceContext companion11 = TraceContext.INSTANCE;
        long allThreadSamplingTimes = companion11.getMicroTimestamp();
        Objects.requireNonNull(CustomTraceRecorder.INSTANCE);
        // Duration of the Java pass for this round, in getMicroTimestamp units.
        CustomTraceRecorder.performanceDetailTimes.add(Long.valueOf(allThreadSamplingTimes - samplingStartTime));
        // Native pass: each tid left in the set had no matching Java thread in this round.
        if (!companion11.isSingleThreadSampling() && companion11.shouldDumpPureNative() && companion11.shouldUseFastUnwind()) {
          long before = companion11.getMicroTimestamp();
          long nativeStartTime = companion11.getMicroTimestamp();
          Iterator<Integer> iterator = useThreadList.iterator();
          while (iterator.hasNext()) {
            int tid = ((Number) iterator.next()).intValue();
            CustomTraceRecorder.INSTANCE.recordPerfMonitor(Intrinsics.stringPlus("tid:", tid), 1L);
            String stackTraceForNative;
            if (!BacktraceUtil.loaded) {
              stackTraceForNative = null;
            } else {
              stackTraceForNative = BacktraceUtil.GetTraceElementsStringForNative(tid);
            }
            Intrinsics.checkNotNullExpressionValue(stackTraceForNative, "getTraceElementsStringForNative(tid)");
            long sampleTime = TraceContext.INSTANCE.getMicroTimestamp();
            Objects.requireNonNull(SamplingInterval.INSTANCE);
            String label;
            try {
              // The thread name is read from the kernel's stat file; any read or parse failure
              // labels the entry unknow.
              String filePath = "/proc/self/task/" + tid + "/stat";
              File targetFile = new File(filePath);
              try (BufferedReader inputReader = new BufferedReader(new FileReader(targetFile))) {
                String line = inputReader.readLine();
                Intrinsics.checkNotNullExpressionValue(line, "statLine");
                // The second field of the stat line is the thread name in parentheses
                List statList = StringUtils.split(line, new String[] { " " }, false, 0, 6, null);
                // For example, a line "1234 (RenderThread) S ..." gives the field
                // "(RenderThread)", and removing both parentheses leaves RenderThread.
                String parenthesizedName = (String) statList.get(1);
                label = KotlinStrings.replace(KotlinStrings.replace(parenthesizedName, "(", "", false, 4, null), ")", "", false, 4, null);
              }
            } catch (Throwable th2) {
              label = "unknow";
            }
            CustomTraceRecorder.INSTANCE.recordPerformanceDetail(Intrinsics.stringPlus("tid:", tid), 1L);
            // Native entries use before, the start of the native pass, as their timestamp and
            // begin time, so they group apart from the Java pass's nsTime.
            BacktraceData backtraceData = new BacktraceData(new ThreadInfo(tid, label), stackTraceForNative, before, sampleTime, tid);
            TraceContext companion14 = TraceContext.INSTANCE;
            TraceEntry traceEntry3 = new TraceEntry(TraceEntryDataType.BACKTRACE, before, backtraceData, companion14.getEventSequence().getAndIncrement());
            companion14.getPendingEvents().add(traceEntry3);
          }
          long anrThreadsTimes = TraceContext.INSTANCE.getMicroTimestamp();
          Objects.requireNonNull(CustomTraceRecorder.INSTANCE);
          // Duration of the native pass, kept apart from the Java pass time.
          CustomTraceRecorder.pendingTimestamps.add(Long.valueOf(anrThreadsTimes - nativeStartTime));
        }
        TraceContext companion15 = TraceContext.INSTANCE;
        long endTime = companion15.getMicroTimestamp();
        int recordCount = i + 1;
        // The end marker repeats the begin marker's count with a false flag; recordCount is only
        // written back to i after the sleep.
        TraceEntry traceEntry3 = new TraceEntry(TraceEntryDataType.CUSTOMTRACE, endTime, new CustomTraceData(666666, 20000000L, "sampling", Intrinsics.stringPlus("count:", i), endTime, false), companion15.getEventSequence().getAndIncrement());
        companion15.getPendingEvents().add(traceEntry3);
        // Cost of the round from begin marker to end marker.
        long consumeCostTimes = endTime - nsTime;
        long t = companion15.getMicroTimestamp();
        // Re-read each round, so an interval change applies from the next sleep.
        long intervalMicro = samplingInterval.computeIntervalMs() * microsPerMilli;
        // Sleep for the rest of the interval, compensating for how long the previous sleep overran
        long adjustTimestemp = intervalMicro - consumeCostTimes + (intervalMicro - prevRunMicro);
        // For example, an interval of 10 ms gives intervalMicro 10000; a cost of 3000 and a last
        // sleep of 12000 give 10000-3000-2000 = 5000, while a result of -2500 becomes -2500 +
        // (0+1)*10000 = 7500, the next interval boundary.
        if (adjustTimestemp < 0L) {
          adjustTimestemp += (Math.abs(adjustTimestemp) / intervalMicro + 1L) * intervalMicro;
        }
        long microTimestemp4 = adjustTimestemp / microsPerMilli;
        Objects.requireNonNull(SleepUtils.INSTANCE);
        // Sleeping happens only through the native usleep, so with the native switch disabled
        // rounds run back to back.
        if (!NativeSwitch.INSTANCE.isDisabled() && adjustTimestemp >= 0L) {
          SleepUtils.nativeUsleep(adjustTimestemp);
        }
        // Time actually spent from t through the sleep, which feeds the next round's overrun
        // correction.
        prevRunMicro = companion15.getMicroTimestamp() - t;
        Objects.requireNonNull(CustomTraceRecorder.INSTANCE);
        // Per-round cost history next to the pass durations recorded above.
        CustomTraceRecorder.recordedTimestamps.add(Long.valueOf(consumeCostTimes));
        i = recordCount;
      }
      // Reached after either break; the ENDMARK entry closes the stream of events for this run.
      long nsTime3 = companion2.getMicroTimestamp();
      TraceEntry traceEntry2 = new TraceEntry(TraceEntryDataType.ENDMARK, nsTime3, nsTime3, companion2.getEventSequence().getAndIncrement());
      companion2.getPendingEvents().add(traceEntry2);
    } catch (Throwable thrown) {
      // Checked exceptions such as the InterruptedException from the sleeps leave run() unchanged,
      // though run() cannot declare them.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions without declaring them
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
