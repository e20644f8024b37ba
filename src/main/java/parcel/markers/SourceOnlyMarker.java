/*
 * Marker for Kotlin properties only.
 */
package parcel.markers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;


/**
 * The empty Java target list lets no Java declaration be annotated with it, and SOURCE retention
 * drops it after compilation.
 */
@Retention(RetentionPolicy.SOURCE)
@Target({})
@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
@kotlin.annotation.Target(allowedTargets = {AnnotationTarget.PROPERTY})
public @interface SourceOnlyMarker {
}
