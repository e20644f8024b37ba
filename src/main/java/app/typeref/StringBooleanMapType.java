/*
 * Type token for Map<String, Boolean>, passed to Gson wherever a Type is needed.
 */
package app.typeref;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public class StringBooleanMapType extends TypeToken<Map<String, Boolean>> {}
