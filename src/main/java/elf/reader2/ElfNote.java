/*
 * Reads one note entry at a given offset: three integers for the name size, descriptor size and
 * type, then the name bytes, padding to a 4-byte boundary, and the descriptor bytes.
 */
package elf.reader2;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.JvmField;

import kotlin.jvm.internal.Intrinsics;

public final class ElfNote  {

  @JvmField
  public final ElfFile elfFile;

  @JvmField
  public final long offset;

  @JvmField
  public final int nameSize;

  @JvmField
  public final int descSize;

  @JvmField
  public final int noteType;

  @NotNull
  @JvmField
  public final byte[] name;

  @NotNull
  @JvmField
  public final byte[] desc;

  public ElfNote(@NotNull ElfFile elfFile, long offset)throws IOException {
    super();
    Intrinsics.checkNotNullParameter(elfFile, "mElfFile");
    this.elfFile = elfFile;
    this.offset = offset;
    // Seeks first because the ElfFile position is shared and may have been left anywhere by
    // earlier reads.
    this.elfFile.seek(this.offset);
    this.nameSize = this.elfFile.readInt();
    this.descSize = this.elfFile.readInt();
    this.noteType = this.elfFile.readInt();
    // A size that reads as negative makes this allocation throw.
    this.name = new byte[this.nameSize];
    this.desc = new byte[this.descSize];
    // The skip pads the bytes read up to the next 4-byte boundary. A 5-byte name skips 3 bytes,
    // and a -1 result skips nothing.
    int nameRead = this.elfFile.readInto(this.name);
    this.elfFile.skipBytes(nameRead < 0 ? 0 : (4 - nameRead % 4) % 4);
    this.elfFile.readInto(this.desc);
  }
}
