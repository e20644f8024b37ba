package question;

public class OptionExtra {
    public String first;
    public String second;
    public String third;

    public OptionExtra(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
