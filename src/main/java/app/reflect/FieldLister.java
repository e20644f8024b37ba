/*
 * Declares one operation that, given a class, yields its fields, each paired with a name string.
 */
package app.reflect;

import android.util.Pair;

import java.lang.reflect.Field;
import java.util.List;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

/**
 * 【作用】列举带名字的字段。
 */
@Metadata
public interface FieldLister {

    @NotNull
    List<Pair<String, Field>> listNamedFields(@NotNull Class<?> cls);
}
