/*
 * Draw lambda that paints a string twice at the same spot on the native canvas, first as a faint
 * white fill and then as a stronger white 2 px outline over it. Both passes share one bold,
 * anti-aliased Paint. The text size is converted from the stored unit to pixels, and the position
 * is taken from the current canvas size.
 */
package app.channel.ui;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import androidx.compose.ui.graphics.AndroidCanvas_androidKt;

public final class OutlinedTextDraw implements kotlin.jvm.functions.Function1 {
    public final String text;
    public final long textSize;

    public OutlinedTextDraw(String text, long textSize) {
        this.text = text;
        this.textSize = textSize;
    }

    @Override
    public final Object invoke(Object scope) {
        h1.DrawScopeCompat drawScope = new h1.DrawScopeCompat((androidx.compose.ui.graphics.drawscope.DrawScope) scope);

        drawScope.getClass();
        Paint fillPaint = new Paint();
        // textSize is a packed Compose unit value, and toPx converts it to pixels for the current
        // density.
        fillPaint.setTextSize(drawScope.toPx(this.textSize));
        fillPaint.setTypeface(Typeface.create(Typeface.DEFAULT_BOLD, Typeface.BOLD));
        fillPaint.setFakeBoldText(true);
        fillPaint.setAntiAlias(true);

        long canvasSize = drawScope.getSize();
        // Size packs the width's float bits in the high 32 bits and the height's in the low 32;
        // for a 200 by 100 area, the text starts at x 20 with its baseline at y 82.
        float canvasWidth = Float.intBitsToFloat((int) (canvasSize >> 32));
        long canvasSize2 = drawScope.getSize();
        float canvasHeight = Float.intBitsToFloat((int) (canvasSize2 & 0xFFFFFFFFL));
        float textX = canvasWidth * 0.1F;
        float textY = canvasHeight * 0.82F;

        fillPaint.setStyle(Paint.Style.FILL);
        // Alpha 40 of 255 for the fill and 80 for the stroke makes the outline stand out more than
        // the body of the letters.
        fillPaint.setColor(Color.argb(40, 255, 255, 255));
        Canvas fillCanvas = AndroidCanvas_androidKt.getNativeCanvas(drawScope.getDrawContext().getCanvas());
        fillCanvas.drawText(this.text, textX, textY, fillPaint);

        // The same Paint is reused, so the fill must be drawn before the style switches to STROKE;
        // swapping the two passes would draw both as outlines.
        fillPaint.setStyle(Paint.Style.STROKE);
        fillPaint.setStrokeWidth(2.0F);
        fillPaint.setColor(Color.argb(80, 255, 255, 255));
        Canvas strokeCanvas = AndroidCanvas_androidKt.getNativeCanvas(drawScope.getDrawContext().getCanvas());
        strokeCanvas.drawText(this.text, textX, textY, fillPaint);

        return kotlin.Unit.INSTANCE;
    }
}
