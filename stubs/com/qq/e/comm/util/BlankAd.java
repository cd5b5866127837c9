// Helper shared by the Pangle and GDT ad SDK stand-ins (not part of either real SDK): makes the blank ad view.
package com.qq.e.comm.util;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class BlankAd {
    public static boolean empty(String id) {
        return id == null || id.isEmpty();
    }

    /** A light grey w x h px box saying "AD"; leaving the window drops its ad's pending callbacks. */
    public static FrameLayout view(Context c, int w, int h, Handler pending) {
        FrameLayout f = new FrameLayout(c);
        f.setLayoutParams(new ViewGroup.LayoutParams(w, h));
        f.setBackgroundColor(Color.LTGRAY);
        TextView t = new TextView(c);
        t.setText("AD");
        f.addView(t, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        f.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                pending.removeCallbacksAndMessages(null);
            }
        });
        return f;
    }

    /** Adds a "×" close control in the top end corner. */
    public static FrameLayout withClose(FrameLayout f, View.OnClickListener l) {
        TextView x = new TextView(f.getContext());
        x.setText("×");
        x.setOnClickListener(l);
        f.addView(x, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        return f;
    }
}
