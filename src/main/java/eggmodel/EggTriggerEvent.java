package eggmodel;

public class EggTriggerEvent {
    public final EggTrigger trigger;

    public EggTriggerEvent(EggTrigger trigger) {
        this.trigger = trigger;
    }
}
