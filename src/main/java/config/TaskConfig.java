package config;

/**
 * Task settings the host hands the share sdk for one sub-business; the sdk passes them on unread.
 */
public class TaskConfig {
}
