package flatbuffer;

import java.nio.ByteBuffer;

/**
 * ValueTable类表示一个包含多种值的表结构
 * 继承自FlatTable，提供了对不同类型值的访问方法
 */
public final class ValueTable extends FlatTable {
  /**
   * 获取间接整型值
   * @return 间接整型值，如果字段不存在则返回0
   */
  public int getIndirectInt() { int o = fieldOffset(16); return o != 0 ? readIndirectInt(o) : 0; }

  /**
   * 获取短整型值
   * @return 短整型值，如果字段不存在则返回0
   */
  public short getShortOne() { int o = fieldOffset(10); return o != 0 ? buffer.getShort(o + offset) : 0; }

  /**
   * 获取布尔标志值
   * @return 布尔标志值，如果字段不存在则返回false
   */
  public boolean getBoolFlag() { int o = fieldOffset(6); return o != 0 && buffer.get(o + offset) != 0; }

  /**
   * 获取第二个短整型值
   * @return 短整型值，如果字段不存在则返回0
   */
  public short getShortTwo() { int o = fieldOffset(14); return o != 0 ? buffer.getShort(o + offset) : 0; }

  /**
   * 获取整型值
   * @return 整型值，如果字段不存在则返回0
   */
  public int getIntField() { int o = fieldOffset(4); return o != 0 ? buffer.getInt(o + offset) : 0; }

  /**
   * 获取第三个短整型值
   * @return 短整型值，如果字段不存在则返回0
   */
  public short getShortThree() { int o = fieldOffset(8); return o != 0 ? buffer.getShort(o + offset) : 0; }

  /**
   * 获取第四个短整型值
   * @return 短整型值，如果字段不存在则返回0
   */
  public short getShortFour() { int o = fieldOffset(12); return o != 0 ? buffer.getShort(o + offset) : 0; }

  /**
   * 获取向量中的整型值
   * @param j 向量中的索引
   * @return 向量中指定索引的整型值，如果字段不存在则返回0
   */
  public int getVectorInt(int j) { int o = fieldOffset(16); return o != 0 ? buffer.getInt(vectorOffset(o) + j * 4) : 0; }

  /**
   * 包装现有的ByteBuffer
   * @param _i 表在缓冲区中的起始位置
   * @param _bb 要包装的ByteBuffer
   * @return 包装后的ValueTable对象
   */
  public ValueTable wrap(int _i, ByteBuffer _bb) { setBackingBuffer(_i, _bb); return this; }

  /**
   * 设置后备缓冲区
   * @param _i 表在缓冲区中的起始位置
   * @param _bb 要设置的ByteBuffer
   */
  public void setBackingBuffer(int _i, ByteBuffer _bb) { offset = _i; buffer = _bb; }

}
