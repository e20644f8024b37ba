/*
 * Gson type token for List<String>, used when reading the merchant key log list.
 */
package app.payment;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public class StringListTypeToken extends TypeToken<List<String>> {
}
