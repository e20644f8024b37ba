package format;

/**
 * Settings of the log message formatter; the defaults apply.
 */
public class FormatterConfig {
}
