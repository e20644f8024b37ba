package com.kuaishou.android.model.merchant;

import java.io.Serializable;

/**
 * The enhanced merchant display of an ad, carried inside PhotoAdvertisement.
 */
public class MerchantEnhanceDisplay implements Serializable {
    public static final long serialVersionUID = 1L;
}
