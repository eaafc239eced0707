/*
 * Stands in for MPAndroidChart 3.1's com.github.mikephil.charting.charts.PieChart, which no registry
 * here serves. It draws the slices of its data clockwise from the top, each its share of the total in
 * the data set's colours in turn, with the data set's gaps between them, a hole of holeRadius percent of
 * the radius when the hole is on, the values on the slices when their text size is above 0, and the
 * description's text in the lower right corner. (The legend's switch is held; no legend is drawn.)
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

/**
 * A tap or drag does nothing here, whereas the library's pie by default highlights a tapped slice
 * and turns with a drag.
 */
public class PieChart extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final Legend legend = new Legend();
    private Description description = new Description();
    private PieData data;
    private boolean drawHoleEnabled = true;
    private float holeRadius = 50f;

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isDrawHoleEnabled() {
        return drawHoleEnabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHoleEnabled = enabled;
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public float getHoleRadius() {
        return holeRadius;
    }

    /** The hole's radius in percent of the pie's radius. */
    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public Legend getLegend() {
        return legend;
    }

    public PieData getData() {
        return data;
    }

    public void setData(PieData data) {
        this.data = data;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawDescription(canvas);
        // With no data the library's chart shows its no-data text; this one leaves the view blank
        // apart from the description.
        if (data == null || data.getDataSet() == null) {
            return;
        }
        PieDataSet dataSet = data.getDataSet();
        List<PieEntry> entries = dataSet.getEntries();
        float total = 0f;
        for (PieEntry entry : entries) {
            total += entry.getValue();
        }
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float radius = Math.min(width, height) / 2f - dp(dataSet.getSelectionShift());
        if (total <= 0f || radius <= 0f) {
            return;
        }
        float centerX = getPaddingLeft() + width / 2f;
        float centerY = getPaddingTop() + height / 2f;
        oval.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
        float gap = (float) Math.toDegrees(dp(dataSet.getSliceSpace()) / radius);
        List<Integer> colors = dataSet.getColors();

        paint.setStyle(Paint.Style.FILL);
        float angle = 270f;
        for (int i = 0; i < entries.size(); i++) {
            float sweep = entries.get(i).getValue() / total * 360f;
            float drawn = entries.size() > 1 ? sweep - gap : sweep;
            if (drawn > 0f) {
                paint.setColor(colors.isEmpty() ? Color.GRAY : colors.get(i % colors.size()));
                canvas.drawArc(oval, angle + (sweep - drawn) / 2f, drawn, true, paint);
            }
            angle += sweep;
        }

        float holeRadiusPx = drawHoleEnabled ? radius * holeRadius / 100f : 0f;
        // The library by default also draws a translucent white ring just outside the hole; this
        // stub draws only the hole itself.
        if (drawHoleEnabled) {
            paint.setColor(Color.WHITE);
            canvas.drawCircle(centerX, centerY, holeRadiusPx, paint);
        }

        if (data.getValueTextSize() > 0f && data.getValueFormatter() != null) {
            paint.setColor(data.getValueTextColor());
            paint.setTextSize(dp(data.getValueTextSize()));
            paint.setTextAlign(Paint.Align.CENTER);
            float labelRadius = (radius + holeRadiusPx) / 2f;
            angle = 270f;
            // Only values are written on the slices; the library by default also draws each
            // entry's label there, which this stub never does.
            for (PieEntry entry : entries) {
                float sweep = entry.getValue() / total * 360f;
                double middle = Math.toRadians(angle + sweep / 2f);
                canvas.drawText(data.getValueFormatter().getFormattedValue(entry.getValue()),
                        centerX + (float) (labelRadius * Math.cos(middle)),
                        centerY + (float) (labelRadius * Math.sin(middle)) + paint.getTextSize() / 3f, paint);
                angle += sweep;
            }
        }
    }

    private void drawDescription(Canvas canvas) {
        if (description == null || description.getText() == null || description.getText().isEmpty()) {
            return;
        }
        paint.setColor(Color.BLACK);
        paint.setTextSize(dp(8));
        paint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(description.getText(), getWidth() - getPaddingRight() - dp(5),
                getHeight() - getPaddingBottom() - dp(5), paint);
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }
}
