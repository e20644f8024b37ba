package strategy;

public class DefaultStrategy implements Strategy {
}
