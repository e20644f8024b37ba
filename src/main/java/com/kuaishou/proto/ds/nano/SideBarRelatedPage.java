/*
 * Source-retained marker annotation that is dropped from compiled class files.
 */
package com.kuaishou.proto.ds.nano;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SideBarRelatedPage {
}
