/*
 * Draws a filled accent-colored circle with white centered count text near the top-right of its
 * bounds; setCount stores the text, sets visibility and requests a redraw, and draw reads that
 * state on each pass.
 */
package com.caltatia.pharmacy.utilities;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.appliphile.pharmacy.daneshdaroo.R;

public class BadgeDrawable extends Drawable {
    private boolean visible;
    private Paint textPaint;
    private Paint circlePaint;
    private Rect textBounds = new Rect();
    private String text = "";

    public BadgeDrawable(Context context) {
        float textSize = context.getResources().getDimension(R.dimen.badge_count_textsize);

        circlePaint = new Paint();
        circlePaint.setColor(ContextCompat.getColor(context.getApplicationContext(),R.color.colorAccent));
        circlePaint.setAntiAlias(true);
        circlePaint.setStyle(Paint.Style.FILL);

        textPaint = new Paint();
        textPaint.setColor(Color.WHITE);
        textPaint.setTypeface(Typeface.DEFAULT);
        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Alpha and color filter requests are ignored, so both paints keep the colors set in the
     * constructor.
     */
    @Override
    public void setAlpha(int alpha) {
        // do nothing
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        // do nothing
    }

    @Override
    public int getOpacity() {
        return PixelFormat.UNKNOWN;
    }

    /**
     * count must not be null, since equalsIgnoreCase is called on it; only the text "0" hides the
     * badge.
     */
    public void setCount(String count) {
        text = count;

        /* Only draw a badge if the count is not "0". */
        visible = !count.equalsIgnoreCase("0");
        /* Re-draw */
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        if (!visible)
            return;

        Rect bounds = getBounds();
        float width = bounds.right - bounds.left;
        float height = bounds.bottom - bounds.top;

        // Position the badge in the top-right quadrant of the icon.
        float radius = ((Math.max(width, height) / 2)) / 2;
        // Radius is a quarter of the larger side; for 48x48 bounds, radius is 12, centerX is
        // 48-12-1+5=40 and centerY is 12-5=7.
        float centerX = (width - radius - 1) + 5;
        float centerY = radius - 5;
        // Longer text gets a circle one pixel wider: for radius 12, (int) 17.5 gives 17, while
        // (int) 18.5 gives 18.
        if (text.length() <= 2)
            // Draw badge circle.
            canvas.drawCircle(centerX, centerY, (int) (radius + 5.5f), circlePaint);
        else
            canvas.drawCircle(centerX, centerY, (int) (radius + 6.5f), circlePaint);

        // Draw badge count text inside the circle.
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        float textHeight = textBounds.bottom - textBounds.top;
        // Adding half the text height to centerY moves the baseline down, so the glyphs sit
        // vertically centered on the circle.
        float textY = centerY + (textHeight / 2f);
        // Text of three or more characters, such as "100", is shown as "99+" instead.
        if (text.length() > 2)
            canvas.drawText("99+", centerX, textY, textPaint);
        else
            canvas.drawText(text, centerX, textY, textPaint);
    }
}
