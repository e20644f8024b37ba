// Stand-in for the Eve SDK's FeatureType: marks a String that names a feature (Lua context) type.
package com.kwai.sdk.eve.internal.featurecenter;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.PARAMETER, ElementType.FIELD})
public @interface FeatureType {
}
