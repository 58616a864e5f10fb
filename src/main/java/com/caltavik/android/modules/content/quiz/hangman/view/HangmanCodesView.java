/*
 * Draws a hangman answer as a grid of underlined slots. Only answer characters found in the
 * selected-character list are shown; every other slot stays blank. Callers set the answer and then
 * call updateLayout, which derives the masked display string, a column count of at most six, and
 * the view size. setSelectedCharacters re-masks the answer and redraws. When drawing, the code
 * walks the display string from index zero: layoutItem places each slot, computeItemCenter finds
 * its centre, then the underline and the glyph are drawn there.
 */
package com.caltavik.android.modules.content.quiz.hangman.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;

import com.splunk.android.R;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class HangmanCodesView extends AppCompatTextView {

  private static final boolean DEBUG = false;

  /**
   * Scratch measurement of the current glyph, overwritten for every slot by drawTextAt.
   */
  private final Rect textBounds = new Rect();
  /**
   * Bounds of the slot being drawn; layoutItem sets it and later steps read it.
   */
  private final RectF itemRect = new RectF();
  private final RectF underlineRect = new RectF();
  /**
   * Shared by drawRoundedRectPath and drawGuideLines, so each resets it before building a new
   * shape.
   */
  private final Path path = new Path();
  private final int itemWidth;
  private final int itemHeight;
  private final int itemRadius;
  private final int itemSpacing;
  private final int lineWidth;
  private float lineHeight;
  private final int defaultColor;
  private int textColor = Color.BLACK;
  private final PointF textPosition = new PointF();
  private String correctAnswer = "";
  /**
   * The answer with unrevealed characters replaced by spaces. Its length always equals
   * correctAnswer's length when it is recomputed.
   */
  private String displayString = "";
  private final ColorStateList colorStateList;
  private final Paint strokePaint;
  private final TextPaint textPaint;
  private final ArrayList<Character> selectedCharacters = new ArrayList<>();
  /**
   * Slots per row. The display methods set it to a value from one to six for a non-empty answer,
   * and layoutItem needs it to be positive.
   */
  private int columnCount;
  /**
   * Row counters that layoutItem accumulates across one drawing pass; index zero resets them.
   */
  private int rowIndex;
  private int rowOffset;

  public HangmanCodesView(Context context) {
    // Flag 6 sets both mask bits, so the attribute set becomes null and the default style
    // attribute is used.
    this(context, null, 0, 6, null);
  }

  public HangmanCodesView(Context context, AttributeSet attributeSet) {
    // Flag 4 sets only the style bit, so the given attribute set is kept but the default style
    // attribute is used.
    this(context, attributeSet, 0, 4, null);
  }

  public HangmanCodesView(Context context, AttributeSet attributeSet, int styleAttr) {
    super(context, attributeSet, styleAttr);
    Intrinsics.checkNotNullParameter(context, "context");
      Resources res = getResources();
    strokePaint = new Paint(1);
    strokePaint.setStyle(Paint.Style.STROKE);
      textPaint = new TextPaint(1);
      Intrinsics.checkNotNullExpressionValue(res, "res");
      textPaint.density = res.getDisplayMetrics().density;
      textPaint.setStyle(Paint.Style.FILL);
      textPaint.setTextSize(getTextSize());
    // Styleable values are read by position. Each dimension falls back to a resource dimension,
    // except the corner radius, which falls back to zero.
    TypedArray attributes = context.getTheme().obtainStyledAttributes(attributeSet, com.caltavik.android.R.styleable.HangmanCodesView, styleAttr, 0);
    itemWidth = (int) attributes.getDimension(4, res.getDimension(
        R.dimen.hangman_code_item_width));
    itemHeight = (int) attributes.getDimension(1, res.getDimension(
        R.dimen.hangman_code_item_height));
    itemRadius = (int) attributes.getDimension(2, 0.0f);
    itemSpacing = (int) attributes.getDimension(3, res.getDimension(
        R.dimen.hangman_code_item_spacing));
    lineWidth = (int) attributes.getDimension(7, res.getDimension(
        R.dimen.hangman_code_item_line_width));
    lineHeight = (int) attributes.getDimension(6, res.getDimension(
        R.dimen.hangman_code_item_line_height));
    colorStateList = attributes.getColorStateList(5);
      defaultColor = attributes.getColorStateList(0).getDefaultColor();
    attributes.recycle();
    // Without a colour list, the text colour stays black until updateTextColor runs.
    if (colorStateList != null) {
      textColor = colorStateList.getDefaultColor();
    }
  }

  public HangmanCodesView(Context context, AttributeSet attributeSet, int styleAttr,
      int i, DefaultConstructorMarker marker) {
    // Decodes the default-argument mask. For example, i = 6 gives (6 & 2) != 0, so the attribute
    // set is null, and (6 & 4) != 0, so the style is pinViewStyle.
    this(context, (i & 2) != 0 ? null : attributeSet,
        (i & 4) != 0 ? R.attr.pinViewStyle : styleAttr);
  }

    /**
     * Only called when DEBUG is set. It draws a one-pixel crosshair through the slot's text
     * centre, offset by half the stroke width, then restores the stroke width to lineWidth so
     * later strokes are not left at one pixel.
     */
    private final void drawGuideLines(Canvas canvas) {
        PointF pointF = textPosition;
        float x = pointF.x;
        float y = pointF.y;
        strokePaint.setStrokeWidth(1.0f);
        float gap = strokePaint.getStrokeWidth() / 2;
        float gap1 = strokePaint.getStrokeWidth() / 2;

        final float xPosition = x - gap;
        final float yPosition = y - gap1;

        // vertical line
        path.reset();
        path.moveTo(xPosition, itemRect.top);
        path.lineTo(xPosition, itemRect.top + Math.abs(itemRect.height()));
        canvas.drawPath(path, strokePaint);

        // horizontal line
        path.reset();
        path.moveTo(itemRect.left, yPosition);
        path.lineTo(itemRect.left + Math.abs(itemRect.width()), yPosition);
        canvas.drawPath(path, strokePaint);
        path.reset();
        strokePaint.setStrokeWidth((float) lineWidth);
    }

  private final void drawHint(Canvas canvas, int index) {
    textPaint.setColor(getCurrentHintTextColor());
    TextPaint paint = textPaint;
    CharSequence hint = getHint();
      Intrinsics.checkNotNullExpressionValue(hint, "hint");
    drawTextAt(canvas, paint, hint, index);
  }

  /**
   * Masks the answer by character equality, which is case sensitive. For example, the answer "CAT"
   * with [A] selected yields " A ". An empty answer yields "".
   */
  private final String getDisplayString() {
    StringBuilder string = new StringBuilder();
    int l = correctAnswer.length();
    // If correct answer does not contains character from available codes, then this character
    // will display as empty.
    for (int i = 0;  i < l; i ++) {
        if (selectedCharacters.contains(correctAnswer.charAt(i))) {
            string.append(correctAnswer.charAt(i));
        } else {
            string.append(" ");
        }
    }
    String displayText = string.toString();
    Intrinsics.checkNotNullExpressionValue(displayText, "string.toString()");
    return displayText;
  }

  /**
   * Fills a bar centred on the slot's bottom edge that reaches lineHeight above and below it. A
   * space in the answer itself gets defaultColor; every other slot, revealed or not, gets the text
   * colour. The index must be valid in correctAnswer.
   */
  private final void drawItemBackground(Canvas canvas, int index) {
    strokePaint.setStyle(Paint.Style.FILL);
    strokePaint.setColor(correctAnswer.charAt(index) == ' ' ? defaultColor : textColor);
    RectF rectF = underlineRect;
    float f = itemRect.left;
    RectF rectF2 = itemRect;
    float f2 = rectF2.bottom;
    rectF.set(f, f2 - lineHeight, rectF2.right,
        f2 + lineHeight);
    drawRoundedRect(underlineRect, (float) itemRadius, (float) itemRadius, true, true);
    canvas.drawPath(path, strokePaint);
  }

  /**
   * Slots are laid out in ascending index order starting at zero, because layoutItem counts rows
   * as it goes.
   */
  private final void drawItems(Canvas canvas) {
    int length  = displayString.length();

    for (int i = 0; i < length; i++) {
      layoutItem(i);
      computeItemCenter();
      drawItemBackground(canvas, i);

      if (DEBUG) {
          drawGuideLines(canvas);
      }

      if (displayString.length() > i) {
          try {
              // Reloads the font for each slot. If it is not found, the failure is logged and the
              // previous typeface stays in use.
              Typeface font = ResourcesCompat.getFont(getContext(), R.font.open_sans);
              textPaint.setTypeface(font);
          } catch (Resources.NotFoundException e) {
              Timber.i("Resource not fount");
          }
          drawText(canvas, i);
      } else if (!TextUtils.isEmpty(getHint()) && getHint().length() == length) {
          drawHint(canvas, i);
      }
    }
  }

  private final void drawText(Canvas canvas, int index) {
    drawTextAt(canvas, textPaint, displayString, index);
  }

  /**
   * Centres one character in the slot using its measured bounds. Subtracting bounds.left and
   * bounds.bottom moves the glyph's ink box, not its advance or baseline, onto the centre point. A
   * space measures zero wide.
   */
  private final void drawTextAt(Canvas canvas, Paint paint, CharSequence text, int index) {
    String string = text.toString();
    int stop = index + 1;
    paint.getTextBounds(string, index, stop, textBounds);
    float xPos = textPosition.x - (float) Math.abs(textBounds.width()) / 2.0f - (float) textBounds.left;
    float f2 = textPosition.y + (float) Math.abs(textBounds.height()) / 2.0f;
    canvas.drawText(text, index, index + 1, xPos, f2 - (float) textBounds.bottom, paint);
  }

  /**
   * Computes slot bounds from the index. The column is index % columnCount, and a new row starts
   * at each non-zero multiple of columnCount. With six columns, index 7 lands in column 1 of row
   * 1, because the row advanced at index 6. Rows stack by itemHeight with no spacing; columns are
   * separated by itemSpacing.
   */
  private final void layoutItem(int index) {
    if (index == 0) {
      rowIndex = 0;
      rowOffset = 0;
    }
    int itemIndex = index % columnCount;
    float left = getScrollX() + ViewCompat.getPaddingStart(this) + itemIndex * (itemSpacing + itemWidth);
    float right = left + itemWidth;
    if (index >= columnCount && index % columnCount == 0) {
      rowIndex++;
      rowOffset = rowIndex * itemHeight;
    }
    float top = getScrollY() + getPaddingTop() + rowOffset;
    float bottom = top + itemHeight;
    itemRect.set(left, top, right, bottom);
  }

  private final void computeItemCenter() {
    float divider = 2;
    float avgLeft = itemRect.left + Math.abs(itemRect.width()) / divider;
    float avgTop = itemRect.top + Math.abs(itemRect.height()) / divider;
    textPosition.set(avgLeft, avgTop);
  }

  /**
   * Picks the colour for the current drawable state, falling back to the view's own text colour.
   * It only redraws when the colour actually changes.
   */
  private final void updateTextColor() {
    boolean invalidate = false;
    int color = colorStateList != null
        ? colorStateList.getColorForState(getDrawableState(), 0)
        : getCurrentTextColor();
    if (color != textColor) {
      textColor = color;
      invalidate = true;
    }
    if (invalidate) {
      invalidate();
    }
  }

  /**
   * Reset on every draw because drawItemBackground switches the stroke paint to FILL and a slot
   * colour.
   */
  private final void applyPaintColors() {
    strokePaint.setColor(textColor);
    strokePaint.setStyle(Paint.Style.STROKE);
    textPaint.setColor(getCurrentTextColor());
  }

  /**
   * Maps close to the top-left and bottom-left corners and closeTopEdge to the top-right and
   * bottom-right corners.
   */
  private final void drawRoundedRect(RectF rect, float rx, float ry, boolean close,
      boolean closeTopEdge) {
    drawRoundedRectPath(rect, rx, ry, close, closeTopEdge, closeTopEdge, close);
  }

  /**
   * Traces the outline clockwise, starting on the left edge ry below the top. Each corner is
   * either a quadratic curve or a square turn made of two straight segments. width and height are
   * the straight runs left after removing both radii; with a radius of zero they equal the full
   * sides.
   */
  private final void drawRoundedRectPath(RectF rect, float rx, float ry, boolean closeTopLeft,
      boolean closeTopRight, boolean closeBottomRight, boolean closeBottomLeft) {
    path.reset();
    float x = rect.left;
    float y = rect.top;
    float width = rect.right - x - 2 * rx;
    float height = rect.bottom - y - 2 * ry;
    path.moveTo(x, y + ry);
    if (closeTopLeft) {
      path.rQuadTo(0.0f, -ry, rx, -ry);
    } else {
      path.rLineTo(0.0f, -ry);
      path.rLineTo(rx, 0.0f);
    }
    path.rLineTo(width, 0.0f);
    if (closeTopRight) {
      path.rQuadTo(rx, 0.0f, rx, ry);
    } else {
      path.rLineTo(rx, 0.0f);
      path.rLineTo(0.0f, ry);
    }
    path.rLineTo(0.0f, height);
    if (closeBottomRight) {
      path.rQuadTo(0.0f, ry, -rx, ry);
    } else {
      path.rLineTo(0.0f, ry);
      path.rLineTo(-rx, 0.0f);
    }
    path.rLineTo(-width, 0.0f);
    if (closeBottomLeft) {
      path.rQuadTo(-rx, 0.0f, -rx, -ry);
    } else {
      path.rLineTo(-rx, 0.0f);
      path.rLineTo(0.0f, -ry);
    }
    path.rLineTo(0.0f, -height);
    path.close();
  }

  @Override
  protected void drawableStateChanged() {
    super.drawableStateChanged();
    // Recomputes the colour when there is no list, because the text colour may have changed, or
    // when the list varies by state.
    if (colorStateList == null || colorStateList.isStateful()) {
      updateTextColor();
    }
  }

  /**
   * Call this after setCorrectAnswer. Drawing indexes correctAnswer by display-string positions,
   * so the display string must be recomputed first. The view text is set to the full answer, but
   * only the masked string is drawn.
   */
  public final void updateLayout() {
    displayString = getDisplayString();
    super.setText(correctAnswer);
    // Columns are the screen width minus two margins, divided by the per-item margin with integer
    // division, then capped by the answer length and by six. The vertical size uses the same rule
    // as layoutItem: for example, eight characters in six columns need two rows.
    columnCount = (int) (getResources().getDisplayMetrics().widthPixels - 2 * getResources().getDimension(R.dimen.margin_50))
        / (int) getResources().getDimension(R.dimen.margin_40);
    columnCount = Math.min(displayString.length(), columnCount);

    columnCount = Math.min(columnCount, 6); //Taking 6 items only in one row, others will go in next row

    int width = columnCount * itemWidth + columnCount * itemSpacing + ViewCompat.getPaddingEnd(this) + ViewCompat.getPaddingStart(this);

    int rowCount = 1;
    for (int i = 0, l = displayString.length(); i < l; i++) {
      if (i >= columnCount && i % columnCount == 0) {
        rowCount++;
      }
    }
    setWidth(width);
    // Each row also adds half the line width for the underline below its bottom edge, and a fixed
    // 10 pixels is added below everything.
    setHeight(rowCount * itemHeight + (getPaddingTop() + getPaddingBottom()) +
            (int) (rowCount * ((lineWidth / 2f))) + 10
    );
  }

  @Override
  protected void onDraw(Canvas canvas) {
    Intrinsics.checkNotNullParameter(canvas, "canvas");
    canvas.save();
    applyPaintColors();
    drawItems(canvas);
    canvas.restore();
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Repeats updateLayout's sizing and ignores the measure specs, so the view always takes this
    // exact size. The two calculations and layoutItem's wrap rule must stay in step.
    columnCount = (int) (getResources().getDisplayMetrics().widthPixels - 2 * getResources().getDimension(R.dimen.margin_50))
        / (int) getResources().getDimension(R.dimen.margin_40);
    columnCount = Math.min(displayString.length(), columnCount);

    columnCount = Math.min(columnCount, 6); //Taking 6 items only in one row, others will go in next row

    int width = columnCount * itemWidth + columnCount * itemSpacing + ViewCompat.getPaddingEnd(this)
        + ViewCompat.getPaddingStart(this);
    int rowCount = 1;
    for (int i = 0, l = displayString.length(); i < l; i++) {
      if (i >= columnCount && i % columnCount == 0) {
        rowCount++;
      }
    }
    setMeasuredDimension(width,
        rowCount * itemHeight + (getPaddingTop() + getPaddingBottom()) +
                (int) (rowCount * ((lineWidth / 2f))) + 10
    );
  }

  public final String getCorrectAnswer() {
    return correctAnswer;
  }

  /**
   * Returns the live internal list. Changing it directly does not re-mask the answer;
   * setSelectedCharacters does.
   */
  public final ArrayList<Character> getSelectedCharacters() {
    return selectedCharacters;
  }

  /**
   * Only stores the answer; updateLayout must follow to re-mask, resize and set the text.
   */
  public final void setCorrectAnswer(String correctAnswer) {
    Intrinsics.checkNotNullParameter(correctAnswer, "answer");
    this.correctAnswer = correctAnswer;
  }

  /**
   * Copies the given characters into the internal list, so later changes to the caller's list have
   * no effect. It redraws without remeasuring, which holds because masking keeps the length
   * unchanged.
   */
  public final void setSelectedCharacters(ArrayList<Character> selectedCharacters) {
    Intrinsics.checkNotNullParameter(selectedCharacters, "selectedCharacters");
    this.selectedCharacters.clear();
    this.selectedCharacters.addAll(selectedCharacters);
    displayString = getDisplayString();
    invalidate();
  }
}
