package app.norverix.log;

public interface NorveRixReporter {
}
