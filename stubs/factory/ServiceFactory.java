// Stands in for the Tachikoma (TK) engine's service factory, which the engine context holds.
package factory;

public class ServiceFactory {
}
