/*
 * Timer step for a wheel fling. Each run moves totalScrollY by a hundredth of the current
 * velocity, decays the velocity by 20 toward zero and sends 1000 so the handler redraws. The first
 * run clamps the start velocity to plus or minus 2000. When f() returns false, running past either
 * end pins the scroll to that edge and sets velocity to plus or minus 40. Once the speed is 20 or
 * less, it calls a() and sends 2000, which makes WheelHandler call k(FLING).
 */
package wheelview;

import com.contrarywind.view.WheelView;

import java.util.TimerTask;

public final class WheelFlingTask extends TimerTask {
   
    public final WheelView wheelView;
    public final float velocity;
    public float currentVelocity;

    public WheelFlingTask(WheelView wheelView, float velocity) {
        this.wheelView = wheelView;
        this.velocity = velocity;
        // Integer.MAX_VALUE marks that the start velocity has not been taken yet.
        this.currentVelocity = Integer.MAX_VALUE;
    }

    @Override
    public final void run() {
        if (this.currentVelocity == Integer.MAX_VALUE) {
            // Example: a start velocity of 3500 becomes 2000, -2600 becomes -2000, and -150 stays
            // -150.
            if (Math.abs(this.velocity) > 2000.0F) {
                if (this.velocity > 0.0F) {
                    this.currentVelocity = 2000.0F;
                } else {
                    this.currentVelocity = -2000.0F;
                }
            } else {
                this.currentVelocity = this.velocity;
            }
        }

        // Stop test: speed within 20 of zero ends the fling on this run without moving the wheel.
        if (Math.abs(this.currentVelocity) >= 0.0F && Math.abs(this.currentVelocity) <= 20.0F) {
            this.wheelView.a();
            this.wheelView.getHandler().sendEmptyMessage(2000);
            return;
        }

        // Example: velocity 2000 gives a step of 20; subtracting it means positive velocity lowers
        // totalScrollY.
        int velocityY = (int) (this.currentVelocity / 100.0F);
        this.wheelView.setTotalScrollY(this.wheelView.getTotalScrollY() - velocityY);

        if (!this.wheelView.f()) {
            float itemHeight = this.wheelView.getItemHeight();
            float topLimit = (-this.wheelView.getInitPosition()) * itemHeight;
            // Example: with initPosition 2, 10 items and itemHeight 50, topLimit is -100 and
            // bottomLimit is 350.
            float bottomLimit = ((this.wheelView.getItemsCount() - 1) - this.wheelView.getInitPosition()) * itemHeight;

            // Within a quarter item of an edge, that limit moves to the scroll value before this
            // step, so a step toward that edge pins the wheel back where it was.
            if (this.wheelView.getTotalScrollY() - itemHeight * 0.25D < (double) topLimit) {
                topLimit = this.wheelView.getTotalScrollY() + (float) velocityY;
            } else if (this.wheelView.getTotalScrollY() + itemHeight * 0.25D > (double) bottomLimit) {
                bottomLimit = this.wheelView.getTotalScrollY() + (float) velocityY;
            }

            if (this.wheelView.getTotalScrollY() <= topLimit) {
                // Bounce: 40 decays to 20 below, so the next run meets the stop test and ends the
                // fling.
                this.currentVelocity = 40.0F;
                this.wheelView.setTotalScrollY((int) topLimit);
            } else if (this.wheelView.getTotalScrollY() >= bottomLimit) {
                this.wheelView.setTotalScrollY((int) bottomLimit);
                this.currentVelocity = -40.0F;
            }
        }

        // Decays by 20 per run in either direction; for example, 2000 reaches 20 after 99 runs.
        if (this.currentVelocity < 0.0F) {
            this.currentVelocity += 20.0F;
        } else {
            this.currentVelocity -= 20.0F;
        }

        // 1000 makes the handler invalidate the wheel so the new scroll is drawn.
        this.wheelView.getHandler().sendEmptyMessage(1000);
    }
}
