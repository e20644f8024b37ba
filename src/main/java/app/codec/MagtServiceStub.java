/*
 * Stands in for the com.mediatek.magt.IMagtService binder: it registers under that descriptor and
 * answers each known transaction code with a fixed result. onTransact reads each request's
 * arguments in their wire order, so the parcel is consumed as sent. It then writes the exception
 * header and a result of 0, or -6 for code 101, plus empty or default out values. The typed
 * methods return the same constants but are not called by onTransact, and nothing is kept between
 * calls.
 */
package app.codec;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.mediatek.magt.BoostRequest;
import com.mediatek.magt.GameConfig;
import com.mediatek.magt.MAGTInitCache;
import com.mediatek.magt.PerfReport;
import com.mediatek.magt.SystemIndex;
import com.mediatek.magt.SystemIndex64;
import com.mediatek.magt.ThreadLoad;

public final class MagtServiceStub extends Binder implements BoostService {
    public static final int DEFAULT_CODE = 0;

    public MagtServiceStub() {
        // attachInterface makes queryLocalInterface with this descriptor return this object, so
        // callers in the same process get it directly instead of a proxy.
        attachInterface(this, "com.mediatek.magt.IMagtService");
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this;
    }

    // Consumes the arguments of each transaction and answers with empty or default results.
    @Override // android.os.Binder
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1:
                // Each case first checks the interface token the caller wrote; a mismatch makes
                // enforceInterface throw SecurityException.
                data.enforceInterface("com.mediatek.magt.IMagtService");
                data.readInt();
                data.readInt();
                data.readInt();
                MAGTInitCache cache = null;
                // A nonzero int flags a following MAGTInitCache, which is unparceled so its bytes
                // are consumed. It is echoed back after the result with the same flag-then-object
                // layout, or a 0 flag when absent.
                if (data.readInt() != 0) {
                    cache = MAGTInitCache.CREATOR.createFromParcel(data);
                }
                reply.writeNoException();
                reply.writeInt(0);
                if (cache != null) {
                    reply.writeInt(1);
                    cache.writeToParcel(reply, 1);
                } else {
                    reply.writeInt(0);
                }
                return true;
            case 2:
            // Codes 2 and 9 take two ints and return no value, so only the exception header is
            // written.
            case 9:
                data.enforceInterface("com.mediatek.magt.IMagtService");
                data.readInt();
                data.readInt();
                reply.writeNoException();
                return true;
            case 3:
            case 4:
                data.enforceInterface("com.mediatek.magt.IMagtService");
                // The array is built from the parcel only to consume it; the count int follows it.
                data.createTypedArray(GameConfig.CREATOR);
                data.readInt();
                reply.writeNoException();
                reply.writeInt(0);
                return true;
            case 5:
                data.enforceInterface("com.mediatek.magt.IMagtService");
                data.createTypedArray(ThreadLoad.CREATOR);
                data.readInt();
                reply.writeNoException();
                reply.writeInt(0);
                return true;
            case 6:
                data.enforceInterface("com.mediatek.magt.IMagtService");
                data.createIntArray();
                data.readInt();
                reply.writeNoException();
                reply.writeInt(0);
                return true;
            case 7:
                data.enforceInterface("com.mediatek.magt.IMagtService");
                data.readInt();
                data.readInt();
                // A freshly constructed SystemIndex is returned as the out value, after the result
                // 0 and a 1 flag marking it present.
                SystemIndex index = new SystemIndex();
                reply.writeNoException();
                reply.writeInt(0);
                reply.writeInt(1);
                index.writeToParcel(reply, 1);
                return true;
            case 8:
                data.enforceInterface("com.mediatek.magt.IMagtService");
                data.readInt();
                data.readInt();
                int length = data.readInt();
                // A negative length gives a null array; otherwise the reply carries an array of
                // that size whose entries are all null. Length 3 yields three empty slots, while
                // -1 yields a null array.
                SystemIndex[] indexes = length >= 0 ? new SystemIndex[length] : null;
                // The trailing count int is read but does not size the reply.
                data.readInt();
                reply.writeNoException();
                reply.writeInt(0);
                reply.writeTypedArray(indexes, 1);
                return true;
            case 10:
                data.enforceInterface("com.mediatek.magt.IMagtService");
                PerfReport report = new PerfReport();
                SystemIndex index1 = new SystemIndex();
                SystemIndex index2 = new SystemIndex();
                SystemIndex index3 = new SystemIndex();
                SystemIndex index4 = new SystemIndex();
                SystemIndex index5 = new SystemIndex();
                reply.writeNoException();
                // After result 0 come six parcelables, each preceded by a 1 presence flag: the
                // report first, then the five indexes in order.
                reply.writeInt(0);
                reply.writeInt(1);
                report.writeToParcel(reply, 1);
                reply.writeInt(1);
                index1.writeToParcel(reply, 1);
                reply.writeInt(1);
                index2.writeToParcel(reply, 1);
                reply.writeInt(1);
                index3.writeToParcel(reply, 1);
                reply.writeInt(1);
                index4.writeToParcel(reply, 1);
                reply.writeInt(1);
                index5.writeToParcel(reply, 1);
                return true;
            case 11:
                data.enforceInterface("com.mediatek.magt.IMagtService");
                data.readInt();
                data.readInt();
                data.readInt();
                reply.writeNoException();
                reply.writeInt(0);
                return true;
            case 12:
            case 13:
            case 16:
            case 10000:
                data.enforceInterface("com.mediatek.magt.IMagtService");
                data.readInt();
                reply.writeNoException();
                reply.writeInt(0);
                return true;
            case 14:
            // Codes 14 and 17 read three ints and leave the reply empty, without even an exception
            // header.
            case 17:
                data.enforceInterface("com.mediatek.magt.IMagtService");
                data.readInt();
                data.readInt();
                data.readInt();
                return true;
            case 15:
                // Code 15 reads two ints and leaves the reply empty.
                data.enforceInterface("com.mediatek.magt.IMagtService");
                data.readInt();
                data.readInt();
                return true;
            case 18:
                data.enforceInterface("com.mediatek.magt.IMagtService");
                data.readInt();
                data.readInt();
                data.readInt();
                data.readInt();
                // Four ints then a long, the same shape as setTimedBoost; nothing is written back.
                data.readLong();
                return true;
            case 22:
                data.enforceInterface("com.mediatek.magt.IMagtService");
                // Five ints, the shape of setParams, answered with result 0.
                data.readInt();
                data.readInt();
                data.readInt();
                data.readInt();
                data.readInt();
                reply.writeNoException();
                reply.writeInt(0);
                return true;
            case 23:
                data.enforceInterface("com.mediatek.magt.IMagtService");
                data.readInt();
                data.readInt();
                // A default BoostRequest goes back as the out value after result 0 and a 1 flag.
                BoostRequest request = new BoostRequest();
                reply.writeNoException();
                reply.writeInt(0);
                reply.writeInt(1);
                request.writeToParcel(reply, 1);
                return true;
            case 24:
                data.enforceInterface("com.mediatek.magt.IMagtService");
                data.readInt();
                data.readInt();
                reply.writeNoException();
                reply.writeInt(0);
                return true;
            case 25:
                data.enforceInterface("com.mediatek.magt.IMagtService");
                data.readInt();
                data.readInt();
                int length64 = data.readInt();
                // Same handling as code 8, but with SystemIndex64 entries.
                SystemIndex64[] indexes64 = length64 >= 0 ? new SystemIndex64[length64] : null;
                data.readInt();
                reply.writeNoException();
                reply.writeInt(0);
                reply.writeTypedArray(indexes64, 1);
                return true;
            case 26:
                data.enforceInterface("com.mediatek.magt.IMagtService");
                data.readInt();
                // An int and a string, the same arguments as setProperty.
                data.readString();
                reply.writeNoException();
                reply.writeInt(0);
                return true;
            case 101:
                data.enforceInterface("com.mediatek.magt.IMagtService");
                data.readString();
                data.readString();
                // The optional cache after the two strings is read and discarded; the result -6
                // matches initSession.
                if (data.readInt() != 0) {
                    MAGTInitCache.CREATOR.createFromParcel(data);
                }
                reply.writeNoException();
                reply.writeInt(-6);
                return true;
            case 102:
                data.enforceInterface("com.mediatek.magt.IMagtService");
                data.readInt();
                reply.writeNoException();
                // A null binder is written as the result, matching getRemoteBinder.
                reply.writeStrongBinder(null);
                return true;
            case IBinder.INTERFACE_TRANSACTION:
                // Answers the descriptor query that Binder clients use to identify the interface,
                // with no exception header.
                reply.writeString("com.mediatek.magt.IMagtService");
                return true;
            default:
                // Unknown codes fall through to Binder's default handling.
                return super.onTransact(code, data, reply, flags);
        }
    }

    @Override
    public final int applyBoostRequest(int session, int gen, BoostRequest request) {
        return 0;
    }

    @Override
    public final int applyReport(PerfReport report, SystemIndex index1, SystemIndex index2, SystemIndex index3, SystemIndex index4, SystemIndex index5) {
        return 0;
    }

    @Override
    public final int boostIndex(int session, int gen, SystemIndex index) {
        return 0;
    }

    @Override
    public final int boostIndexes(int session, int gen, SystemIndex[] indexes, int count) {
        return 0;
    }

    @Override
    public final int boostIndexes64(int session, int gen, SystemIndex64[] indexes, int count) {
        return 0;
    }

    @Override
    public final int getBoostLevel(int session) {
        return 0;
    }

    @Override
    public final IBinder getRemoteBinder(int session) {
        // Null, the same value written for code 102.
        return null;
    }

    @Override
    public final int getCapacity(int session) {
        return 0;
    }

    @Override
    public final int getInfo(int session, int[] values) {
        return 0;
    }

    @Override
    public final int getFlags(int gen) {
        return 0;
    }

    @Override
    public final int getGameConfigs(GameConfig[] configs, int count) {
        return 0;
    }

    @Override
    public final int initCache(int session, int first, int second, MAGTInitCache cache) {
        return 0;
    }

    @Override
    public final int initSession(String first, String second, MAGTInitCache cache) {
        // Returns -6, the same code onTransact sends for transaction 101.
        return -6;
    }

    @Override
    public final int queryMode(int gen) {
        return 0;
    }

    @Override
    public final int queryState(int session, int value) {
        return 0;
    }

    @Override
    public final int reportThreadLoad(ThreadLoad[] loads, int count) {
        return 0;
    }

    @Override
    public final int setGameConfigs(GameConfig[] configs, int count) {
        return 0;
    }

    @Override
    public final void setCpuAffinity(int session, int value) {
    }

    @Override
    public final void setMode(int session, int value) {
    }

    @Override
    public final void setPriority(int session, int value) {
    }

    @Override
    public final int setParams(int session, int first, int second, int third, int fourth) {
        return 0;
    }

    @Override
    public final int setLimit(int session, int first, int second) {
        return 0;
    }

    @Override
    public final void setTimedBoost(int session, int first, int second, int third, long value) {
    }

    @Override
    public final int setProperty(int session, String property) {
        return 0;
    }
}
