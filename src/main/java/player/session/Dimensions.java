package player.session;

@kotlin.e_2
public interface Dimensions {
     int getHeight();

    int getWidth();
}
