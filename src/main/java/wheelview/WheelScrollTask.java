/*
 * Timer step that eases the wheel through a remaining offset. Each run moves totalScrollY by a
 * tenth of what remains, at least 1 in its direction, takes that from the remainder and sends 1000
 * to redraw. It finishes by calling a() and sending 3000 when the remainder is within 1. When f()
 * returns false, it also finishes on reaching either end.
 */
package wheelview;

import com.contrarywind.view.WheelView;

import java.util.TimerTask;

public final class WheelScrollTask extends TimerTask {
  
    public final WheelView wheelView;
    public int startVelocity;
    public int currentVelocity;
    public int step;

    public WheelScrollTask(WheelView wheelView, int startVelocity) {
        this.wheelView = wheelView;
        this.startVelocity = startVelocity;
        // Integer.MAX_VALUE marks that the start offset has not been taken yet.
        this.currentVelocity = Integer.MAX_VALUE;
        this.step = 0;
    }

    @Override
    public final void run() {
        if (this.currentVelocity == Integer.MAX_VALUE) {
            this.currentVelocity = this.startVelocity;
        }
        // Example: a remainder of 25 gives a step of 2 (2.5 truncated), and -7 gives 0, which is
        // then forced to -1.
        this.step = (int) ((float) this.currentVelocity * 0.1F);

        if (this.step == 0) {
            if (this.currentVelocity < 0) {
                this.step = -1;
            } else {
                this.step = 1;
            }
        }

        // Reached when the remainder is -1, 0 or 1; no move is made on this run.
        if (Math.abs(this.currentVelocity) <= 1) {
            this.wheelView.a();
            this.wheelView.getHandler().sendEmptyMessage(3000);
        } else {
            this.wheelView.setTotalScrollY(this.wheelView.getTotalScrollY() + this.step);

            if (!this.wheelView.f()) {
                float itemHeight = this.wheelView.getItemHeight();
                float topLimit = (-this.wheelView.getInitPosition()) * itemHeight;
                float bottomLimit = ((this.wheelView.getItemsCount() - 1) - this.wheelView.getInitPosition()) * itemHeight;

                // At or past an end, the step just taken is undone and the scroll ends.
                if (this.wheelView.getTotalScrollY() <= topLimit || this.wheelView.getTotalScrollY() >= bottomLimit) {
                    this.wheelView.setTotalScrollY(this.wheelView.getTotalScrollY() - this.step);
                    this.wheelView.a();
                    this.wheelView.getHandler().sendEmptyMessage(3000);
                    return;
                }
            }

            this.wheelView.getHandler().sendEmptyMessage(1000);
            // Trace: a start of 3 moves 1, leaving 2; that moves 1, leaving 1; the next run ends
            // it, so the wheel moves 2 in total.
            this.currentVelocity -= this.step;
        }
    }
}
