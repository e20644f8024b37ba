package config;

/**
 * The image request whose stage the image metrics report (ExceptionStageTask3..5). The callers
 * only hand it on.
 */
public class ProducerConfig {
}
