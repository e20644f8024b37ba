/*
 * An empty class that declares no fields, methods or constructors.
 */
package service.registry3;

public class ServiceMarker {
}
