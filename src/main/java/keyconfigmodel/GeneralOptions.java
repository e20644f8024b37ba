package keyconfigmodel;

public class GeneralOptions {
}
