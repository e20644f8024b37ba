/*
 * Plays a bundled sound resource once or repeated through a one-stream notification SoundPool,
 * then calls a finish callback on the main thread. playOneShot registers a CompletableDeferred for
 * the sample it is loading, and the pool's load-complete listener completes it. It then measures
 * the clip length with a MediaPlayer, plays the clip, and schedules the unload and callback after
 * the total play time. playOneShotNoSuspend is a fire-and-forget wrapper on PushScope.
 */
package app.social

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.SoundPool
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import com.kwai.android.common.coroutines.PushScope
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

object PushBells {

    /**
     * Before API 23 the legacy constructor selects the notification stream directly; later
     * versions express the same usage through AudioAttributes. Both build a pool of one stream.
     */
    private val soundPool: SoundPool = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
        SoundPool(1, AudioManager.STREAM_NOTIFICATION, 100)
    } else {
        val attributes =  AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
            .build()
        SoundPool.Builder()
            .setAudioAttributes(attributes)
            .setMaxStreams(1)
            .build()
    }

    /**
     * Maps each sample id returned by load to the deferred that waits for it; an entry lives only
     * until its load completes.
     */
    private val pendingLoads = HashMap<Int, CompletableDeferred<Int>>()

    init {
        // The listener takes the entry under the same lock used during registration, so it cannot
        // look up an id before playOneShot has stored its deferred.
        soundPool.setOnLoadCompleteListener { _, sampleId, _ ->
            synchronized(pendingLoads) { pendingLoads.remove(sampleId) }?.complete(sampleId)
        }
    }

    suspend fun playOneShot(context: Context, resId: Int, playTimes: Int, finishCallback: () -> Unit) {
        // Five-second fallback used when loading or measuring fails or yields a non-positive
        // length.
        var duration = TimeUnit.SECONDS.toMillis(5)
        var loadedSampleId = 0
        // Any failure skips playback; the callback still fires after the fallback delay
        kotlin.runCatching {
            val loadCompleteDeferred = CompletableDeferred<Int>()
            synchronized(pendingLoads) {
                loadedSampleId = soundPool.load(context, resId, 1)
                pendingLoads[loadedSampleId] = loadCompleteDeferred
            }
            // 等待初始化完成
            val sampleId = loadCompleteDeferred.await()
            // SoundPool's loop count means extra repeats, so playTimes 3 gives loop 2 and three
            // plays, and the wait becomes three clip lengths; values below 1 play once.
            val playTimesCp = if (playTimes < 1) 1 else playTimes
            duration = getDuration(context, resId).toLong() * playTimesCp
            if (duration <= 0) duration = TimeUnit.SECONDS.toMillis(5)
            soundPool.play(sampleId, 1.0f, 1.0f, 1, playTimesCp - 1, 1.0f)
        }

        // Runs even when playback failed, so callers always get the callback; unloading here frees
        // the sample only after it has finished playing.
        Handler(Looper.getMainLooper()).postDelayed({
            if (loadedSampleId != 0) soundPool.unload(loadedSampleId)
            finishCallback.invoke()
        }, duration)
    }

    /**
     * Opens the raw resource through an android.resource URI and prepares it synchronously to read
     * its length in milliseconds, releasing the player before returning.
     */
    private suspend fun getDuration(context: Context, resId: Int): Int = PushScope.async {
        val uri = Uri.parse("android.resource://${context.packageName}/${resId}")
        val mp = MediaPlayer()
        mp.setDataSource(context, uri)
        mp.setAudioStreamType(AudioManager.STREAM_MUSIC)
        mp.prepare()
        val duration = mp.duration
        mp.release()
        duration
    }.await()

    fun playOneShotNoSuspend(context: Context, resId: Int, playTimes: Int = 1, finishCallback: () -> Unit = {}) {
        PushScope.launch { playOneShot(context, resId, playTimes, finishCallback) }
    }

}
