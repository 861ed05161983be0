// Stand-in for the splash's ring progress bar library, which no registry serves: progress from 0
// to 100 drawn as a ring, and a listener told once when it reaches the top.
package io.netopen.hotbitmapgg.library.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class RingProgressBar extends View {

    public interface OnProgressListener {
        void onComplete();
    }

    public static final int MAX = 100;
    public int progress;
    public OnProgressListener listener;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF ring = new RectF();

    public RingProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setOnProgressListener(OnProgressListener listener) {
        this.listener = listener;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int value) {
        int next = Math.max(0, Math.min(MAX, value));
        if (next == progress) {
            return;
        }
        progress = next;
        invalidate();
        if (progress == MAX && listener != null) {
            listener.onComplete();
        }
    }

    @Override
    protected void onDraw(android.graphics.Canvas canvas) {
        float width = Math.min(getWidth(), getHeight()) / 10f;
        paint.setStrokeWidth(width);
        ring.set(width, width, getWidth() - width, getHeight() - width);
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(ring, 0, 360, false, paint);
        paint.setColor(Color.rgb(0, 150, 136));
        canvas.drawArc(ring, -90, 360f * progress / MAX, false, paint);
    }
}
