// Stand-in for the chart library's Chart base view (not served by any registry here). It keeps the data
// handed to it and shows it plainly, one text line per row: the description (if enabled and set),
// extra header lines of the chart type, then for every data set one line per entry — a colour
// swatch, the entry's label (x axis formatter / slice label) and, when the set draws values, its
// value(s) through the set's ValueFormatter — and last the legend items (if enabled). Tapping an
// entry line selects it (OnChartValueSelectedListener), tapping elsewhere clears the selection.
// Animations are not played: the final state is drawn at once. Purely visual settings are kept.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.List;

public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {
    /** One drawn line; entry is null for description/header/legend lines, color null for no swatch. */
    protected static class Row {
        final String text;
        final Integer color;
        final Entry entry;
        final int dataSetIndex;

        Row(String text, Integer color, Entry entry, int dataSetIndex) {
            this.text = text;
            this.color = color;
            this.entry = entry;
            this.dataSetIndex = dataSetIndex;
        }
    }

    protected T mData;
    private Description description = new Description();
    private final Legend legend = new Legend();
    private OnChartValueSelectedListener selectionListener;
    private Highlight[] highlighted;
    private String noDataText = "No chart data";
    private boolean touchEnabled = true;
    private boolean highlightPerTapEnabled = true;
    private boolean dragDecelerationEnabled = true;
    private float dragDecelerationFrictionCoef = 0.9f;
    private float maxHighlightDistance = 500f;
    private float[] extraOffsets = new float[4];
    private boolean logEnabled;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(T data) {
        mData = data;
        highlighted = null;
        requestLayout();
        invalidate();
    }

    public T getData() { return mData; }

    public void clear() {
        setData(null);
    }

    public Description getDescription() { return description; }
    public void setDescription(Description description) { this.description = description; }
    public Legend getLegend() { return legend; }
    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) { selectionListener = l; }
    public void setNoDataText(String text) { noDataText = text; }
    public void setTouchEnabled(boolean enabled) { touchEnabled = enabled; }
    public void setHighlightPerTapEnabled(boolean enabled) { highlightPerTapEnabled = enabled; }
    public void setDragDecelerationEnabled(boolean enabled) { dragDecelerationEnabled = enabled; }
    public void setDragDecelerationFrictionCoef(float coef) { dragDecelerationFrictionCoef = coef; }
    public void setMaxHighlightDistance(float distance) { maxHighlightDistance = distance; }
    public void setExtraOffsets(float left, float top, float right, float bottom) { extraOffsets = new float[]{left, top, right, bottom}; }
    public void setLogEnabled(boolean enabled) { logEnabled = enabled; }

    public void animateX(int durationMillis) { invalidate(); }
    public void animateX(int durationMillis, Easing.EasingFunction easing) { invalidate(); }
    public void animateY(int durationMillis) { invalidate(); }
    public void animateY(int durationMillis, Easing.EasingFunction easing) { invalidate(); }

    public Highlight[] getHighlighted() { return highlighted; }

    /** Sets the selection without telling the listener; null clears it. */
    public void highlightValues(Highlight[] highs) {
        highlighted = highs;
        invalidate();
    }

    /** Selects the entry at x in the given data set and tells the listener (nothing found: clears). */
    public void highlightValue(float x, int dataSetIndex) {
        Entry found = null;
        if (mData != null && dataSetIndex >= 0 && dataSetIndex < mData.getDataSetCount()) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(dataSetIndex);
            for (int j = 0; j < set.getEntryCount() && found == null; j++) {
                if (set.getEntryForIndex(j).getX() == x) found = set.getEntryForIndex(j);
            }
        }
        select(found, dataSetIndex);
    }

    private void select(Entry e, int dataSetIndex) {
        if (e == null) {
            highlighted = null;
            if (selectionListener != null) selectionListener.onNothingSelected();
        } else {
            Highlight h = new Highlight(e.getX(), e.getY(), dataSetIndex, stackIndexFor(e));
            highlighted = new Highlight[]{h};
            if (selectionListener != null) selectionListener.onValueSelected(e, h);
        }
        invalidate();
    }

    /** The stack part a selection of this entry stands for: the first part of a stacked bar, else -1. */
    protected int stackIndexFor(Entry e) {
        return e instanceof BarEntry && ((BarEntry) e).isStacked() ? 0 : -1;
    }

    /** Text naming an entry (its x position or slice label). */
    protected abstract String entryLabel(Entry e);

    /** The number shown for a value (PieChart turns it into a percentage). */
    protected float shownValue(float value) { return value; }

    /** Lines drawn after the description and before the entries. */
    protected void addHeaderRows(List<Row> rows) {}

    protected String valueText(IDataSet<? extends Entry> set, Entry e) {
        ValueFormatter f = set.getValueFormatter() != null ? set.getValueFormatter() : new ValueFormatter();
        if (e instanceof BarEntry && ((BarEntry) e).isStacked()) {
            StringBuilder sb = new StringBuilder();
            for (float v : ((BarEntry) e).getYVals()) {
                if (sb.length() > 0) sb.append(" / ");
                sb.append(f.getFormattedValue(shownValue(v)));
            }
            return sb.toString();
        }
        return f.getFormattedValue(shownValue(e.getY()));
    }

    /** Legend items taken from the data: each set's label, or the stack labels of a stacked bar set. */
    protected void collectLegend(List<Row> rows) {
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(i);
            if (set instanceof IBarDataSet && ((IBarDataSet) set).isStacked() && ((IBarDataSet) set).getStackLabels().length > 0) {
                String[] labels = ((IBarDataSet) set).getStackLabels();
                for (int k = 0; k < labels.length; k++) rows.add(new Row(labels[k], set.getColor(k), null, -1));
            } else if (set.getLabel() != null && !set.getLabel().isEmpty()) {
                rows.add(new Row(set.getLabel(), set.getColor(0), null, -1));
            }
        }
    }

    protected List<Row> buildRows() {
        List<Row> rows = new ArrayList<>();
        if (mData == null) return rows;
        if (description.isEnabled() && !description.getText().isEmpty()) rows.add(new Row(description.getText(), null, null, -1));
        addHeaderRows(rows);
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(i);
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry e = set.getEntryForIndex(j);
                String text = entryLabel(e);
                if (set.isDrawValuesEnabled()) text += ": " + valueText(set, e);
                rows.add(new Row(text, set.getColor(j), e, i));
            }
        }
        if (legend.isEnabled()) {
            LegendEntry[] custom = legend.getCustomEntries();
            if (custom != null) {
                for (LegendEntry le : custom) rows.add(new Row(le.label, le.formColor, null, -1));
            } else {
                collectLegend(rows);
            }
        }
        return rows;
    }

    private float lineHeight() { return 18 * getResources().getDisplayMetrics().density; }

    private float padding() { return 4 * getResources().getDisplayMetrics().density; }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wanted = (int) (Math.max(1, buildRows().size()) * lineHeight() + 2 * padding());
        setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        float line = lineHeight();
        float pad = padding();
        paint.setTextSize(12 * density);
        if (mData == null) {
            paint.setColor(Color.DKGRAY);
            canvas.drawText(noDataText, pad, pad + line, paint);
            return;
        }
        float y = pad;
        for (Row r : buildRows()) {
            if (r.entry != null && isHighlighted(r)) {
                paint.setColor(Color.rgb(230, 230, 230));
                canvas.drawRect(0, y, getWidth(), y + line, paint);
            }
            float x = pad;
            if (r.color != null) {
                paint.setColor(r.color);
                canvas.drawRect(x, y + line * 0.25f, x + line * 0.5f, y + line * 0.75f, paint);
                x += line * 0.75f;
            }
            paint.setColor(Color.DKGRAY);
            canvas.drawText(r.text, x, y + line * 0.75f, paint);
            y += line;
        }
    }

    private boolean isHighlighted(Row r) {
        if (highlighted == null) return false;
        for (Highlight h : highlighted) {
            if (h != null && h.getDataSetIndex() == r.dataSetIndex && h.getX() == r.entry.getX()) return true;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled) return false;
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (highlightPerTapEnabled && mData != null) {
                List<Row> rows = buildRows();
                int index = (int) Math.floor((event.getY() - padding()) / lineHeight());
                Row r = index >= 0 && index < rows.size() ? rows.get(index) : null;
                // Tapping the entry that is already selected selects it again here; the library
                // clears the selection instead.
                if (r != null && r.entry != null && mData.getDataSetByIndex(r.dataSetIndex).isHighlightEnabled()) select(r.entry, r.dataSetIndex);
                else select(null, -1);
            }
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
