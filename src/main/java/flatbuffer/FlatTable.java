/*
 * Base reader for tables in FlatBuffers format. Subclasses set offset (the table start) and
 * buffer, then read fields by vtable slot. fieldOffset locates a field, the offset helpers follow
 * stored relative offsets, and readString decodes UTF-8 using per-thread decoders and buffers.
 */
package flatbuffer;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CoderResult;

/**
 * FlatTable类提供了处理FlatBuffer数据的基本功能
 * 包括字符串解码、偏移量计算等核心操作
 */
public class FlatTable {
  // ThreadLocal实例用于存储线程相关的CharsetDecoder
  public static final ThreadLocal<CharsetDecoder> decoderCache = new ThreadLocal<CharsetDecoder>() {
    @Override
    public CharsetDecoder initialValue() {
      return Charset.forName("UTF-8").newDecoder();
    }
  };
  
  public static final ThreadLocal<Charset> utf8Cache = new ThreadLocal<Charset>() {
    @Override public Charset initialValue() {
      return Charset.forName("UTF-8");
    }
  };


  /**
   * Per-thread scratch buffer for readString. It only ever grows, and toString copies each result
   * out before the buffer is reused.
   */
  public static final ThreadLocal<CharBuffer> charBufferCache = new ThreadLocal<>();

  public int offset;
  public ByteBuffer buffer;

  /**
   * 计算相对于偏移量的绝对位置
   * @param offset 偏移量
   * @return 绝对位置
   */
  public int dataOffset(int offset) { return offset + buffer.getInt(offset); }

  /**
   * 获取向量的起始位置
   * @param offset 向量偏移量
   * @return 向量起始位置
   */
  public int vectorOffset(int offset) {
    int localOffset = offset + this.offset;
    // Adding 4 skips the vector's length prefix, so the result points at element 0.
    return localOffset + buffer.getInt(localOffset) + 4;
  }

  /**
   * 读取间接整数值
   * @param offset 偏移量
   * @return 整数值
   */
  public int readIndirectInt(int offset) {
    int localOffset = offset + this.offset;
    int indirectValue = buffer.getInt(localOffset);
    return buffer.getInt(localOffset + indirectValue);
  }

  /**
   * 读取字符串
   * @param offset 偏移量
   * @return 字符串值
   */
  public String readString(int offset) {
    CharsetDecoder decoder = decoderCache.get();
    decoder.reset();

    // Unlike the other readers, offset is absolute here, so callers add the table offset
    // themselves.
    int baseOffset = offset + buffer.getInt(offset);
    // Working on a duplicate leaves the shared buffer's position and limit untouched.
    ByteBuffer indirectBuffer = buffer.duplicate().order(ByteOrder.LITTLE_ENDIAN);
    int charCount = indirectBuffer.getInt(baseOffset);
    ((Buffer) indirectBuffer).position(baseOffset + Integer.BYTES);
    ((Buffer) indirectBuffer).limit(baseOffset + Integer.BYTES + charCount);
    // For UTF-8, maxCharsPerByte is 1.0, so a 12-byte string needs a 12-char buffer.
    int maxLength = (int) (charCount * decoder.maxCharsPerByte());

    CharBuffer chars = charBufferCache.get();
    if (chars == null || chars.capacity() < maxLength) {
      chars = CharBuffer.allocate(maxLength);
      charBufferCache.set(chars);
    }
    ((Buffer) chars).clear();

    try {
      CoderResult result = decoder.decode(indirectBuffer, chars, true);
      // Malformed bytes are reported rather than replaced, and they end up as an Error.
      if (!result.isUnderflow()) {
        result.throwException();
      }
    } catch (CharacterCodingException e) {
      throw new Error(e);
    }

    return ((Buffer) chars).flip().toString();
  }

  /**
   * 获取字段偏移量
   * @param i 字段索引
   * @return 字段偏移量
   */
  public int fieldOffset(int i) {
    int localOffset = this.offset;
    int vtable = localOffset - buffer.getInt(localOffset);
    // i is a byte offset into the vtable, and the vtable's first short is its own size. A slot
    // past that size, or a stored 0, means the field is absent. Example: with a vtable size of 8,
    // fieldOffset(8) returns 0.
    return i < buffer.getShort(vtable) ? buffer.getShort(vtable + i) : 0;
  }
}
