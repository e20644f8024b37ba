/*
 * Converts sizes among bytes, kilobytes and megabytes using a factor of 1024 per step, with one
 * singleton subclass per source unit. Each conversion casts to float before scaling, so results
 * carry float precision.
 */
package util.sizeunit;

abstract public class SizeUnit {

  /**
   * Both overloads of each method give the same result; the long overload accepts sizes beyond int
   * range.
   */
  abstract public float toBytes(int size);

  abstract public float toBytes(long size);


  abstract public float toKiloBytes(int size);

  abstract public float toKiloBytes(long size);


  abstract public float toMegaBytes(int size);

  abstract public float toMegaBytes(long size);

  public static final class Bytes extends SizeUnit {
    public static final Bytes INSTANCE = new Bytes();
    public Bytes() {
    }

    @Override public float toBytes(int size) {
      return (float)size;
    }

    @Override public float toBytes(long size) {
      return (float)size;
    }

    @Override public float toKiloBytes(int size) {
      // For example, 1536 bytes gives 1536.0 / 1024 = 1.5 kilobytes.
      return (float)size / 1024;
    }

    @Override public float toKiloBytes(long size) {
      return (float)size / 1024;
    }

    @Override public float toMegaBytes(int size) {
      // Divides twice by 1024; for example, 3145728 bytes gives 3072.0 and then 3.0 megabytes.
      return (float)size / 1024 / 1024;
    }

    @Override public float toMegaBytes(long size) {
      return (float)size / 1024 / 1024;
    }
  }

  public static final class KiloBytes extends SizeUnit {
    public static final KiloBytes INSTANCE = new KiloBytes();
    public KiloBytes() {
    }

    @Override public float toBytes(int size) {
      return (float)size * 1024;
    }

    @Override public float toBytes(long size) {
      return (float)size * 1024;
    }

    @Override public float toKiloBytes(int size) {
      return (float)size;
    }

    @Override public float toKiloBytes(long size) {
      return (float)size;
    }

    @Override public float toMegaBytes(int size) {
      return (float)size / 1024;
    }

    @Override public float toMegaBytes(long size) {
      return (float)size / 1024;
    }
  }

  public static final class MegaBytes extends SizeUnit {
    public static final MegaBytes INSTANCE = new MegaBytes();
    public MegaBytes() {
    }

    @Override public float toBytes(int size) {
      // The cast comes first, so the product is computed in float and cannot overflow int: 4096
      // megabytes gives about 4.29E9 bytes, which is beyond int range.
      return (float)size * 1024 * 1024;
    }

    @Override public float toBytes(long size) {
      // Longs above 2^24 may round when cast to float, so very large sizes are approximate.
      return (float)size * 1024 * 1024;
    }

    @Override public float toKiloBytes(int size) {
      return (float)size * 1024;
    }

    @Override public float toKiloBytes(long size) {
      return (float)size * 1024;
    }

    @Override public float toMegaBytes(int size) {
      return (float)size;
    }

    @Override public float toMegaBytes(long size) {
      return (float)size;
    }
  }

}
