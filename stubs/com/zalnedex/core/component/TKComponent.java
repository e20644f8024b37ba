// Stands in for the Tachikoma dynamic-UI engine's component base class (one native view driven by a script).
package com.zalnedex.core.component;

public class TKComponent {
}
