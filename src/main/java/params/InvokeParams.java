package params;

public class InvokeParams {
}
