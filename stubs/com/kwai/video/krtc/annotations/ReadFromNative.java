// Stand-in for the Kwai RTC SDK's marker of fields the native engine reads.
package com.kwai.video.krtc.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface ReadFromNative {
}
