/*
 * Wraps a string so that equality and hash depend only on its value; two StringKeys are equal when
 * their keys match by TextUtils.equals, where two nulls count as equal.
 */
package app.emotion2;

import android.text.TextUtils;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public class StringKey {
  public String key;

  public StringKey(String key) {
    if (PatchProxy.applyVoidOneRefs(key, this, StringKey.class, "1")) {
      return;
    }
    this.key = key;
  }

  @Override
  public boolean equals(Object o) {
    Object result = PatchProxy.applyOneRefs(o, this, StringKey.class, "2");
    if (result != PatchProxyResult.class) {
      return ((Boolean) result).booleanValue();
    }
    if (this == o) {
      return true;
    }
    // Comparing exact classes means a subclass instance never equals a StringKey.
    if (o == null || StringKey.class != o.getClass()) {
      return false;
    }
    return TextUtils.equals(this.key, ((StringKey) o).key);
  }

  @Override
  public int hashCode() {
    Object result = PatchProxy.apply(this, StringKey.class, "3");
    if (result != PatchProxyResult.class) {
      return ((Number) result).intValue();
    }
    // A null key hashes to 0, which stays consistent with two null keys being equal.
    return this.key == null ? 0 : this.key.hashCode();
  }
}
