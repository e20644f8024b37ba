/*
 * Keeps a small page-name table keyed by PageEvent, plus current and previous page names that both
 * start at "LAUNCH". The table is a LinkedHashMap subclass that caps itself at four entries and
 * adds typed overloads. Its Object-typed methods check the key and value types first and pass
 * matches on to the typed versions. Most methods first ask PatchProxy and return its value when
 * that is not PatchProxyResult.class; otherwise they fall through to LinkedHashMap behaviour.
 */
package app.eve3;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.eve.proto.PageEvent;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class PageNameRegistry {
  @NotNull
  public static final PageNameRegistry INSTANCE = new PageNameRegistry();
  
  /**
   * The field is public and non-final, so other code may replace the whole map; the four-entry cap
   * holds only for the map built below.
   */
  @NotNull
  public static LinkedHashMap<PageEvent, String> pageNames;
  
  /**
   * Both pages start as "LAUNCH", so before any page change current and previous are equal.
   */
  @NotNull
  public static String currentPage = "LAUNCH";
  
  @NotNull
  public static String previousPage = "LAUNCH";
  
  static {
      // Uses the default insertion order, so "eldest" means first inserted; putting an existing
      // key again updates its value without moving it.
      LinkedHashMap<PageEvent, String> linkedHashMap = new LinkedHashMap<PageEvent, String>() {
          public boolean containsKey(PageEvent event) {
              Object object = PatchProxy.applyOneRefs(event, this, getClass(), "6");
              return (object != PatchProxyResult.class) ? ((Boolean)object).booleanValue() : super.containsKey(event);
          }
          
          @Override
          public final boolean containsKey(Object key) {
            Object object = PatchProxy.applyOneRefs(key, this, getClass(), "7");
            if (object != PatchProxyResult.class)
              return ((Boolean)object).booleanValue();
            // Keys that are not a PageEvent, null included, report false without touching the map.
            return (key instanceof PageEvent) ? containsKey((PageEvent)key) : false;
          }
          
          public boolean containsValue(String value) {
            Object object = PatchProxy.applyOneRefs(value, this, getClass(), "8");
            return (object != PatchProxyResult.class) ? ((Boolean)object).booleanValue() : super.containsValue(value);
          }
          
          @Override
          public final boolean containsValue(Object value) {
            Object object = PatchProxy.applyOneRefs(value, this, getClass(), "9");
            if (object != PatchProxyResult.class)
              return ((Boolean)object).booleanValue();
            // Values follow the same pattern: only String values reach LinkedHashMap's search.
            return (value instanceof String) ? containsValue((String)value) : false;
          }
          
          @Override
          public final Set<Map.Entry<PageEvent, String>> entrySet() {
              Object object = PatchProxy.apply(this, getClass(), "15");
            // entrySet, keySet and values go through getEntries, getKeys and getValues to
            // LinkedHashMap's live views, so removing through a view changes the map.
            return (object != PatchProxyResult.class) ? (Set<Map.Entry<PageEvent, String>>)object : getEntries();
          }
          
          public String get(PageEvent event) {
            Object object = PatchProxy.applyOneRefs(event, this, getClass(), "10");
            return (object != PatchProxyResult.class) ? (String)object : super.get(event);
          }
          
          @Override
          public final String get(Object key) {
            // The PatchProxy check for lookups sits in the typed get, which only PageEvent keys
            // reach; any other key returns null.
            return (key instanceof PageEvent) ? get((PageEvent)key) : null;
          }
          
          @Override
          public final Set<PageEvent> keySet() {
            Object object = PatchProxy.apply(this, getClass(), "17");
            return (object != PatchProxyResult.class) ? (Set<PageEvent>)object : getKeys();
          }
          
          public String remove(PageEvent event) {
            Object object = PatchProxy.applyOneRefs(event, this, getClass(), "2");
            return (object != PatchProxyResult.class) ? (String)object : super.remove(event);
          }
          
          @Override
          public final String remove(Object key) {
            // Non-PageEvent keys return null and leave the map unchanged.
            return (key instanceof PageEvent) ? remove((PageEvent)key) : null;
          }
          
          @Override
          public final Collection<String> values() {
            Object object = PatchProxy.apply(this, getClass(), "19");
            return (object != PatchProxyResult.class) ? (Collection<String>)object : getValues();
          }
          
          // Keep only the four most recent pages
          @Override
          public boolean removeEldestEntry(@NotNull Map.Entry<PageEvent, String> eldest) {
            // LinkedHashMap calls this after each new key is inserted; returning true removes the
            // eldest entry.
            Object object = PatchProxy.applyOneRefs(eldest, this, getClass(), "1");
            if (object != PatchProxyResult.class)
              return ((Boolean)object).booleanValue(); 
            Intrinsics.checkNotNullParameter(eldest, "eldest");
            // Example: with four pages stored, putting a fifth new key makes size() 5, so the
            // first-inserted page is dropped and four remain. A put to an existing key adds no
            // entry, so nothing is dropped.
            return (size() > 4);
          }
          
          public String getOrDefault(PageEvent event, String defaultValue) {
            Object object = PatchProxy.applyTwoRefs(event, defaultValue, this, getClass(), "12");
            return (object != PatchProxyResult.class) ? (String)object : super.getOrDefault(event, defaultValue);
          }
          
          @Override
          public final String getOrDefault(Object key, String defaultValue) {
            Object object = PatchProxy.applyTwoRefs(key, defaultValue, this, getClass(), "13");
            if (object != PatchProxyResult.class)
              return (String)object;
            // Non-PageEvent keys return defaultValue without a lookup.
            return (key instanceof PageEvent) ? getOrDefault((PageEvent)key, defaultValue) : defaultValue;
          }
          
          public boolean remove(PageEvent event, String value) {
            Object object = PatchProxy.applyTwoRefs(event, value, this, getClass(), "4");
            boolean bool = false;
            if (object != PatchProxyResult.class)
              return ((Boolean)object).booleanValue(); 
            // Map.remove(key, value) removes the entry only when the key currently maps to an
            // equal value.
            if (super.remove(event, value))
              bool = true; 
            return bool;
          }
          
          @Override
          public final boolean remove(Object key, Object value) {
            Object object = PatchProxy.applyTwoRefs(key, value, this, getClass(), "5");
            if (object != PatchProxyResult.class)
              return ((Boolean)object).booleanValue();
            // The key must be a PageEvent and the value a String; either mismatch returns false
            // and leaves the map untouched.
            if (!(key instanceof PageEvent))
              return false;
            if (!(value instanceof String))
              return false;
            return remove((PageEvent)key, (String)value);
          }
          
          public final String getIfPageEvent(Object key) {
            Object object = PatchProxy.applyOneRefs(key, this, getClass(), "11");
            // Gives the same result as get(Object), but through its own PatchProxy slot.
            return (object != PatchProxyResult.class) ? (String)object : ((key instanceof PageEvent) ? get((PageEvent)key) : null);
          }
          
          public Set<Map.Entry<PageEvent, String>> getEntries() {
            Object object = PatchProxy.apply(this, getClass(), "14");
            return (object != PatchProxyResult.class) ? (Set<Map.Entry<PageEvent, String>>)object : super.entrySet();
          }
          
          public Set<PageEvent> getKeys() {
            Object object = PatchProxy.apply(this, getClass(), "16");
            return (object != PatchProxyResult.class) ? (Set<PageEvent>)object : super.keySet();
          }
          
          public final String removeIfPageEvent(Object key) {
            Object object = PatchProxy.applyOneRefs(key, this, getClass(), "3");
            return (object != PatchProxyResult.class) ? (String)object : ((key instanceof PageEvent) ? remove((PageEvent)key) : null);
          }
          
          public Collection<String> getValues() {
            Object object = PatchProxy.apply(this, getClass(), "18");
            return (object != PatchProxyResult.class) ? (Collection<String>)object : super.values();
          }
          
          public int getSize() {
            Object object = PatchProxy.apply(this, getClass(), "20");
            // The count comes from LinkedHashMap, and size() below calls this method, so both
            // paths share one count.
            return (object != PatchProxyResult.class) ? ((Number)object).intValue() : super.size();
          }
          
          @Override
          public final int size() {
            Object object = PatchProxy.apply(this, getClass(), "21");
            // removeEldestEntry calls this override, so a PatchProxy value here also decides when
            // the four-entry cap trims the map.
            return (object != PatchProxyResult.class) ? ((Number)object).intValue() : getSize();
          }
        };
      // pageNames stays null until this assignment, which runs after the field initializers above.
      pageNames = linkedHashMap;
  }
}
