package app.codec;

import android.os.IBinder;
import android.os.IInterface;

import com.mediatek.magt.BoostRequest;
import com.mediatek.magt.GameConfig;
import com.mediatek.magt.MAGTInitCache;
import com.mediatek.magt.PerfReport;
import com.mediatek.magt.SystemIndex;
import com.mediatek.magt.SystemIndex64;
import com.mediatek.magt.ThreadLoad;

/**
 * The calls of the MAGT boost service ("com.mediatek.magt.IMagtService") over its binder.
 */
public interface BoostService extends IInterface {
    int applyBoostRequest(int session, int gen, BoostRequest request);

    int applyReport(PerfReport report, SystemIndex index1, SystemIndex index2, SystemIndex index3, SystemIndex index4, SystemIndex index5);

    int boostIndex(int session, int gen, SystemIndex index);

    int boostIndexes(int session, int gen, SystemIndex[] indexes, int count);

    int boostIndexes64(int session, int gen, SystemIndex64[] indexes, int count);

    int getBoostLevel(int session);

    IBinder getRemoteBinder(int session);

    int getCapacity(int session);

    int getInfo(int session, int[] values);

    int getFlags(int gen);

    int getGameConfigs(GameConfig[] configs, int count);

    int initCache(int session, int first, int second, MAGTInitCache cache);

    int initSession(String first, String second, MAGTInitCache cache);

    int queryMode(int gen);

    int queryState(int session, int value);

    int reportThreadLoad(ThreadLoad[] loads, int count);

    int setGameConfigs(GameConfig[] configs, int count);

    void setCpuAffinity(int session, int value);

    void setMode(int session, int value);

    void setPriority(int session, int value);

    int setParams(int session, int first, int second, int third, int fourth);

    int setLimit(int session, int first, int second);

    void setTimedBoost(int session, int first, int second, int third, long value);

    int setProperty(int session, String property);
}
