// Stand-in for the Arya RTC engine: no device or network, it keeps the channel, director and stream state it is given.
package arya;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import app.layout.LayoutNode;
import app.layout.Size;

public class AryaEngine {
    public final Map<String, List<LayoutNode>> streamLayouts = new ConcurrentHashMap<>();
    public final Map<String, String> users = new ConcurrentHashMap<>();
    public final Set<Integer> directors = ConcurrentHashMap.newKeySet();
    public final Map<Integer, List<LayoutNode>> directorLayouts = new ConcurrentHashMap<>();
    public long sentMessageCount;
    public boolean started;
    public boolean directorStarted;
    public boolean mixEnabled;
    public boolean cutEnabled;
    public long playoutDelay;
    public int videoMode;

    public void resetChannel(String channelId) {
        if (channelId != null) {
            streamLayouts.remove(channelId);
        }
    }

    public void release() {
        started = false;
        directorStarted = false;
        directors.clear();
        directorLayouts.clear();
        streamLayouts.clear();
        users.clear();
    }

    public void start() {
        started = true;
    }

    public void stop() {
        started = false;
    }

    public void updateUserInfo(String uid, String userId, int role) {
        users.put(uid, userId);
    }

    public void sendStreamMessageWith512Capacity(byte[] msg) {
        if (msg.length <= 512) {
            sendStreamMessage(msg);
        }
    }

    public synchronized void sendStreamMessage(byte[] msg) {
        sentMessageCount++;
    }

    public void setPlayoutDelay(long delay) {
        playoutDelay = delay;
    }

    public void createDirector(int width, int height, int type, int directorId) {
        directors.add(directorId);
    }

    public void clearRenderer(int directorId, int type) {
    }

    public void setMixInfo(boolean enableMix, boolean enableCut) {
        mixEnabled = enableMix;
        cutEnabled = enableCut;
    }

    public void startDirector() {
        directorStarted = true;
    }

    public void stopDirector() {
        directorStarted = false;
    }

    public void removeDirector(int directorId) {
        directors.remove(directorId);
        directorLayouts.remove(directorId);
    }

    /** The nodes last laid out for the channel, or null when none were. */
    public List<LayoutNode> getStreamLayout(String channelId, String userId) {
        List<LayoutNode> nodes = streamLayouts.get(channelId);
        return nodes == null ? null : new ArrayList<>(nodes);
    }

    public int getVideoMode() {
        return videoMode;
    }

    public void updateDirectorLayout(int directorId, List<LayoutNode> nodes, ByteBuffer buffer, Map<String, LayoutNode> cache, Size canvasSize) {
        directorLayouts.put(directorId, new ArrayList<>(nodes));
    }

    public void pushVideoFrame(Bitmap bitmap, int sourceIndex) {
    }
}
