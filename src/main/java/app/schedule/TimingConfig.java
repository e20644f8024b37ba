package app.schedule;

import qn3.e_2;

public final class TimingConfig {
    @e_2
    @ag.c_2("timing_uml_unit")
    public int timingUmlUnit = 100;
}
