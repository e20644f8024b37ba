/*
 * Holds up to three soft references to values of one type. clearAll clears each non-null reference
 * and nulls its field, so afterwards every slot reads as empty.
 */
package app.softref;

import java.lang.ref.SoftReference;

public class SoftReferenceHolder<T> {

  public SoftReference<T> primary = null;
  public SoftReference<T> secondary = null;
  public SoftReference<T> tertiary = null;

  /**
   * Clearing the reference as well as dropping the field means any other holder of the same
   * SoftReference object also sees it as empty.
   */
  public void clearAll() {
    if (this.primary != null) {
      this.primary.clear();
      this.primary = null;
    }

    if (this.secondary != null) {
      this.secondary.clear();
      this.secondary = null;
    }

    if (this.tertiary != null) {
      this.tertiary.clear();
      this.tertiary = null;
    }
  }
}
