package launch;

/**
 * What the launch finished with; handed to the init modules' onLaunchFinish.
 */
public class InitConfig {
}
