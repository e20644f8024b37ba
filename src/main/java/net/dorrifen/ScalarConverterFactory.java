/*
 * Retrofit converter factory for String and the eight primitive types with their boxed forms. It
 * picks a prebuilt scalars converter by exact type identity. For any other type it returns null,
 * which tells Retrofit to ask the next registered factory, so this factory can sit before a
 * general-purpose one without taking that factory's types.
 */
package net.dorrifen;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarRequestBodyConverter;
import retrofit2.converter.scalars.ScalarResponseBodyConverters;

/**
 * A Converter.Factory for strings, primitives and their boxed types.
 */
public final class ScalarConverterFactory extends Converter.Factory {

    /**
     * Creates and returns an instance of ScalarConverterFactory.
     */
    public static ScalarConverterFactory create() {
        return new ScalarConverterFactory();
    }

    /**
     * Returns a converter from a ResponseBody to a string or primitive value, or null for other types.
     */
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Types are compared with ==, so only these exact Class objects match and a generic type
        // such as List<String> never does. Boxed and primitive forms share one converter, so a
        // method returning either int or Integer gets IntegerResponseBodyConverter.
        if (type == String.class) {
            return ScalarResponseBodyConverters.StringResponseBodyConverter.INSTANCE;
        }
        if (type == Boolean.class || type == boolean.class) {
            return ScalarResponseBodyConverters.BooleanResponseBodyConverter.INSTANCE;
        }
        if (type == Byte.class || type == byte.class) {
            return ScalarResponseBodyConverters.ByteResponseBodyConverter.INSTANCE;
        }
        if (type == Character.class || type == char.class) {
            return ScalarResponseBodyConverters.CharacterResponseBodyConverter.INSTANCE;
        }
        if (type == Double.class || type == double.class) {
            return ScalarResponseBodyConverters.DoubleResponseBodyConverter.INSTANCE;
        }
        if (type == Float.class || type == float.class) {
            return ScalarResponseBodyConverters.FloatResponseBodyConverter.INSTANCE;
        }
        if (type == Integer.class || type == int.class) {
            return ScalarResponseBodyConverters.IntegerResponseBodyConverter.INSTANCE;
        }
        if (type == Long.class || type == long.class) {
            return ScalarResponseBodyConverters.LongResponseBodyConverter.INSTANCE;
        }
        if (type == Short.class || type == short.class) {
            return ScalarResponseBodyConverters.ShortResponseBodyConverter.INSTANCE;
        }
        // Null here covers void, arrays and every other type not listed above.
        return null;
    }

    /**
     * Returns a converter to a RequestBody for strings and primitive values, or null for other types.
     */
    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] annotations, Annotation[] annotations1, Retrofit retrofit) {
        // Unlike responses, all seventeen accepted types (String plus eight primitives and their
        // eight boxed forms) share a single request converter.
        if (type == String.class || type == boolean.class || type == Boolean.class || type == byte.class || type == Byte.class || type == char.class || type == Character.class || type == double.class || type == Double.class || type == float.class || type == Float.class || type == int.class || type == Integer.class || type == long.class || type == Long.class || type == short.class || type == Short.class) {
            return ScalarRequestBodyConverter.INSTANCE;
        }
        return null;
    }
}
