package scoreconfig;

import score.PhoneScore;

/**
 * The device scorer's config: the score of a low phone and of any other phone.
 */
public class ScoreConfig {

    public PhoneScore lowPhone;

    public PhoneScore otherPhone;

    public PhoneScore getLowPhone() {
        return lowPhone;
    }

    public PhoneScore getOtherPhone() {
        return otherPhone;
    }
}
