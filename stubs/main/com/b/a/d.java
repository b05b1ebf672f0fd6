/*
 * Stand-in for the outside showcase-overlay control that the app uses and that no registry serves
 * for the support library:
 * an overlay over the whole activity that dims it, rings the target, shows the icon on it and the
 * step's title and description beside it. A tap on the target calls the listener's a, a tap
 * elsewhere its b (when the step is cancelable). Written from ShowcaseHelper's calls only.
 */
package com.b.a;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class d extends FrameLayout {

    private final c_2 target;
    private final a_2 listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final LinearLayout texts;
    private final float radius;
    private float centerX;
    private float centerY;

    private d(Activity activity, c_2 target, a_2 listener) {
        super(activity);
        this.target = target;
        this.listener = listener;
        radius = target.radiusDp * getResources().getDisplayMetrics().density;
        setWillNotDraw(false);
        texts = new LinearLayout(activity);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setPadding((int) radius / 2, 0, 0, 0);
        texts.addView(text(target.title, target.titleColorRes, target.titleSizeSp));
        texts.addView(text(target.description, target.descriptionColorRes, target.descriptionSizeSp));
        addView(texts, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public static d a(Activity activity, c_2 target, a_2 listener) {
        d overlay = new d(activity, target, listener);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(overlay,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return overlay;
    }

    private TextView text(String value, int colorRes, int sizeSp) {
        TextView view = new TextView(getContext());
        view.setText(value);
        view.setTextColor(ContextCompat.getColor(getContext(), colorRes));
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        view.setTypeface(target.typeface);
        return view;
    }

    // Finds the target's centre and puts the texts beyond the ring, on the roomier side.
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View view = target.targetView();
        int[] here = new int[2];
        int[] there = new int[2];
        getLocationInWindow(here);
        view.getLocationInWindow(there);
        centerX = there[0] - here[0] + view.getWidth() / 2f;
        centerY = there[1] - here[1] + view.getHeight() / 2f;
        texts.setY(centerY < getHeight() / 2f ? centerY + radius * 2 : centerY - radius * 2 - texts.getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int dim = ContextCompat.getColor(getContext(), target.dimColorRes);
        canvas.drawColor(Color.argb(200, Color.red(dim), Color.green(dim), Color.blue(dim)));
        paint.setColor(ContextCompat.getColor(getContext(), target.outerColorRes));
        paint.setAlpha((int) (target.outerAlpha * 255));
        if (target.shadow) {
            paint.setShadowLayer(radius / 8, 0, radius / 16, Color.argb(100, 0, 0, 0));
        }
        canvas.drawCircle(centerX, centerY, radius * 2, paint);
        paint.clearShadowLayer();
        if (target.tintTarget && !target.transparentTarget) {
            paint.setColor(ContextCompat.getColor(getContext(), target.targetColorRes));
            canvas.drawCircle(centerX, centerY, radius, paint);
        }
        if (target.icon != null) {
            int half = (int) (radius / 2);
            target.icon.setBounds((int) centerX - half, (int) centerY - half, (int) centerX + half,
                    (int) centerY + half);
            target.icon.draw(canvas);
        }
    }

    // Every touch stays on the overlay; the step answers as the finger lifts.
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            if (Math.hypot(event.getX() - centerX, event.getY() - centerY) <= radius) {
                listener.a(this);
            } else if (target.cancelable) {
                listener.b(this);
            }
        }
        return true;
    }

    // What a step's taps call; both dismiss the overlay.
    public static class a_2 {

        public void a(d view) {
            ((ViewGroup) view.getParent()).removeView(view);
        }

        public void b(d view) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
