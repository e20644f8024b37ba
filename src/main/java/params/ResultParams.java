package params;

public class ResultParams {
}
