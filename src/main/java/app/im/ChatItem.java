package app.im;

public class ChatItem {
}
