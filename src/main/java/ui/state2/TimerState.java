/*
 * Holds a TimerSnapshot copied from a TimerBuilder, plus an enabled flag. The builder starts
 * delay, rate and task at Long.MIN_VALUE, negative infinity and null.
 */
package ui.state2;

import com.kwai.robust.PatchProxy;

public class TimerState {
	public TimerSnapshot snapshot;
	public boolean enabled;

	public static class TimerSnapshot {
		public long delay;
		public float rate;
		public Runnable task;

		public TimerSnapshot(TimerBuilder builder) {
			if (PatchProxy.applyVoidOneRefs(builder, this, TimerSnapshot.class, "1")) {
				return;
			}
			// The task Runnable is shared with the builder, so the snapshot and builder point at
			// the same task object.
			this.delay = builder.delay;
			this.rate = builder.rate;
			this.task = builder.task;
		}
	}

	public static class TimerBuilder {
		public long delay;
		public float rate;
		public Runnable task;

		public TimerBuilder() {
			if (PatchProxy.applyVoid(this, TimerBuilder.class, "1")) {
				return;
			}
			this.delay = Long.MIN_VALUE;
			this.rate = Float.NEGATIVE_INFINITY;
			this.task = null;
		}
	}
}
