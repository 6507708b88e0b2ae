/*
 * Draws a bar that fills from the left in proportion to an integer percent, over a transparent
 * background, with a default height of 12dp. setProgress stores the value and posts an invalidate,
 * so it can be called from any thread, and onDraw scales the filled width. UIUpdater runs an
 * endless animation: its thread adds one every 100 ms and wraps past 100 to 0.
 */
package uk.co.quarator.iDAuth.android;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;

public class IDProgressBar extends View {

    public Paint progressPaint;
    public Paint backgroundPaint;

    public int progress = 0;

    public IDProgressBar(Context context) {
        super(context);
        initPaints();
    }

    public final void initPaints() {
        // Without this flag a View may skip onDraw, and the bar is painted only there.
        setWillNotDraw(false);

        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setStyle(Paint.Style.FILL);
        progressPaint.setColor(Color.parseColor("#006def"));

        backgroundPaint = new Paint();
        backgroundPaint.setColor(Color.TRANSPARENT);
    }

    public int getProgress() {
        return progress;
    }

    @Override
    public int getSuggestedMinimumHeight() {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0, 0, getWidth(), getHeight(), backgroundPaint);
        // Turns the percent into a fraction, e.g. progress 40 on a 500px-wide view fills 200px.
        float progress = this.progress/100.f;
        float progressWidth = getWidth() * progress;
        canvas.drawRect(0, 0, progressWidth, getHeight(), progressPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // resolveSize uses the padded minimum unless the parent's spec fixes or caps the size;
        // under WRAP_CONTENT the height becomes 12dp plus vertical padding.
        int width = resolveSize(getPaddingLeft() + getPaddingRight() + getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = resolveSize(getPaddingTop() + getPaddingBottom() + getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        postInvalidate();
    }

    public static class UIUpdater {
        public Thread thread;
        public final Object lock = new Object();
        public Boolean running = true;

        public UIUpdater(final IDProgressBar progressBar) {
            thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    while (running) {
                        // Wrap trace: from 100 the next value is 101, which resets to 0, so the
                        // bar restarts empty.
                        int progress = (1 + progressBar.getProgress());
                        if(progress > 100) {
                            progress = 0;
                        }
                        // Visibility may only be changed on the UI thread, so the change is posted
                        // to it rather than made from this worker thread.
                        if(progress < 100 && progressBar.getVisibility() == View.GONE) {
                            progressBar.post(new Runnable() {
                                @Override
                                public void run() {
                                    progressBar.setVisibility(View.VISIBLE);
                                }
                            });
                        }
                        progressBar.setProgress(progress);
                        try {
                            synchronized (lock) {
                                // Waiting 100 ms on the lock paces the loop at about ten steps a
                                // second, so one full sweep takes about ten seconds; a notify on
                                // the lock ends a wait early.
                                lock.wait(100);
                            }
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }

        /**
         * The thread is created in the constructor but runs only after this call; a Thread can be
         * started only once, so a second call throws.
         */
        public void start() {
            thread.start();
        }

    }

}
