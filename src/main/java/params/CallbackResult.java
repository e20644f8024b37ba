package params;

public class CallbackResult {
}
