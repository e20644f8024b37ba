package app.fensanor;

import java.util.List;

import org.jetbrains.annotations.Nullable;

import ag.c_2;
import qn3.e_2;

/**
 * All fields are boxed and nullable, so an unset value stays null. Unboxing it without a check
 * throws.
 */
public final class BizConfig {

    @c_2("expireTime")
    @e_2
    @Nullable
    public Long expireTime;
    @c_2("ft")
    @e_2
    @Nullable
    public List<String > ft;

    @c_2("isActivity")
    @Nullable
    @e_2
    public Boolean isActivity;
}
