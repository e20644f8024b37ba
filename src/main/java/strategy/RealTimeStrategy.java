package strategy;

public class RealTimeStrategy implements Strategy {
}
