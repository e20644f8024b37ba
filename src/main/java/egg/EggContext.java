package egg;

public class EggContext {
}
