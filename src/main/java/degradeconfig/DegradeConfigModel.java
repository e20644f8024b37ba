package degradeconfig;

public class DegradeConfigModel {
}
