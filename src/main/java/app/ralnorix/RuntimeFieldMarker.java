/*
 * Marks fields with a member-less annotation that both the Java and Kotlin retention settings keep
 * at runtime, so reflection can find it, on field declarations only.
 */
package app.ralnorix;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;


@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
@kotlin.annotation.Target(allowedTargets = AnnotationTarget.FIELD)
public @interface RuntimeFieldMarker {
}
