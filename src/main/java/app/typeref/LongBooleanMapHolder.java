package app.typeref;

import typetoken.TypeToken2;

import java.util.Map;

/**
 * Captures the same Map<Long, Boolean> type as LongBooleanMapType does.
 */
public class LongBooleanMapHolder extends TypeToken2<Map<Long, Boolean>> {}
