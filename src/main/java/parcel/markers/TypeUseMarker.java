/*
 * Marker that annotates uses of types rather than declarations.
 */
package parcel.markers;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;


/**
 * Written to class files but not kept at run time, in both Java and Kotlin terms.
 */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE_USE})
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
@kotlin.annotation.Target(allowedTargets = {AnnotationTarget.TYPE})
public @interface TypeUseMarker {
}
