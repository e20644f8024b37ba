/*
 * Turns queued trace entries into formatted begin/end event text and writes that text,
 * zstd-compressed, to a ".zip" file under the external cache "os" directory. openFiles must run
 * before drainQueue or close, because it sets up every lateinit stream these use. It also creates
 * a 1 MiB memory-mapped ".mm" file whose buffer is handed to the compressing stream. drainQueue
 * empties TraceContext.pendingEvents into the 1 MiB direct pendingBuffer, compressing it whenever
 * less than 32 KiB is free and once more at the end. Backtrace samples become nested begin/end
 * events by diffing each thread's stack against the previous one kept in lastStacks.
 */
package app.trace

import android.os.Process
import android.util.Log
import app.backtrace.BacktraceResult
import appcontext.AppContextHolder
import com.kwai.performance.fluency.trace.monitor.TraceDrainTask
import com.kwai.performance.fluency.trace.monitor.TraceEntryDataType
import com.kwai.performance.stability.fastunwind.BacktraceUtil
import com.kwai.performance.stability.fastunwind.FastUnwindBackTraceElement
import com.velbeno.zcompress.ZstdDirectBufferCompressingStream
import java.io.File
import java.io.FileOutputStream
import java.io.RandomAccessFile
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.util.LinkedHashMap
import tracing.BacktraceData
import tracing.CustomTraceData
import tracing.TraceEntry

object TraceFileWriter {


    /**
     * 用于全量trace压缩的流
     */
    private lateinit var mOutputZstdOutputStream: FileOutputStream
    private lateinit var mOutputZstdFileChannel: FileChannel
    private lateinit var mOutputZstdFile: File

    /**
     * 存放当前事件
     */
    private val pendingBuffer: ByteBuffer = ByteBuffer.allocateDirect(1 shl 20)
    /**
     * Last stack emitted for each thread id, so a new sample only produces events for frames that
     * changed. A thread's entry is seeded with an empty list the first time it appears.
     */
    private val lastStacks: MutableMap<Number, List<Any>> = LinkedHashMap()
    /**
     * openFiles resets this to false.
     */
    @JvmField
    var enabled = false
    @JvmField
    val flushTask: Runnable = TraceDrainTask.INSTANCE


    fun getMmapFile(): File {
        return mOutputMmapFile
    }

    fun getZstdFile(): File {
        return mOutputZstdFile
    }

    /**
     * The compressing stream is closed before the channel it writes into, so its final output can
     * still reach the file. After that, the remaining resources are released.
     */
    fun close() {

        // 全量trace需要执行收尾工作
        mOutputZstdStream.close()
        mOutputZstdFileChannel.close()
        mOutputZstdOutputStream.close()
        mOutputMmapRAFFileChannel.close()
        mOutputMmapRAFFile.close()
    }


    @JvmField
    var writerThread: Thread? = null



    private lateinit var mOutputZstdStream: com.velbeno.zcompress.ZstdDirectBufferCompressingStream

    // 使用 mmap 直接写入文件
    private lateinit var mOutputMmapRAFFileChannel: FileChannel
    private lateinit var mOutputMmapRAFFile: RandomAccessFile
    private lateinit var mOutputMmapFile: File
    private lateinit var mMmapBuffer: MappedByteBuffer
    /**
     * Each call recreates both files from TraceContext.traceFileName and reopens every stream,
     * replacing the previous ones without closing them.
     */
    fun openFiles() {
        enabled = false

        val dir = AppContextHolder.getAppContext().externalCacheDir
        val subDir = File(dir, "os")
        if (!subDir.exists()) {
            subDir.mkdir()
        }

        // 使用zstd压缩trace文件
        var name = TraceContext.traceFileName + ".zip"
        mOutputZstdFile = File(subDir, name)
        mOutputZstdOutputStream = mOutputZstdFile.outputStream()
        // 获取输出流的 channel，作为 zstd 压缩结果的输出
        mOutputZstdFileChannel = mOutputZstdOutputStream.channel

        name = TraceContext.traceFileName + ".mm"
        mOutputMmapFile = File(subDir, name)
        if (!mOutputMmapFile.exists()) {
            mOutputMmapFile.createNewFile()
        }
        // 使用 mmap 直接写入文件
        mOutputMmapRAFFile = RandomAccessFile(mOutputMmapFile, "rw")
        // The length must be set before mapping: map covers channel.size(), so an empty new file
        // would give an empty buffer.
        mOutputMmapRAFFile.setLength((1 shl 20).toLong())
        mOutputMmapRAFFileChannel = mOutputMmapRAFFile.channel
        mMmapBuffer =
            mOutputMmapRAFFileChannel.map(
                FileChannel.MapMode.READ_WRITE,
                0,
                mOutputMmapRAFFileChannel.size()
            )

        try {
            mOutputZstdStream = ZstdDirectBufferCompressingStream(
                mMmapBuffer,
                3,
                mOutputZstdFileChannel
            )
        } catch (t: Throwable) {
            Log.e("TraceFileWriter", "openFiles: " + Log.getStackTraceString(t))
            mOutputZstdFileChannel.close()
            mOutputZstdOutputStream.close()
            mOutputMmapRAFFileChannel.close()
            mOutputMmapRAFFile.close()
            throw t
        }
    }


    /**
     * Runs until the queue is empty. Each entry's text is appended to pendingBuffer in queue
     * order, and the buffer is always flushed to the compressor before returning.
     */
    fun drainQueue() {
        val fakePid = Process.myPid()
        while (!TraceContext.pendingEvents.isEmpty()) {
            val entry: TraceEntry  = TraceContext.pendingEvents.poll()
            when (entry.type) {
                TraceEntryDataType.CUSTOMTRACE -> {
                    val v = (entry.payload as CustomTraceData)
                    val pid = v.pid
                    val line = StringBuilder()
                    // A custom entry maps to a single event, "B" for a begin and "E" for an end,
                    // with its name prefixed by "KS_CM_".
                    if (v.isBegin) {
                        line.append(
                            TraceEventFormatter.INSTANCE.formatEvent(
                                pid, "KS_CM_" + v.name, v.tid, v.timestamp, v.payload, "B"
                            )
                        )
                    } else {
                        line.append(
                            TraceEventFormatter.INSTANCE.formatEvent(
                                pid, "KS_CM_" + v.name, v.tid, v.timestamp, v.payload, "E"
                            )
                        )
                    }
                    pendingBuffer.put(line.toString().toByteArray())
                }

                TraceEntryDataType.BACKTRACE -> {

                    val event = entry.payload as BacktraceData
                    val stringBuilder = StringBuilder()

                    // Stays null when fast-unwind symbolization cannot run. In that case no stack
                    // events are emitted for this sample, but the sample is not retried either.
                    val frames: List<Any>?
                    if (TraceContext.INSTANCE.shouldUseFastUnwind()) {
                        val result = TraceEventFormatter.gson.fromJson(
                            event.payload as String,
                            BacktraceResult::class.java
                        )
                        val start = System.nanoTime()
                        var traceElements: Array<FastUnwindBackTraceElement>? = result.backtraces
                        // 解析完栈信息，实时换算符号
                        if (BacktraceUtil.isLibraryLoaded && traceElements != null) {
                            BacktraceUtil.SymbolizeTraceElements(traceElements, true)
                        } else {
                            traceElements = null
                        }
                        if (traceElements == null) {
                            frames = null
                        } else {
                            // The elapsed time in microseconds is recorded only when symbolization
                            // actually ran. Only elements with hasUnwind set are kept as frames.
                            val cost = (System.nanoTime() - start) / 1000
                            CustomTraceRecorder.perfMonitorTimes.add(cost)
                            frames = java.util.ArrayList()
                            for (t in traceElements) {
                                if (t.hasUnwind) {
                                    frames.add(t)
                                }
                            }
                        }
                    } else {
                        // Without fast unwind, the payload is already the list of frames.
                        frames = event.payload as List<Any>
                    }

                    // 符号化失败时跳过本次栈的差异计算
                    if (frames != null) {
                        val tid = event.tid
                        val currentFrames = frames
                        // The first sample seen for a thread writes a zero-length "trace begin
                        // mark" B/E pair at its timestamp.
                        if (!lastStacks.containsKey(tid)) {
                            lastStacks[tid] = emptyList()
                            stringBuilder.append(
                                TraceEventFormatter.INSTANCE.formatEvent(
                                    fakePid,
                                    event.getThread().getName(),
                                    tid,
                                    event.timestamp,
                                    "trace begin mark",
                                    "B"
                                )
                            )
                            stringBuilder.append(
                                TraceEventFormatter.INSTANCE.formatEvent(
                                    fakePid,
                                    event.getThread().getName(),
                                    tid,
                                    event.timestamp,
                                    "trace begin mark",
                                    "E"
                                )
                            )
                        }
                        val last = lastStacks[tid]
                        val last1 = last!!
                        var i = 0
                        var j = 0
                        // 从栈底开始比较，找出与上一次相同的公共部分
                        while (j < last.size && j < currentFrames.size) {
                            // Index 0 is the top of the stack and the last index is the bottom. i
                            // counts how many frames from the bottom match the previous sample.
                            if (currentFrames[currentFrames.size - i - 1] != last[last.size - 1 - i]) break
                            j++
                            i++
                        }
                        // Ends the previous sample's frames that lie above the shared part,
                        // starting from the top. Example: last [a,b,c] and current [x,b,c] give i
                        // = 2, so only a gets "E".
                        for (k in 0..<last.size - i) {
                            stringBuilder.append(
                                TraceEventFormatter.INSTANCE.formatEvent(
                                    fakePid,
                                    event.getThread().getName(),
                                    tid,
                                    event.timestamp,
                                    last1[k],
                                    "E"
                                )
                            )
                        }
                        // Begins the new frames from the deepest one upward, so they nest
                        // correctly. Continuing the example, only x gets "B". On a thread's first
                        // sample, every current frame is begun, bottom first.
                        for (k in currentFrames.size - i - 1 downTo 0) {
                            stringBuilder.append(
                                TraceEventFormatter.INSTANCE.formatEvent(
                                    fakePid,
                                    event.getThread().getName(),
                                    tid,
                                    event.timestamp,
                                    currentFrames[k],
                                    "B"
                                )
                            )
                        }
                        // Stored as is, so the next sample for this thread diffs against these
                        // frames.
                        lastStacks.put(tid, currentFrames)
                    }
                    // When frames is null, the builder is empty and nothing is written.
                    pendingBuffer.put(stringBuilder.toString().toByteArray())
                }

                TraceEntryDataType.ENDMARK -> {
                    val line = StringBuilder()
                    val entry = entry.payload as Long
                    // The payload is the end timestamp. The end-mark pair is written under a fixed
                    // thread id and thread name rather than a real thread.
                    val closeTid = 999999
                    line.append(
                        TraceEventFormatter.INSTANCE.formatEvent(
                            fakePid, "fakeThread", closeTid, entry, "trace end mark", "B"
                        )
                    )
                    line.append(
                        TraceEventFormatter.INSTANCE.formatEvent(
                            fakePid, "fakeThread", closeTid, entry, "trace end mark", "E"
                        )
                    )
                    pendingBuffer.put(line.toString().toByteArray())
                }

                else -> {} // 其他类型不管
            }
            // 缓冲区剩余空间不足时进行压缩写入
            val REMAINING_THRESHOLD = 32 * 1024
            // After each entry, the buffer is compressed and cleared once less than 32 KiB of its
            // 1 MiB is free. This leaves room for the next entry's text.
            if (pendingBuffer.remaining() < REMAINING_THRESHOLD) {
                // 将缓冲区切换到读模式，准备写入磁盘
                mOutputZstdStream.compress((pendingBuffer as Buffer).flip() as ByteBuffer)
                (pendingBuffer as Buffer).clear()
            }
        }
        // Flushes whatever is left, even if empty, then clears the buffer so the next drainQueue
        // call starts writing at position 0.
        mOutputZstdStream.compress((pendingBuffer as Buffer).flip() as ByteBuffer)
        (pendingBuffer as Buffer).clear()
    }
}
