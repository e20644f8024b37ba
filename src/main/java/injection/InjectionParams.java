package injection;

/**
 * Base of the field holders that PresenterV2.autoInject fills from the caller contexts through
 * the holder's "injector" (a service.registry.TypeRegistry).
 */
public class InjectionParams {
}
