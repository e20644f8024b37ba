/*
 * A single shared holder, reached through INSTANCE or getInstance, of int-keyed maps holding int
 * values and String values.
 */
package app.base2;

import java.util.HashMap;

/**
 * @desc 按 int 键缓存 int 与 String 值的单例
 */
public class ValueCache {
  public HashMap<Integer, Integer> intValues = new HashMap<>(0);
  public HashMap<Integer, String> stringValues = new HashMap<>(0);

  public ValueCache() {
  }

  public static final ValueCache INSTANCE = new ValueCache();

  public static ValueCache getInstance() {
    return INSTANCE;
  }

  public int getValue(int resKey) {
    // A key with no entry reads as 0, so a stored 0 and a missing key give the same result.
    if (intValues == null || intValues.get(resKey) == null) {
      return 0;
    }
    return intValues.get(resKey);
  }
}
