/*
 * Spawns and animates bitmap particles for a ParticleSystem. initParticles picks a count, then for
 * each particle picks a size and a bitmap, centres it on the emit point, staggers its birth time
 * across the system's start-to-end window and attaches a motion from the system's factory.
 * BitmapParticle then follows that motion, grows in at the start, fades out near the end of its
 * interpolated lifetime and draws itself scaled about its pivot. Whenever a PatchProxy result
 * differs from PatchProxyResult.class, it replaces the matching step.
 */
package particle;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.animation.DecelerateInterpolator;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import effects.Particle;
import effects.ParticleModule;
import effects.ParticleSystem;

import java.security.SecureRandom;
import java.util.Objects;

public class BitmapParticleInitializer extends ParticleModule {
    /**
     * Shared by every particle created here. With factor 0.5 the library formula 1 - (1 - t)^(2 ×
     * 0.5) reduces to t, so the interpolated time equals the raw timer progress.
     */
    public DecelerateInterpolator interpolator;

    public BitmapParticleInitializer() {
        if (PatchProxy.applyVoid(this, BitmapParticleInitializer.class, "1")) {
            return;
        }
        interpolator = new DecelerateInterpolator(0.5f);
    }

    @Override
    public Particle createParticle() {
        Object applyResult = PatchProxy.apply(this, BitmapParticleInitializer.class, "3");
        return applyResult != PatchProxyResult.class ? (BitmapParticle) applyResult : new BitmapParticle(interpolator);
    }

    /**
     * 初始化粒子发射数量、粒子位置、粒子运动
     */
    @Override
    public void initParticles(int sourceType, ParticleSystem system) {
        if (PatchProxy.applyVoidIntObject(BitmapParticleInitializer.class, "2", this, sourceType, system)) {
            return;
        }
        Objects.requireNonNull(system);
        // The default count is 3 to 5 for source type 1 and 4 to 7 otherwise, because nextInt(n)
        // yields 0 to n - 1.
        Object countResult = PatchProxy.applyInt(ParticleSystem.class, "6", system, sourceType);
        int numParticles = countResult != PatchProxyResult.class ? ((Number) countResult).intValue()
                : sourceType == 1 ? system.random.nextInt(3) + 3 : system.random.nextInt(4) + 4;
        // A count range overrides the default with minCount to maxCount inclusive; min 2 and max 4
        // give 2 + nextInt(3), so 2, 3 or 4.
        if (system.useCountRange) {
            Object rangeResult = PatchProxy.apply(system, ParticleSystem.class, "7");
            if (rangeResult != PatchProxyResult.class) {
                numParticles = ((Number) rangeResult).intValue();
            } else {
                int minCount = system.minCount;
                numParticles = minCount + system.random.nextInt(system.maxCount - minCount + 1);
            }
        }
        int startTime = system.getStartTime();
        // The start-to-end window is cut into one equal slot per particle; 1000 ms and 5 particles
        // give slots of 200. The count must not be zero, and because nextInt(delta) below needs
        // delta above zero, the window must be at least as long as the count.
        int delta = (system.getEndTime() - startTime) / numParticles;
        for (int i = 0; i < numParticles; i++) {
            BitmapParticle particle = (BitmapParticle) obtainParticle();
            int size = system.defaultSize;
            // Random sizes run from minSize to maxSize - 1, since nextInt excludes its bound, and
            // maxSize must exceed minSize or nextInt throws.
            if (system.randomSize) {
                Object sizeResult = PatchProxy.apply(system, ParticleSystem.class, "8");
                if (sizeResult != PatchProxyResult.class) {
                    size = ((Number) sizeResult).intValue();
                } else if (!system.randomSize) {
                    size = system.defaultSize;
                } else {
                    SecureRandom random = new SecureRandom();
                    int minSize = system.minSize;
                    size = minSize + random.nextInt(system.maxSize - minSize);
                }
            }
            // 未指定固定位图时随机选取一张，并放入缓存
            Object bitmapResult = PatchProxy.apply(system, ParticleSystem.class, "3");
            Bitmap bitmap;
            if (bitmapResult != PatchProxyResult.class) {
                bitmap = (Bitmap) bitmapResult;
            } else {
                bitmap = system.fixedBitmap;
                if (bitmap == null) {
                    int index = system.random.nextInt(system.bitmapSource.size());
                    bitmap = system.bitmapCache.get(system.bitmapSource.getKey(index));
                    if (bitmap == null) {
                        bitmap = system.bitmapSource.getBitmap(index);
                        system.bitmapCache.put(system.bitmapSource.getKey(index), bitmap);
                    }
                }
            }
            int x = emitX;
            int y = emitY;
            int duration = system.getParticleDuration();
            Objects.requireNonNull(particle);
            // Unless the particle's hook handles it, the particle is set to grow from size 0 to
            // the chosen size at full opacity, with its pivot at the centre of the bitmap.
            if (!PatchProxy.isSupport(BitmapParticle.class) || !PatchProxy.applyVoid(new Object[]{bitmap,
                    Integer.valueOf(size), Integer.valueOf(x), Integer.valueOf(y), Integer.valueOf(duration)},
                    particle, BitmapParticle.class, "2")) {
                particle.bitmap = bitmap;
                particle.targetSize = size;
                particle.initialSize = 0;
                particle.alpha = 255;
                particle.pivotX = particle.getWidth() / 2;
                Object heightResult = PatchProxy.apply(particle, BitmapParticle.class, "4");
                int height;
                if (heightResult != PatchProxyResult.class) {
                    height = ((Number) heightResult).intValue();
                } else {
                    Bitmap particleBitmap = particle.bitmap;
                    height = particleBitmap == null ? 0 : particleBitmap.getHeight();
                }
                int pivotY = particle.pivotY = height / 2;
                // Subtracting the pivot centres the bitmap on the emit point: emitting at (100,
                // 100) with a 40×20 bitmap starts it at (80, 90).
                float startX = particle.startX = x - particle.pivotX;
                float startY = particle.startY = y - pivotY;
                particle.x = startX;
                particle.y = startY;
                particle.timer.setDuration(duration);
                particle.alive = true;
            }

            // Each birth time falls at a random point inside its own slot, and the slot start then
            // advances; with start 0 and slots of 200, particle 0 is born in 0–199 and particle 1
            // in 200–399.
            int birthOffset = startTime + system.getRandom().nextInt(delta);
            startTime += delta;
            Object motionResult = PatchProxy.apply(system, ParticleSystem.class, "10");
            ParticleMotion particleMotion = motionResult != PatchProxyResult.class
                    ? (ParticleMotion) motionResult : system.motionFactory.build();
            // configure receives the birth time and start position, so it must run after startX
            // and startY have been set above.
            particleMotion.configure(sourceType, birthOffset, particle.startX, particle.startY, system);
            particle.motion = particleMotion;
            addParticle(particle);
        }
    }


    /**
     * One particle's bitmap, position, scale, alpha and timer; update changes them on each frame,
     * and draw renders them through the matrix and paint that the particle reuses.
     */
    public static class BitmapParticle implements Particle {
        public Matrix matrix;
        public Paint paint;
        public ParticleTimer timer;
        public Bitmap bitmap;
        public DecelerateInterpolator interpolator;
        public float x;
        public float y;
        public float scale;
        public int alpha;
        public float startX;
        public float startY;
        public int pivotX;
        public int pivotY;
        public int targetSize;
        public int initialSize;
        public boolean alive;
        public ParticleMotion motion;

        public BitmapParticle(DecelerateInterpolator interpolator) {
            if (PatchProxy.applyVoidOneRefs(interpolator, this, BitmapParticle.class, "1")) {
                return;
            }
            matrix = new Matrix();
            // Anti-aliasing and bitmap filtering keep the bitmap smooth as it is scaled.
            paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
            timer = new ParticleTimer();
            this.interpolator = interpolator;
        }

        /**
         * Clears only the matrix and paint; position, size, alpha, bitmap and timer keep their
         * values until initParticles sets them again.
         */
        @Override
        public void reset() {
            if (PatchProxy.applyVoid(this, BitmapParticle.class, "7")) {
                return;
            }
            matrix.reset();
            paint.reset();
        }

        @Override
        public boolean isAlive() {
            return alive;
        }

        /**
         * Bitmap width, or 0 without a bitmap; update divides by it to turn a pixel size into a
         * scale.
         */
        public int getWidth() {
            Object applyResult = PatchProxy.apply(this, BitmapParticle.class, "3");
            if (applyResult != PatchProxyResult.class) {
                return ((Number) applyResult).intValue();
            }
            return bitmap == null ? 0 : bitmap.getWidth();
        }

        @Override
        public void update(long passedTime) {
            if (PatchProxy.applyVoidLong(BitmapParticle.class, "5", this, passedTime)) {
                return;
            }
            // Once the timer finishes, the particle is marked dead and none of its other fields
            // change.
            timer.update(passedTime);
            if (timer.isFinished()) {
                alive = false;
                return;
            }
            float normalizedTime = timer.getProgress();
            float updateNormalizedTime = interpolator.getInterpolation(normalizedTime);

            {
                // Without a motion the particle keeps its last position.
                if (motion != null) {
                    x = motion.getX(updateNormalizedTime);
                    y = motion.getY(updateNormalizedTime);
                }
            }

            float size;
            // 前 5% 的进度内从初始尺寸放大到目标尺寸
            {
                // With initial size 0 and target 40, time 0.025 is half of the 0.05 span, so the
                // size is 20.
                if (updateNormalizedTime < 0.05F) {
                    float progress = updateNormalizedTime / 0.05F;
                    size = initialSize + progress * (targetSize - initialSize);
                } else {
                    size = targetSize;
                }
            }

            int width = getWidth();
            // With width 0 the scale keeps its previous value; an 80-pixel-wide bitmap at size 40
            // gets scale 0.5.
            if (width > 0) {
                scale = size / width;
            }

            // 最后 30% 的进度内淡出
            {
                // At time 0.85 the fade is half done and alpha is (int)(0.5 × 255) = 127; before
                // 0.7 alpha stays at the 255 set at spawn.
                if (updateNormalizedTime >= 0.7F) {
                    float progress = (updateNormalizedTime - 0.7F) / 0.3F;
                    alpha = (int) ((1.0F - progress) * 255.0F);
                }
            }
        }

        @Override
        public void draw(Canvas canvas) {
            if (PatchProxy.applyVoidOneRefs(canvas, this, BitmapParticle.class, "6")) {
                return;
            }
            // Dead particles and missing or recycled bitmaps are not drawn. The matrix scales
            // about the pivot first and then moves the bitmap to the current position.
            if (alive && bitmap != null && !bitmap.isRecycled()) {
                matrix.reset();
                matrix.postScale(scale, scale, pivotX, pivotY);
                matrix.postTranslate(x, y);
                paint.setAlpha(alpha);
                canvas.drawBitmap(bitmap, matrix, paint);
            }
        }
    }
}
