package app.typeref;

import typetoken.TypeToken2;

import java.util.Map;

/**
 * A concrete subclass keeps Map<Long, Boolean> readable through reflection despite erasure.
 */
public class LongBooleanMapType extends TypeToken2<Map<Long, Boolean>> {}
