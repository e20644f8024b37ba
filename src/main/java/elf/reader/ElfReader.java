/*
 * Lists the shared libraries an ELF file declares as needed by reading raw bytes through a
 * FileChannel. readNeededLibraries validates the magic number, picks a 32- or 64-bit header from
 * the class byte, and finds the dynamic segment. It collects the needed-library string offsets and
 * the string table address from the dynamic entries. It then maps that address to a file offset
 * through a load segment and reads each zero-terminated name. Every read is positional and reuses
 * a caller-supplied ByteBuffer, so the channel's own position does not matter.
 */
package elf.reader;

import java.io.Closeable;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ElfReader implements Closeable, ElfTypes {
    public final int elfMagic = 0x464c457f;// '.ELF' reversed
    public final FileChannel channel;
    public final File file;

    public ElfReader(File file) throws FileNotFoundException {
        if (file == null || !file.exists())
            throw new IllegalArgumentException("File is null or does not exist (" + file + ")");
        channel = new FileInputStream(file).getChannel();
        this.file = file;
    }

    @Override
    public void close() throws IOException {
        this.channel.close();
    }

    /**
     * Masking with 0xFFFFFFFF keeps values above 0x7FFFFFFF positive, so 0xFFFFFFFF reads as
     * 4294967295 rather than -1.
     */
    public long readUInt32(ByteBuffer bb, long ofs) throws IOException {
        readFully(bb, ofs, 4);
        return (long) bb.getInt() & 0xFFFFFFFFL;
    }

    public short readUInt8(ByteBuffer bb, long ofs) throws IOException {
        readFully(bb, ofs, 1);
        return (short) (bb.get() & 0xFF);
    }

    public int readUInt16(ByteBuffer bb, long ofs) throws IOException {
        readFully(bb, ofs, 2);
        return bb.getShort() & 0xFFFF;
    }

    /**
     * Returns the raw eight bytes as a signed long, with no masking.
     */
    public long readUInt64(ByteBuffer bb, long ofs) throws IOException {
        readFully(bb, ofs, 8);
        return bb.getLong();
    }

    /**
     * Fills the first len bytes of bb from absolute offset ofs, looping because a single channel
     * read may return fewer bytes. Hitting end of file throws EOFException. Position is reset to 0
     * afterwards so the caller's next get reads from the start. bb must have capacity of at least
     * len.
     */
    public void readFully(ByteBuffer bb, long ofs, int len) throws IOException {
        bb.position(0);
        bb.limit(len);
        for (long b = 0; b < len; ) {
            int i = this.channel.read(bb, ofs + b);
            if (i == -1)
                throw new EOFException();
            b += i;
        }
        bb.position(0);
    }

    public List<String> readNeededLibraries() throws IOException {
        channel.position(0);
        List<String> libs = new ArrayList<>();

        // Check magic
        channel.position(0);
        ByteBuffer bb = ByteBuffer.allocate(8);
        bb.order(ByteOrder.LITTLE_ENDIAN);
        // The buffer is little-endian here because the file's byte order is not known yet and the
        // magic constant is stored in that order.
        if (readUInt32(bb, 0) != elfMagic)
            throw new IllegalArgumentException("Invalid ELF Magic! (" + file + ")");

        // Check class

        ElfHeader header;
        // Byte 4 selects the width (1 for 32-bit, 2 for 64-bit) and byte 5 the data encoding,
        // where 2 means big-endian and any other value is treated as little-endian.
        short elfClazz = readUInt8(bb, 4);
        boolean bigEndian = readUInt8(bb, 5) == 2;

        if (elfClazz == 1) {
            header = new ElfHeader32(bigEndian, this);
        } else if (elfClazz == 2) {
            header = new ElfHeader64(bigEndian, this);
        } else throw new IllegalStateException("Invalid class type! (" + file + ")");

        bb = ByteBuffer.allocate(8);
        bb.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);

        // Read segments, look for dynamic
        ElfSegment segment;
        long ofs = 0;
        long phdrCount = header.programHeaderCount;
        // A stored count of 0xFFFF means the real program-header count did not fit, so it is taken
        // from the value field of section header 0.
        if(phdrCount == 0xFFFFL)phdrCount = header.readSectionRef(0).value;
        for (long s = 0; s < phdrCount; s++) {
            segment = header.readSegment(s);
            // Segment type 2 marks the dynamic segment; only the first such segment is used. If
            // none is found, an empty unmodifiable list is returned.
            if (segment.type == 2) {
                ofs = segment.offset;
                break;
            }
        }
        if (ofs == 0)
            return Collections.unmodifiableList(libs);

        // Read dyanmic entries
        ElfDyn dyn;
        long strLoc = 0;
        List<Long> libOfs = new ArrayList<>();
        int dynEntry = 0;
        // Walks entries until tag 0 ends the table; the terminating entry is still read and
        // counted. Tag 1 adds a library-name offset in table order, and tag 5 records the string
        // table address, with the last one winning.
        while (true) {
            dyn = header.readDynamicEntry(ofs, dynEntry);
            if (dyn.tag == 1) {
                libOfs.add(dyn.value);
            } else if (dyn.tag == 5)
                strLoc = dyn.value;
            dynEntry++;
            if (dyn.tag == 0)
                break;
        }

        if (strLoc == 0)
            throw new IllegalStateException("String table offset not found! (" + file + ")");

        // Find offset
        for (long a = 0; a < phdrCount; a++) {
            segment = header.readSegment(a);
            // Only type 1 (loadable) segments are used to translate the string table's virtual
            // address into a file offset.
            if (segment.type != 1)
                continue;

            long vaddr = segment.vaddr;
            if (vaddr <= strLoc && strLoc <= segment.vaddr + segment.fileSize) {
                // Example: vaddr 0x1000, file offset 0x800 and string table address 0x1200 give
                // file offset 0x200 + 0x800 = 0xA00, so a library offset of 0x10 is read from
                // 0xA10.
                ofs = (strLoc - vaddr) + segment.offset;
                for (long lib : libOfs) {
                    long o = ofs + lib;
                    StringBuilder str = new StringBuilder();
                    short b;
                    // Each byte becomes one char until a zero byte, so bytes above 0x7F map to
                    // Latin-1 characters and are not decoded as multi-byte text.
                    while ((b = readUInt8(bb, o++)) != 0) {
                        str.append((char) b);
                    }
                    libs.add(str.toString());
                }
                return libs;
            }
        }

        throw new IllegalStateException("Could not map vma to file offset! (" + file + ")");
    }
}
