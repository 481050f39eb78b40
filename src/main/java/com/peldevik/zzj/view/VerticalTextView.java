/*
 * Lays out and draws its text turned a quarter turn, swapping width and height both when measuring
 * and when drawing.
 */
package com.peldevik.zzj.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView whose text reads bottom to top, for a label along the side of a photo.
 */
public class VerticalTextView extends TextView {

    public VerticalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measures with the specs swapped, so the text is laid out along the height, then swaps
        // the result back. A slot 40 wide and 200 tall lays the text out up to 200 wide and
        // reports 40 by 200.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        getPaint().setColor(getCurrentTextColor());
        canvas.save();
        canvas.translate(0, getHeight());
        // After moving to the bottom-left corner and rotating by -90 degrees, the layout's x axis
        // points up the view.
        canvas.rotate(-90);
        canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop());
        getLayout().draw(canvas);
        canvas.restore();
    }
}
