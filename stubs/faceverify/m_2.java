// Stands in for the face-verify SDK's voice-prompt player (obfuscated as faceverify.m): plays the short audio clip of a verification tip through a SoundPool, from the bundled assets or a downloaded file.
package faceverify;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.SoundPool;

import appcontext.AppContextHolder;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class m_2 {
    /**
     * The pool; null until a() creates it.
     */
    public static SoundPool a;
    /**
     * Sound id of each clip key handed to the pool.
     */
    public static final Map<String, Integer> b = new ConcurrentHashMap<>();
    /**
     * Key of the clip asked for last; a clip that finishes loading plays only if it is still this one.
     */
    public static volatile String c;
    /**
     * Sound ids that finished loading and can be played at once.
     */
    public static final Set<Integer> e = ConcurrentHashMap.newKeySet();
    /**
     * Keys whose download is under way; their files are not complete yet.
     */
    public static final Set<String> downloading = ConcurrentHashMap.newKeySet();

    private static int streamId;

    private m_2() {
    }

    public static synchronized void a() {
        if (a != null) {
            return;
        }
        a = new SoundPool.Builder().setMaxStreams(1).build();
        a.setOnLoadCompleteListener((pool, soundId, status) -> {
            if (status != 0) {
                return;
            }
            e.add(soundId);
            String key = c;
            Integer wanted = key == null ? null : b.get(key);
            if (wanted != null && wanted == soundId) {
                a(soundId);
            }
        });
    }

    /**
     * Plays a loaded clip, stopping the one that is playing.
     */
    public static void a(int soundId) {
        SoundPool pool = a;
        if (pool == null) {
            return;
        }
        b();
        streamId = pool.play(soundId, 1f, 1f, 1, 0, 1f);
    }

    /**
     * Loads the clip key + ".mp3" from the folder dir, of the assets or, with fromFile, of the file
     * system. It plays once loaded if it is still the clip asked for.
     */
    public static void a(String dir, String key, boolean fromFile) {
        a();
        try {
            int soundId;
            if (fromFile) {
                soundId = a.load(new File(dir, key + ".mp3").getAbsolutePath(), 1);
            } else {
                Context context = AppContextHolder.getContext();
                AssetFileDescriptor descriptor = context.getAssets().openFd(dir + key + ".mp3");
                soundId = a.load(descriptor, 1);
            }
            b.put(key, soundId);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Whether the downloaded clip of key is complete: not being downloaded and not empty.
     */
    public static boolean a(String key) {
        if (downloading.contains(key)) {
            return false;
        }
        File file = new File(audioDir(), key + ".mp3");
        return file.length() > 0;
    }

    /**
     * Stops the clip that is playing.
     */
    public static void b() {
        SoundPool pool = a;
        if (pool != null && streamId != 0) {
            pool.stop(streamId);
            streamId = 0;
        }
    }

    /**
     * The folder downloaded clips are kept in.
     */
    public static File audioDir() {
        return new File(AppContextHolder.getContext().getCacheDir(), "dtf/face-audio/");
    }
}
