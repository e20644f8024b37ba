package params;

public class ToastParams {
}
