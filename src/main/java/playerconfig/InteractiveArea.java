package playerconfig;

/** The merchant part of the player config (userDefineFroMerchant). */
public class InteractiveArea {
}
