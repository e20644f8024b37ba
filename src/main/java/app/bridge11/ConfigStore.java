package app.bridge11;

import java.lang.reflect.Type;

/**
 * Each getter takes a key and a fallback of the same type as its result.
 */
public interface ConfigStore {
    boolean getBooleanValue(String str, boolean z3);

    <T> T getObjectValue(String str, Type type, T t);

    int getIntValue(String str, int i4);

    long getLongValue(String str, long j4);

    String getStringValue(String str, String str2);
}
