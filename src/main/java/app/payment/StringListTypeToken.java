package app.payment;

import reflect.TypeToken2;

import java.util.List;

/**
 * A named subclass keeps List<String> available at runtime for switch config lookups.
 */
public class StringListTypeToken extends TypeToken2<List<String>> {
}
