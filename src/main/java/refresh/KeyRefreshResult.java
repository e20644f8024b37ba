package refresh;

public class KeyRefreshResult {
}
