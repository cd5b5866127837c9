package com.nordetix.ejreqr.gdt.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

/**
 * Shows a join ad's cover image.
 */
public class OneshotImageView extends ImageView {
    public OneshotImageView(Context context) {
        super(context);
    }

    /**
     * Returns false, showing nothing, when the path gives no bitmap.
     */
    public boolean tryCheckOneshotAndInit(String coverImagePath) {
        Bitmap bitmap = BitmapFactory.decodeFile(coverImagePath);
        if (bitmap == null) {
            return false;
        }
        setImageBitmap(bitmap);
        return true;
    }
}
