/*
 * Declares a source-only marker that may appear several times on one declaration, with the
 * container annotation that holds the repeated uses.
 */
package parcel.markers;

import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

import kotlin.jvm.internal.RepeatableContainer;

/**
 * Both Java and Kotlin mark it repeatable; Java types and Kotlin classes or properties may carry
 * it, and it is discarded after compilation.
 */
@Repeatable(RepeatableMarker.RepeatableMarkerContainer.class)
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.TYPE})
@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
@kotlin.annotation.Repeatable
@kotlin.annotation.Target(allowedTargets = {AnnotationTarget.CLASS, AnnotationTarget.PROPERTY})
public @interface RepeatableMarker {

    @Retention(RetentionPolicy.SOURCE)
    @Target({ElementType.TYPE})
    @kotlin.annotation.Retention(AnnotationRetention.SOURCE)
    @RepeatableContainer
    @kotlin.annotation.Target(allowedTargets = {AnnotationTarget.CLASS, AnnotationTarget.PROPERTY})
    public @interface RepeatableMarkerContainer {
        // Holds the repeated uses collected by the compiler.
        RepeatableMarker[] value();
    }
}
