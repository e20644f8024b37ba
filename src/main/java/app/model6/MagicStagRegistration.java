package app.model6;

/** Guards a group of Gson registrations in GsonConfig (a patch can skip it). */
public final class MagicStagRegistration {
}
