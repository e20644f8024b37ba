package flatbuffer;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * RootTable类表示FlatBuffer文件的根表结构
 * 继承自FlatTable，提供了访问表中字段的方法
 */
public final class RootTable extends FlatTable {
  /**
   * 获取整型值
   * @return 整型值，如果字段不存在则返回0
   */
  public int getIntValue() { int o = fieldOffset(6); return o != 0 ? readIndirectInt(o) : 0; }

  /**
   * 获取字符串数据
   * @return 字符串数据，如果字段不存在则返回null
   */
  public String getString() { int o = fieldOffset(8); return o != 0 ? readString(o + offset) : null; }

  /**
   * 获取计数值
   * @return 计数值，如果字段不存在则返回0
   */
  public int getCountValue() { int o = fieldOffset(4); return o != 0 ? buffer.getInt(o + offset) : 0; }

  /**
   * 从ByteBuffer中获取RootTable对象
   * @param _bb 包含FlatBuffer数据的ByteBuffer
   * @return 新的RootTable对象
   */
  public static RootTable getRootAs(ByteBuffer _bb) { return getRootAs(_bb, new RootTable()); }

  /**
   * 从ByteBuffer中初始化给定的RootTable对象
   * @param _bb 包含FlatBuffer数据的ByteBuffer
   * @param obj 要重用的RootTable对象
   * @return 传入的obj
   */
  public static RootTable getRootAs(ByteBuffer _bb, RootTable obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.wrap(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }

  /**
   * 将当前表内容包装到现有的ByteBuffer中
   * @param _i 表在缓冲区中的起始位置
   * @param _bb 要包装的ByteBuffer
   * @return 包装后的表内容
   */
  public RootTable wrap(int _i, ByteBuffer _bb) { setBackingBuffer(_i, _bb); return this; }

  /**
   * 设置包装时使用的数据
   * @param _i 表在缓冲区中的起始位置
   * @param _bb 要设置的ByteBuffer
   */
  public void setBackingBuffer(int _i, ByteBuffer _bb) { offset = _i; buffer = _bb; }

  /**
   * 填充元素到obj并返回obj，如果字段不存在则返回null
   * @param obj 要填充的ValueTable对象
   * @param j 要获取的向量元素索引
   * @return 填充后的obj或null(如果字段不存在)
   */
  public ValueTable populateElement(ValueTable obj, int j) {
    // Field 6 is a vector of 4-byte relative offsets. Element j's slot is at vectorOffset + j * 4,
    // and dataOffset follows it to the element table. For example, a slot at 200 holding 40 gives
    // a table at 240.
    int o = fieldOffset(6); // 获取字段偏移量
    if (o != 0) {
      // 计算元素在ByteBuffer中的位置并包装到obj
      return obj.wrap(dataOffset(vectorOffset(o) + j * 4), buffer);
    } else {
      // When the vector is absent, obj is not rewrapped and keeps whatever it pointed at before.
      return null; // 字段不存在
    }
  }
}
