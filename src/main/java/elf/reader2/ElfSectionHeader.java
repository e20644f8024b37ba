/*
 * Reads one section header at a given offset in the ELF field order, with the address-sized fields
 * read through readLong so they are four or eight bytes by the file's class. getName resolves the
 * name from the section-name string table, which moves the shared file position.
 */
package elf.reader2;

import text.Charsets2;

import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.annotation.AnnotationRetention;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.JvmField;

import kotlin.jvm.internal.Intrinsics;

public final class ElfSectionHeader  {


  @JvmField
  public final ElfFile elfFile;

  @JvmField
  public final long offset;

  @JvmField
  public final int nameOffset;

  @JvmField
  public final int type;

  @JvmField
  public final long flags;

  @JvmField
  public final long addr;

  @JvmField
  public final long fileOffset;

  @JvmField
  public final long size;

  @JvmField
  public final int link;

  @JvmField
  public final int info;

  @JvmField
  public final long addrAlign;

  @JvmField
  public final long entSize;

  @Nullable
  public final String getName() throws IOException {
    // An offset of 0 means the section has no name, so null is returned without touching the file.
    if (this.nameOffset == 0) {
      return null;
    }
    ElfFile elfFile = this.elfFile;
    // Names are null-terminated strings inside the section-name string table
    ElfSectionHeader stringTable = elfFile.sectionHeaders.get(elfFile.shStrNdx);
    this.elfFile.seek(stringTable.fileOffset);
    this.elfFile.skipBytes(this.nameOffset);

    // The buffer is sized to the whole string table, which bounds any name inside it; bytes are
    // copied until the terminating zero.
    byte[] nameBytes = new byte[(int)stringTable.size];
    byte current = this.elfFile.readByte();
    int length = 0;
    while(current != (byte) 0) {
      nameBytes[length] = current;
      current = this.elfFile.readByte();
      length += 1;
    }
    // For the bytes of .text followed by a zero, length stops at 5 and only those five bytes are
    // decoded.
    return new String(nameBytes, 0, length, Charsets2.DEFAULT_CHARSET);
  }

  public ElfSectionHeader(@NotNull ElfFile elfFile, long offset) throws IOException{
    super();
    Intrinsics.checkNotNullParameter(elfFile, "mElfFile");
    this.elfFile = elfFile;
    this.offset = offset;
    // Seeks to the entry start because the file position is shared with every other reader.
    this.elfFile.seek(offset);
    this.nameOffset = this.elfFile.readInt();
    this.type = this.elfFile.readInt();
    this.flags = this.elfFile.readLong();
    this.addr = this.elfFile.readLong();
    this.fileOffset = this.elfFile.readLong();
    this.size = this.elfFile.readLong();
    this.link = this.elfFile.readInt();
    this.info = this.elfFile.readInt();
    this.addrAlign = this.elfFile.readLong();
    this.entSize = this.elfFile.readLong();
  }


  /**
   * Source-retained, so it does not appear in class files; its nested Holder carries a LIMIT of 7,
   * reached through the HOLDER constant.
   */
  @Retention(RetentionPolicy.SOURCE)
  @kotlin.annotation.Retention(AnnotationRetention.SOURCE)
  public static @interface Marker2 {

    Holder HOLDER = Holder.INSTANCE;

    final class Holder {

      public static final int LIMIT;
      public static final Holder INSTANCE;

      static {
        LIMIT = 7;
        INSTANCE = new Holder();
      }
    }
  }
}
