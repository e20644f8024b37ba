package flatbuffer;

import java.nio.ByteBuffer;

/**
 * 提供缓冲区的接口
 * 定义了获取ByteBuffer的方法
 */
public interface BufferProvider {
  /**
   * 获取指定大小的ByteBuffer
   * @param size 缓冲区大小
   * @return 提供的ByteBuffer
   */
  ByteBuffer getBuffer(int size);
}
