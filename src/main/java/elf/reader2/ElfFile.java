/*
 * Parses the ELF header of a file opened read-only, then builds an ElfSectionHeader for each
 * section-table entry. Every read, here and in ElfSectionHeader and ElfNote, moves one shared
 * RandomAccessFile position, so each reader seeks before reading and the call order decides which
 * bytes each field gets. Multi-byte values follow the byte order in ident[5], and readLong also
 * follows the class in ident[4]. If construction fails the file is closed; otherwise the caller
 * must call close.
 */
package elf.reader2;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.JvmField;

import kotlin.jvm.internal.Intrinsics;

public final class ElfFile  {

  public final RandomAccessFile file;

  @JvmField
  @NotNull
  public final byte[] ident;

  @JvmField
  public final byte elfClass;

  @JvmField
  public final byte endianness;

  @JvmField
  public final short type;

  @JvmField
  public final short machine;

  @JvmField
  public final int version;

  @JvmField
  public final long entry;

  @JvmField
  public final long phOffset;

  @JvmField
  public final long shOffset;

  @JvmField
  public final int flags;

  @JvmField
  public final short ehSize;

  @JvmField
  public final short phEntSize;

  @JvmField
  public final short phNum;

  @JvmField
  public final short shEntSize;

  @JvmField
  public final short shNum;

  @JvmField
  public final short shStrNdx;

  /**
   * Filled in table order by the constructor, so index n is section n; getName looks up shStrNdx
   * in this list.
   */
  @JvmField
  @NotNull
  public final List<ElfSectionHeader> sectionHeaders;

  public final byte readByte() throws IOException {
    return this.file.readByte();
  }

  public final long readLong() throws IOException {
    byte elfClass = this.elfClass;
    long littleEndian = 1L;
    long b0;
    // 32-bit files store these values in four bytes
    if (elfClass == (byte)1) {
      b0 = (long)this.readInt();
      return b0;
    } else {
      b0 = (long)this.file.readUnsignedByte();
      long b1 = (long)this.file.readUnsignedByte();
      long b2 = (long)this.file.readUnsignedByte();
      long b3 = (long)this.file.readUnsignedByte();
      long b4 = (long)this.file.readUnsignedByte();
      long b5 = (long)this.file.readUnsignedByte();
      long b6 = (long)this.file.readUnsignedByte();
      long b7 = (long)this.file.readUnsignedByte();
      // With byte order 1 the first byte read is least significant, so bytes 01 00 00 00 00 00 00
      // 00 give 1; any other value gives 1 shifted left by 56.
      if (this.endianness == (byte)littleEndian) {
        return (b7 << 56) + (b6 << 48) + (b5 << 40) + (b4 << 32) + (b3 << 24) + (b2 << 16) + (b1 << 8) + (b0 << 0);
      } else {
        return (b0 << 56) + (b1 << 48) + (b2 << 40) + (b3 << 32) + (b4 << 24) + (b5 << 16) + (b6 << 8) + (b7 << 0);
      }
    }
  }

  public final int readInt() throws IOException {
    int b0 = this.file.readUnsignedByte();
    int b1 = this.file.readUnsignedByte();
    int b2 = this.file.readUnsignedByte();
    int b3 = this.file.readUnsignedByte();
    // Bytes 01 02 03 04 give 0x04030201 when the byte order is 1 and 0x01020304 otherwise.
    return this.endianness == (byte)1 ? (b3 << 24) + (b2 << 16) + (b1 << 8) + (b0 << 0) : (b0 << 24) + (b1 << 16) + (b2 << 8) + (b3 << 0);
  }

  public final short readShort() throws IOException {
    int b0 = this.file.readUnsignedByte();
    int b1 = this.file.readUnsignedByte();
    return this.endianness == (byte)1 ? (short)((b1 << 8) + (b0 << 0)) : (short)((b0 << 8) + (b1 << 0));
  }

  public final void seek(long position) throws IOException{
    this.file.seek(position);
  }

  public final void skipBytes(int count) throws IOException {
    this.file.skipBytes(count);
  }

  public ElfFile(@NotNull String path) throws IOException{
    super();
    Intrinsics.checkNotNullParameter(path, "path");
    RandomAccessFile file = new RandomAccessFile(path, "r");
    this.file = file;
    try {
    this.sectionHeaders = new ArrayList();
    this.seek(0L);
    byte[] array = new byte[16];
    this.readInto(array);
    this.ident = array;
    // Class and byte order must be set before the first multi-byte read, since readShort, readInt
    // and readLong all branch on them.
    this.elfClass = this.ident[4];
    this.endianness = this.ident[5];
    this.type = this.readShort();
    this.machine = this.readShort();
    this.version = this.readInt();
    this.entry = this.readLong();
    this.phOffset = this.readLong();
    this.shOffset = this.readLong();
    this.flags = this.readInt();
    this.ehSize = this.readShort();
    this.phEntSize = this.readShort();
    this.phNum = this.readShort();
    this.shEntSize = this.readShort();
    int index = 0;
    this.shNum = this.readShort();
    this.shStrNdx = this.readShort();
    // A count that reads as zero or negative builds no headers and leaves the list empty.
    if (this.shNum > 0) {
      while(true) {
        // Entry n starts at shOffset plus n times shEntSize; with shOffset 64 and shEntSize 64,
        // entry 2 starts at 192. Each header constructor seeks to its own start, so the file
        // position moves between entries.
        this.sectionHeaders.add(new ElfSectionHeader(this, this.shOffset + (long)this.shEntSize * (long)index));
        index += 1;
        if (index >= shNum) {
          break;
        }
      }
    }
    } catch (Throwable t) {
      // The half-built object is never returned, so the file is closed here; a failure while
      // closing is attached to the original error, which is then rethrown.
      try {
        file.close();
      } catch (IOException e) {
        t.addSuppressed(e);
      }
      throw t;
    }
  }

  public final void close() throws IOException {
    this.file.close();
  }


  public final int readInto(@NotNull byte[] byteArray) throws IOException {
    Intrinsics.checkNotNullParameter(byteArray, "byteArray");
    return this.file.read(byteArray);
  }
}
