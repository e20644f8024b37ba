package app.typeref;

import typetoken.TypeToken2;

import java.util.Map;

/**
 * A concrete subclass keeps Map<String, Boolean> readable through reflection despite erasure.
 */
public class StringBooleanMapType extends TypeToken2<Map<String, Boolean>> {}
