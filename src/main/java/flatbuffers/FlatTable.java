package flatbuffers;

import com.google.flatbuffers.Utf8;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;

/**
 * Reads fields of a table stored in buffer. Set tablePos, vtableStart and vtableLength before any
 * lookup; the constructor sets only utf8.
 */
public class FlatTable {

  public FlatTable() {
    utf8 = Utf8.getDefault();
  }

  public static final ThreadLocal<Charset> utf8Charset = new ThreadLocal<Charset>() {
    @Override
    public Charset initialValue() {
      return Charset.forName("UTF-8");
    }
  };

  public int tablePos;
  public ByteBuffer buffer;
  public int vtableStart;
  public int vtableLength;
  public Utf8 utf8;

  /**
   * Look up a field in the vtable.
   *
   * @param vtableOffset An offset to the vtable in the Table's ByteBuffer.
   * @return Returns the offset of the field within the Table, or 0 if the
   *         field is not present.
   */
  public int offset(int vtableOffset) {
    // A vtableOffset at or past vtableLength means the field is absent and yields 0. For example,
    // vtableLength 8 and vtableOffset 10 give 0 without reading the buffer.
    return vtableOffset < vtableLength ? buffer.getShort(vtableStart + vtableOffset) : 0;
  }

  /**
   * Resolve the relative offset stored at "offset" into an absolute position.
   */
  public int indirect(int offset) {
    // The stored int is relative to its own position. For example, offset 100 holding 24 resolves
    // to 124.
    return offset + buffer.getInt(offset);
  }

  /**
   * Get the start of data of a vector whose offset is stored at "offset"
   * in this object.
   *
   * @return Returns the start of data of a vector whose offset is stored at
   *         "offset" in this object.
   */
  public int vectorStart(int offset) {
    int vectorOffset = offset + tablePos;
    // Here offset is relative to tablePos. For example, tablePos 200, offset 8 and a stored int of
    // 40 give 208 + 40 + 4 = 252.
    vectorOffset += buffer.getInt(vectorOffset) + 4; // data starts after metadata containing
                                                     // the vector length.
    return vectorOffset;
  }

  /**
   * Get a UTF-8 string whose offset is stored at "offset" in the buffer.
   *
   * @return Returns the decoded string.
   */
  public String string(int offset) {
    // Unlike vectorStart and vectorLength, offset here is absolute and tablePos is not added.
    offset += buffer.getInt(offset);
    int length = buffer.getInt(offset);
    return utf8.decodeUtf8(buffer, offset + 4, length);
  }

  /**
   * Get the length of a vector whose offset is stored at "offset" in this
   * object.
   *
   * @return Returns the length of a vector whose offset is stored at "offset" in
   *         this object.
   */
  public int vectorLength(int offset) {
    offset += tablePos;
    offset += buffer.getInt(offset);
    return buffer.getInt(offset);
  }

  /**
   * This method provides direct access to a flatbuffer vector for read only
   * purposes. elementSize represents the size of each element (1, 2, 4, 8).
   * the return ByteBuffer Object represents the actual flatbuffer slice. Direct
   * access to ByteBuffer is more efficient than accessing it through accessor
   * functions like getInt. But makes the code more prone to errors.
   *
   * @return Returns the vector slice, or null if the field is not present.
   */
  public ByteBuffer vectorBuffer(int vectorOffset, int elementSize) {
    int offset = offset(vectorOffset);
    if (offset == 0) {
      return null;
    }
    // The duplicate keeps position and limit changes off the shared buffer. Order is set again
    // because a duplicate starts big-endian.
    ByteBuffer byteBuffer = buffer.duplicate().order(ByteOrder.LITTLE_ENDIAN);
    // For example, a start of 252 with 3 elements of size 4 gives limit 264.
    int vectorstart = vectorStart(offset);
    ((Buffer) byteBuffer).position(vectorstart);
    ((Buffer) byteBuffer).limit(vectorstart + vectorLength(offset) * elementSize);
    return byteBuffer;
  }
}
