package danmaku;

public class SelreTroEvent {
}
