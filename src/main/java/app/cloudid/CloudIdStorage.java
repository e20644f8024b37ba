package app.cloudid;

public final class CloudIdStorage {
}
