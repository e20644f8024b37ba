/*
 * Parcelable description of a connecting client: process and thread ids, package and version
 * strings, signature and license bytes, a binder for death notification and two feature ints.
 * writeToParcel emits the fields as one length-prefixed block, and readFromParcel, called by
 * ClientInfoCreator, reads them back in the same order. Because the block carries its own length,
 * a shorter block leaves the later fields at their defaults and any trailing bytes are skipped.
 */
package app.codec;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public class ClientInfo implements Parcelable {

    public int pid;
    public int tid;
    public int render_tid;
    public String packageName;
    public String clientVersion;
    public String systemVersion;
    public byte[] signature;
    public byte[] appLicense;
    public IBinder clientDeathListener;
    public int featureReq;
    public int featureInst;

    public static final Creator<ClientInfo> CREATOR = new ClientInfoCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    // The block is prefixed with its total size; reading stops once that size is consumed.
    public final void readFromParcel(Parcel parcel) {
        int pos = parcel.dataPosition();
        // size is measured from pos, so it includes the four bytes of the size int itself; a block
        // holding only pid has size 8.
        int size = parcel.readInt();
        // This return comes before the try, so the finally does not run and the parcel stays just
        // after the size int with every field unchanged.
        if (size < 0) return;
        try {
            pid = parcel.readInt();
            // Each check compares the bytes consumed since pos with size; with size 8, reading pid
            // reaches 8 and the method returns, leaving tid and every later field as they were.
            if (parcel.dataPosition() - pos >= size) return;
                tid = parcel.readInt();
                if (parcel.dataPosition() - pos >= size) return;
                    packageName = parcel.readString();
                    if (parcel.dataPosition() - pos >= size) return;
                        clientVersion = parcel.readString();
                        if (parcel.dataPosition() - pos >= size) return;
                            systemVersion = parcel.readString();
                            if (parcel.dataPosition() - pos >= size) return;
                                render_tid = parcel.readInt();
                                if (parcel.dataPosition() - pos >= size) return;
                                    signature = parcel.createByteArray();
                                    if (parcel.dataPosition() - pos >= size) return;
                                        appLicense = parcel.createByteArray();
                                        if (parcel.dataPosition() - pos >= size) return;
                                            clientDeathListener = parcel.readStrongBinder();
                                            if (parcel.dataPosition() - pos >= size) return;
                                                featureReq = parcel.readInt();
                                                if (parcel.dataPosition() - pos >= size) return;
                                                    featureInst = parcel.readInt();
                                                    if (parcel.dataPosition() - pos >= size) return;
        } finally {
            // Runs on early returns and on exceptions alike, so the parcel ends exactly size bytes
            // after pos whether fields were left unread or a read went past the block.
            parcel.setDataPosition(pos + size);
        }
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int pos = out.dataPosition();
        // Size placeholder, overwritten with the real size after all fields are written.
        out.writeInt(0);
        // This order must match readFromParcel exactly, including render_tid sitting after the
        // three strings.
        out.writeInt(pid);
        out.writeInt(tid);
        out.writeString(packageName);
        out.writeString(clientVersion);
        out.writeString(systemVersion);
        out.writeInt(render_tid);
        out.writeByteArray(signature);
        out.writeByteArray(appLicense);
        out.writeStrongBinder(clientDeathListener);
        out.writeInt(featureReq);
        out.writeInt(featureInst);
        // Back-patch step: go back to pos, write the byte count from pos to the end (size int
        // included), then return to the end so later writes follow this block.
        int endPos = out.dataPosition();
        out.setDataPosition(pos);
        out.writeInt(endPos - pos);
        out.setDataPosition(endPos);
    }
}
