/*
 * Draws a photo fitted and centred in the view, darkens everything outside a crop frame and
 * outlines the frame. The frame is held in bitmap pixels. setCropPosition fixes the output size
 * and aspect, setImageBitmap sets the photo, and each call resets the frame. Dragging moves the
 * frame within the photo, and getCropBitmap scales the framed area to exactly the output size.
 */
package com.peldevik.zzj.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shows a photo under a crop frame of the target's aspect; dragging moves the frame over the photo.
 * The frame is kept in bitmap pixels, so getCropBitmap does not depend on the view's size.
 */
public class CropView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final RectF crop = new RectF();
    private Bitmap bitmap;
    private int cropWidth, cropHeight;
    /**
     * scale is recomputed on each draw and used by touch handling; before the first draw it is 1.
     */
    private float scale = 1f, lastX, lastY;

    public CropView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCropPosition(int w, int h) {
        cropWidth = w;
        cropHeight = h;
        resetCrop();
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        resetCrop();
    }

    // the largest frame of the target's aspect, centred on the photo
    private void resetCrop() {
        if (bitmap != null && cropWidth > 0 && cropHeight > 0) {
            // Gives the largest centred frame of the target aspect. For example, a 1000 by 800
            // photo and a 295 by 413 target give s = min(3.39, 1.94) = 1.94, so the frame is about
            // 571 by 800 and spans x 214 to 786.
            float s = Math.min((float) bitmap.getWidth() / cropWidth, (float) bitmap.getHeight() / cropHeight);
            float w = cropWidth * s, h = cropHeight * s;
            crop.set((bitmap.getWidth() - w) / 2, (bitmap.getHeight() - h) / 2, (bitmap.getWidth() + w) / 2, (bitmap.getHeight() + h) / 2);
        }
        postInvalidate();
    }

    public Bitmap getCropBitmap() {
        // An empty frame means no output size has been set.
        if (bitmap == null || crop.isEmpty()) {
            return null;
        }
        Bitmap out = Bitmap.createBitmap(cropWidth, cropHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        canvas.drawColor(0xFFFFFFFF);
        Rect src = new Rect();
        crop.round(src);
        canvas.drawBitmap(bitmap, src, new Rect(0, 0, cropWidth, cropHeight), new Paint(Paint.FILTER_BITMAP_FLAG));
        return out;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        // Fit-inside scale: a 1000 by 800 photo in a 500 by 500 view gives 0.5, which draws a 500
        // by 400 image 50 px from the top.
        scale = Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
        float left = (getWidth() - bitmap.getWidth() * scale) / 2, top = (getHeight() - bitmap.getHeight() * scale) / 2;
        RectF image = new RectF(left, top, left + bitmap.getWidth() * scale, top + bitmap.getHeight() * scale);
        RectF frame = new RectF(left + crop.left * scale, top + crop.top * scale, left + crop.right * scale, top + crop.bottom * scale);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawBitmap(bitmap, null, image, paint);
        paint.setColor(0x99000000);
        // The four bands are above, below, then left and right of the frame within its height, so
        // no area is darkened twice.
        canvas.drawRect(image.left, image.top, image.right, frame.top, paint);
        canvas.drawRect(image.left, frame.bottom, image.right, image.bottom, paint);
        canvas.drawRect(image.left, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, image.right, frame.bottom, paint);
        paint.setColor(0xFFFFFFFF);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        canvas.drawRect(frame, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_MOVE && bitmap != null) {
            // Dividing by scale turns view pixels into bitmap pixels. The clamp keeps the frame
            // inside the photo, so a frame at 214 to 786 in a 1000 px photo limits dx to between
            // -214 and 214.
            float dx = (event.getX() - lastX) / scale, dy = (event.getY() - lastY) / scale;
            dx = Math.max(-crop.left, Math.min(dx, bitmap.getWidth() - crop.right));
            dy = Math.max(-crop.top, Math.min(dy, bitmap.getHeight() - crop.bottom));
            crop.offset(dx, dy);
            invalidate();
        }
        // Updated on every event, including ACTION_DOWN, so the first move is measured from the
        // touch point.
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }
}
