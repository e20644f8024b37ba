package app.fensanor;

import java.util.List;

import org.jetbrains.annotations.Nullable;

import ag.c_2;
import qn3.e_2;

/**
 * All fields are nullable, so an unset disableWhenError is null rather than false and must be
 * checked before unboxing.
 */
public final class DisableConfig {

    @c_2("disableWhenError")
    @e_2
    @Nullable
    public  Boolean disableWhenError;
    @c_2("disableErrorCodes")
    @e_2
    @Nullable
    public List<String> disableErrorCodes;
    @c_2("disableRangeHyIds")
    @e_2
    @Nullable
    public List<String> disableRangeHyIds;

}
