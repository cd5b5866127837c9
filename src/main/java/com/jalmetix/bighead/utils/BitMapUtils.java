/*
 * Draws a 600 by 600 avatar from a BigHeadBean. The photo fills the square; a default logo is used
 * when the path is empty or does not decode. The badge covers the 150 px square at the lower
 * right, and the tag text sits in a translucent box at the lower left.
 */
package com.jalmetix.bighead.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;

import com.jalmetix.bighead.R;
import com.jalmetix.bighead.bean.BigHeadBean;

public class BitMapUtils {

    private static final int SIZE = 600;

    /** Composes the photo (centre-cropped square), the badge at the lower right and the tag text. */
    public static Bitmap syntheticImg(Context context, BigHeadBean bean) {
        Resources res = context.getResources();
        Bitmap photo = TextUtils.isEmpty(bean.getBHImgPath()) ? null : BitmapFactory.decodeFile(bean.getBHImgPath());
        if (photo == null) photo = BitmapFactory.decodeResource(res, R.mipmap.ic_default_logo);
        Bitmap out = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        if (photo != null) {
            int w = photo.getWidth(), h = photo.getHeight(), s = Math.min(w, h);
            // Takes the largest centred square of the photo: for 800 by 600 the side is 600 and
            // the source rect is (100, 0, 700, 600).
            Rect src = new Rect((w - s) / 2, (h - s) / 2, (w + s) / 2, (h + s) / 2);
            canvas.drawBitmap(photo, src, new Rect(0, 0, SIZE, SIZE), paint);
        }
        Bitmap icon = BitmapFactory.decodeResource(res, bean.getBHIcon());
        if (icon != null) canvas.drawBitmap(icon, null, new Rect(SIZE * 3 / 4, SIZE * 3 / 4, SIZE, SIZE), paint);
        String txt = bean.getBHTagTxt();
        if (!TextUtils.isEmpty(txt)) {
            // With SIZE 600 the text size is 50 and the margin 20, so the box runs from y 500 to
            // 580, the baseline is at 555, and the text starts 25 px inside the box's left edge.
            float ts = SIZE / 12f, pad = SIZE / 30f;
            paint.setTextSize(ts);
            paint.setColor(0x99000000);
            canvas.drawRect(pad, SIZE - pad - ts * 1.6f, pad + paint.measureText(txt) + ts, SIZE - pad, paint);
            paint.setColor(Color.WHITE);
            canvas.drawText(txt, pad + ts / 2, SIZE - pad - ts * 0.5f, paint);
        }
        return out;
    }
}
