package app.services;

/** A service that a bridge context holds by its class (registerService/getService). */
public interface Service {
}
