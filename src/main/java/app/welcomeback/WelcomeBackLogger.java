package app.welcomeback;

// Key class for the patch hooks of the popup's event logging.
public class WelcomeBackLogger {

}
