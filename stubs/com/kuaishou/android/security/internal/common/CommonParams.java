// Stands in for the Kuaishou security SDK's common call parameters.
package com.kuaishou.android.security.internal.common;

public class CommonParams {
}
