package app.music.wrapper;

/** Guards a group of Gson registrations in GsonConfig (a patch can skip it). */
public final class ResponseAdapterRegistration {
}
