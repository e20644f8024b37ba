/*
 * Guava type token that keeps ArrayList<String> available at runtime.
 */
package app.payment;

import com.google.common.reflect.TypeToken;

import java.util.ArrayList;

public class StringArrayListTypeToken extends TypeToken<ArrayList<String>> {
}
