package app.typeref;

import typetoken.TypeToken2;

import java.util.Map;

/**
 * Captures the same Map<String, Boolean> type as StringBooleanMapType does.
 */
public class StringBooleanMapCache extends TypeToken2<Map<String, Boolean>> {}
