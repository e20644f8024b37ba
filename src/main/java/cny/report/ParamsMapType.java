/*
 * TypeToken capturing Map<String, ? extends String> whose getType() guides Gson decoding.
 */
package cny.report;

import com.google.common.reflect.TypeToken;

import java.util.Map;

public final class ParamsMapType extends TypeToken<Map<String, ? extends String>> {
}
