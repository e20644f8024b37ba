package holder;

public class ResultHolder {
    public Object value;
}
