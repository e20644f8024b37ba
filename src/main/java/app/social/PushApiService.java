package app.social;

/**
 * Retrofit service of the push API; PushMessageUtils builds it on the API route.
 */
public interface PushApiService {
}
