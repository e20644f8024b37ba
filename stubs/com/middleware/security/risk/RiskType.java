// Stands in for the security middleware's risk type, an int annotation on risk codes.
package com.middleware.security.risk;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface RiskType {
}
