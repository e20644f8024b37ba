/*
 * Mutable holder for one client session: the service and ClientInfo given to initialize, boost and
 * flag settings, game configs, and the latest thread-load array along with a map of first-seen
 * loads per b value. markDirty has no effect until initialize has set ready.
 */
package app.codec;

import com.mediatek.magt.GameConfig;
import com.mediatek.magt.MAGTService;
import com.mediatek.magt.ThreadLoad;

import java.util.Calendar;
import java.util.HashMap;

public final class SessionState {

    public final HashMap loadsById;
    public final HashMap loadCopies;

    public boolean ready;
    public boolean dirty;
    public int phase;
    public MAGTService service;
    public ClientInfo clientInfo;
    public int flags;
    public boolean hasLoads;
    public int cpuBoost;
    public int gpuBoost;
    public int configIndex;
    public GameConfig[] gameConfigs;
    public ThreadLoad[] threadLoads;
    public int threadLoadCount;
    public boolean connected;
    public boolean paused;

    public SessionState() {
        this.loadsById = new HashMap();
        this.loadCopies = new HashMap();
    }

    public final void markDirty() {
        if (this.ready) {
            this.dirty = true;
        }
    }

    /**
     * size must not exceed the array's length. threadLoads is replaced by the newest array on
     * every call.
     */
    public final void updateThreadLoads(ThreadLoad[] newLoadsArray, int size) {
        this.threadLoads = newLoadsArray;
        this.threadLoadCount = size;
        int i = 0;
        while (i < size) {
            ThreadLoad load = newLoadsArray[i];
            // Only the first load seen for a given b is copied into loadsById, and later calls
            // with the same b leave that copy unchanged. Copying keeps the stored values from
            // following later writes to the caller's objects.
            if (!this.loadsById.containsKey(load.b)) {
                HashMap hashMap = this.loadsById;
                Integer id = Integer.valueOf(load.b);
                ThreadLoad copy = new ThreadLoad();
                copy.b = load.b;
                copy.d = load.d;
                copy.c = load.c;
                hashMap.put(id, copy);
            }
            i++;
        }
        // Reflects the accumulated map, so once any id has been seen it stays true even after a
        // call with size 0.
        this.hasLoads = !this.loadsById.isEmpty();
    }

    public final void initialize(MAGTService service, ClientInfo init, int cpuBoost, int gpuBoost, int flags) {
        this.service = service;
        this.cpuBoost = cpuBoost;
        this.gpuBoost = gpuBoost;
        this.flags = flags;
        this.clientInfo = init;
        Calendar.getInstance().getTime();
        this.ready = true;
        this.dirty = false;
    }
}
