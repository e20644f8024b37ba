// Stands in for the Kwai logger SDK's settings object; the stand-in logger reads only the debug switch.
package logconfig;

public class LogConfig {
    public boolean debug;
}
