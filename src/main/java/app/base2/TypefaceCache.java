/*
 * Holds a concurrent map of Typeface objects keyed by string.
 */
package app.base2;

import android.graphics.Typeface;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TypefaceCache {

  public final Map<String, Typeface> cache = new ConcurrentHashMap<>();
}
