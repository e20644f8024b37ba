package app.account;

/** A slot of NetworkHolder that nothing assigns or reads. */
public class CacheState {
}
