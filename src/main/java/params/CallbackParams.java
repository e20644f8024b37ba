package params;

public class CallbackParams {
}
