package dotmodel;

/** The server's config of one menu dot, kept by DotConfigStore under the dot's id. */
public class DotConfig {
}
