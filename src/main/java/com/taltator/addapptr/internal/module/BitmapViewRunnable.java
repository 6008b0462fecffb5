/*
 * Applies a bitmap to an ImageView as a Runnable that can be posted; kind 0 sets it with
 * Utils.applyImageBitmap, and any other kind sets it as the background through
 * Utils.applyBackgroundBitmap.
 */
package com.taltator.addapptr.internal.module;

import android.graphics.Bitmap;
import android.widget.ImageView;

public final class BitmapViewRunnable implements Runnable {

    public final int kind;
    public final ImageView view;
    public final Bitmap bitmap;

    public BitmapViewRunnable(ImageView view, Bitmap bitmap, int kind) {
        this.kind = kind;
        this.view = view;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Bitmap bitmap = this.bitmap;
        ImageView view = this.view;
        switch (kind) {
            case 0:
                Utils.applyImageBitmap(view, bitmap);
                return;
            default:
                Utils.applyBackgroundBitmap(view, bitmap);
        }
    }
}
