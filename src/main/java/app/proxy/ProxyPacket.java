/*
 * Carries one proxied message across Parcel boundaries as three byte payloads plus strings, sizes,
 * flags and times. writeToParcel and the Parcel constructor must list the fields in exactly the
 * same order. Each array goes through the bounded helpers, which agree on a length prefix of -1
 * for absent or oversized data. Every new instance takes the next counter value as its index, but
 * a parcel read overwrites it with the index that was sent. timestamp and sequenceNumber are not
 * part of the parcel format.
 */
package app.proxy;

import android.os.Parcel;
import android.os.Parcelable;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.concurrent.atomic.AtomicInteger;

public class ProxyPacket implements Parcelable, Cloneable {
    /**
     * Shared by all instances; getAndIncrement keeps the ids distinct across threads, starting at
     * 1.
     */
    public static final AtomicInteger ID_COUNTER = new AtomicInteger(1);
    public static final Parcelable.Creator<ProxyPacket> CREATOR = new PacketCreator();
    public byte[] payloadA;
    public byte[] payloadB;
    public byte[] payloadC;
    public long timestamp;
    public Long sequenceNumber;
    public int index;
    public long sendTime;
    public String sessionId;
    public int typeCode;
    public int sizeA;
    public int sizeB;
    public int sizeC;
    public String nameA;
    public String nameB;
    public String label;
    public String tag;
    public long durationMs;
    public boolean flagA;
    public boolean flagB;

    @Override
    public Object clone() {
        Object result = PatchProxy.apply(this, ProxyPacket.class, "2");
        if (result != PatchProxyResult.class) return result;
        try {
            // Object.clone copies fields shallowly, so the clone shares its payload arrays with
            // this packet.
            return super.clone();
        } catch (CloneNotSupportedException ignored) {
            return null;
        }
    }

    public ProxyPacket() {
        if (PatchProxy.applyVoid(this, ProxyPacket.class, "3")) {
            return;
        }
        index = ID_COUNTER.getAndIncrement();
    }

    public ProxyPacket(Parcel in) {
        if (PatchProxy.applyVoidOneRefs(in, this, ProxyPacket.class, "4")) {
            return;
        }
        index = ID_COUNTER.getAndIncrement();
        if (PatchProxy.applyVoidOneRefs(in, this, ProxyPacket.class, "5")) {
            return;
        }

        boolean shouldRead;
        // Upper bound for the parcel size and for the large byte arrays
        final int maxArrayLen = 1 << 20;
        int dataSize;
        // Reading goes ahead only when the whole parcel is under 1 << 20 bytes (1,048,576).
        // Otherwise every field except index keeps its default.
        Object r = PatchProxy.applyObjectInt(ProxyPacket.class, "6", this, in, maxArrayLen);
        if (r != PatchProxyResult.class) {
            shouldRead = (boolean) r;
        } else {
            dataSize = in.dataSize();
            shouldRead = dataSize >= 0 && dataSize < maxArrayLen;
        }

        if (shouldRead) {
            this.payloadA = readByteArrayBounded(in, maxArrayLen);
            this.sendTime = in.readLong();
            this.sessionId = in.readString();
            this.flagA = in.readByte() == 1;
            this.typeCode = in.readInt();
            this.label = in.readString();
            this.payloadB = readByteArrayBounded(in, maxArrayLen);
            // Replaces the counter value assigned above with the index the sender wrote.
            this.index = in.readInt();
            this.tag = in.readString();
            this.sizeA = in.readInt();
            this.sizeB = in.readInt();
            this.sizeC = in.readInt();
            this.nameA = in.readString();
            this.nameB = in.readString();
            // payloadC is capped at 1024 bytes on both sides, so a 1024-byte array is written as
            // -1 and read back as an empty array.
            this.payloadC = readByteArrayBounded(in, 1024);
            this.flagB = in.readByte() == 1;
            this.durationMs = in.readLong();
        }
    }

    /**
     * Returns an empty array, never null, when the prefix is negative or not below max. In that
     * case it reads nothing beyond the prefix, which matches what the writer emits for -1.
     */
    public byte[] readByteArrayBounded(Parcel in, int max) {
        Object r;
        if ((r = PatchProxy.applyObjectInt(ProxyPacket.class, "7", this, in, max)) != PatchProxyResult.class) {
            return (byte[]) r;
        }
        int len = in.readInt();
        if (len >= 0 && len < max) {
            byte[] data = new byte[len];
            // Parcel.readByteArray reads the length that writeByteArray stored after this prefix,
            // and throws if that length differs from data.length.
            in.readByteArray(data);
            return data;
        }
        return new byte[0];
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        if (PatchProxy.applyVoidObjectInt(ProxyPacket.class, "8", this, out, flags)) return;
        writeByteArrayBounded(out, payloadA, 1<<20);
        out.writeLong(sendTime);
        out.writeString(sessionId);
        out.writeByte((byte) (flagA ? 1 : 0));
        out.writeInt(typeCode);
        out.writeString(label);
        writeByteArrayBounded(out, payloadB, 1<<20);
        out.writeInt(index);
        out.writeString(tag);
        out.writeInt(sizeA);
        out.writeInt(sizeB);
        out.writeInt(sizeC);
        out.writeString(nameA);
        out.writeString(nameB);
        writeByteArrayBounded(out, payloadC, 1024);
        out.writeByte((byte) (flagB ? 1 : 0));
        out.writeLong(durationMs);
    }

    public void writeByteArrayBounded(Parcel out, byte[] data, int max) {
        if (PatchProxy.applyVoidObjectObjectInt(ProxyPacket.class, "9", this, out, data, max)) {
            return;
        }
        // A null array and an array of max bytes or more are both sent as -1, so after a round
        // trip a null payload arrives as an empty array.
        if (data == null || data.length >= max) {
            out.writeInt(-1);
        } else {
            out.writeInt(data.length);
            out.writeByteArray(data);
        }
    }

    private static final class PacketCreator implements Parcelable.Creator<ProxyPacket> {
        @Override
        public ProxyPacket createFromParcel(Parcel source) {
            Object r;
            if ((r = PatchProxy.applyOneRefs(source, this, PacketCreator.class, "1")) != PatchProxyResult.class) {
                return (ProxyPacket) r;
            }
            return new ProxyPacket(source);
        }

        @Override
        public ProxyPacket[] newArray(int size) {
            return new ProxyPacket[size];
        }
    }
}
