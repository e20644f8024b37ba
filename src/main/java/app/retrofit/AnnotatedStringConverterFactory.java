package app.retrofit;

import converter.ConvertWith;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class AnnotatedStringConverterFactory extends Converter.Factory {

    @Override
    public Converter<?, String> stringConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        Class<? extends Converter> converterClz = null;
        // The first ConvertWith annotation wins, and later ones are ignored.
        for (Annotation an : annotations) {
            if (an.annotationType().equals(ConvertWith.class)) {
                converterClz = ((ConvertWith) an).value();
                break;
            }
        }

        // 如果使用注解携带指定的自定义Converter，就返回注解指定的Converter
        // 否则还是调用父类方法，返回默认的StringConverter
        if (converterClz == null) {
            return super.stringConverter(type, annotations, retrofit);
        } else {
            try {
                // A new converter is created on every call, so the class needs an accessible
                // no-arg constructor.
                Converter stringConverter = converterClz.newInstance();
                return stringConverter;
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        // This is reached only when instantiation fails. The requested converter cannot be used,
        // so an error is raised instead of falling back to the default conversion.
        throw new IllegalArgumentException("Unable to create converter " + converterClz.getName());
    }

}
