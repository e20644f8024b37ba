package params;

public class LoadingParams {
}
