package app.typeref;

import typetoken.TypeToken2;

import java.util.Map;

/**
 * Despite the name, this captures a Map<String, Boolean>, not a list.
 */
public class StringBooleanMapList extends TypeToken2<Map<String, Boolean>> {}
