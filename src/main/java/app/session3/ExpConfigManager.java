package app.session3;

public class ExpConfigManager {
}
