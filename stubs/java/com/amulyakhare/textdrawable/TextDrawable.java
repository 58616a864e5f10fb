/*
 * A round drawable filled with one colour and a centred text, configured through one chained
 * builder that serves as both the shape and the config builder.
 */
package com.amulyakhare.textdrawable;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;

/**
 * Stand-in for the TextDrawable library (not served by any registry): a round drawable filled with
 * a colour, with a text drawn in its middle. Only the builder calls the app makes are here.
 */
public class TextDrawable extends ShapeDrawable {

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final String text;

    private TextDrawable(Builder builder, String text, int color) {
        super(new OvalShape());
        this.text = text;
        getPaint().setColor(color);
        textPaint.setColor(builder.textColor);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setFakeBoldText(builder.bold);
        textPaint.setTypeface(builder.font);
        // Without fontSize the text keeps the paint's default size in this stub, while the library
        // sizes it to half of the drawable's smaller side when drawing.
        if (builder.fontSize > 0) {
            textPaint.setTextSize(builder.fontSize);
        }
    }

    public static IShapeBuilder builder() {
        return new Builder();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (textPaint.getTextSize() <= 0 || getBounds().isEmpty()) {
            return;
        }
        float x = getBounds().exactCenterX();
        float y = getBounds().exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(text, x, y, textPaint);
    }

    public interface IConfigBuilder {
        IConfigBuilder textColor(int color);

        IConfigBuilder fontSize(int size);

        IConfigBuilder useFont(Typeface font);

        IConfigBuilder bold();

        IShapeBuilder endConfig();
    }

    public interface IShapeBuilder {
        IConfigBuilder beginConfig();

        TextDrawable buildRound(String text, int color);
    }

    private static final class Builder implements IConfigBuilder, IShapeBuilder {
        private int textColor = 0xffffffff;
        private int fontSize = -1;
        private Typeface font;
        private boolean bold;

        public IConfigBuilder textColor(int color) { textColor = color; return this; }

        public IConfigBuilder fontSize(int size) { fontSize = size; return this; }

        public IConfigBuilder useFont(Typeface typeface) { font = typeface; return this; }

        public IConfigBuilder bold() { bold = true; return this; }

        public IShapeBuilder endConfig() { return this; }

        public IConfigBuilder beginConfig() { return this; }

        public TextDrawable buildRound(String text, int color) { return new TextDrawable(this, text, color); }
    }
}
