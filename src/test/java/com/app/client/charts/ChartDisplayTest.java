/*
 * Tests ChartDisplay.show by drawing into a fresh JPanel and reading back the chart held by the
 * single ChartPanel left there. Each test builds entries with Example.entry, passes a chart type
 * name and checks the plot class or dataset values: which names are recognised, how zero amounts
 * and a null list are handled, how repeated series are kept or summed, and which types ignore the
 * entries.
 */
package com.app.client.charts;

import static com.app.client.charts.Example.entry;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.Vector;

import javax.swing.JPanel;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.plot.CombinedDomainCategoryPlot;
import org.jfree.chart.plot.PiePlot;
import org.jfree.chart.plot.PolarPlot;
import org.jfree.chart.plot.XYPlot;
import org.jfree.data.category.CategoryDataset;
import org.jfree.data.general.PieDataset;
import org.jfree.data.time.TimeSeriesCollection;
import org.jfree.data.xy.XYDataset;
import org.junit.Test;

import com.app.client.charts.messages.SalesEntry;

public class ChartDisplayTest {

    /**
     * Wraps the entries in a Vector, the list type ChartDisplay and the chart windows take; with
     * no arguments it gives an empty Vector.
     */
    static Vector<SalesEntry> entries(SalesEntry... items) {
        return new Vector<SalesEntry>(Arrays.asList(items));
    }

    /** Draws through ChartDisplay.show into a new panel and returns the one chart it holds. */
    static JFreeChart show(String type, Vector<SalesEntry> items) {
        JPanel panel = new JPanel();
        ChartDisplay.show(type, panel, items, "Sales");
        // Fails unless show left exactly one component in the new panel; the cast below then fails
        // if that component is not a ChartPanel.
        assertEquals(1, panel.getComponentCount());
        return ((ChartPanel) panel.getComponent(0)).getChart();
    }

    /**
     * Only for charts with a category plot, since JFreeChart.getCategoryPlot casts the plot and
     * throws for other kinds.
     */
    private static CategoryDataset categories(JFreeChart chart) {
        return chart.getCategoryPlot().getDataset();
    }

    @Test
    public void showDrawsEachChartTypeWithItsPlot() {
        Object[][] types = {
            {"Pie Chart", PiePlot.class}, {"Splitted Pie Chart", PiePlot.class},
            {"3D Bar Chart", CategoryPlot.class}, {"Waterfall Chart", CategoryPlot.class},
            {"Category Step Chart", CategoryPlot.class}, {"Stacked 3D Bar Chart", CategoryPlot.class},
            {"Combined Category Plot", CombinedDomainCategoryPlot.class},
            {"Dual Axis Chart", CombinedDomainCategoryPlot.class},
            {"Box & Whiskers Chart", XYPlot.class}, {"Candle Stick Chart", XYPlot.class},
            {"Polar Chart", PolarPlot.class}, {"Line graph", XYPlot.class},
            {"Sale Summary Chart", XYPlot.class}};
        for (Object[] type : types) {
            // The padded name checks that surrounding blanks do not stop the type from being
            // recognised; the type name is the message of a failing assertion.
            JFreeChart chart = show(" " + type[0] + " ", entries(entry("North", "10", 1, 1)));
            assertEquals((String) type[0], type[1], chart.getPlot().getClass());
        }
    }

    @Test
    public void showDropsZeroAmountsAndRedrawsTheLastEntriesOnNull() {
        PieDataset pie = ((PiePlot) show("Pie Chart", entries(entry("North", "10", 1, 1),
                entry("South", "0", 1, 1), entry("East", "0.00", 1, 1))).getPlot()).getDataset();
        assertEquals(Arrays.asList("North"), pie.getKeys());

        // Null instead of entries redraws with the previous call's entries, already without the
        // zero amounts, so the bars hold only North at 10.
        CategoryDataset bars = categories(show("3D Bar Chart", null));
        assertEquals(Arrays.asList("Sales"), bars.getRowKeys());
        assertEquals(10.0, bars.getValue("Sales", "North").doubleValue(), 0);
    }

    @Test
    public void showLeavesAnEmptyChartPanelForAnUnknownTypeOrOnlyZeroAmounts() {
        // Names are matched with their case, so "pie chart" counts as unknown and the ChartPanel
        // has no chart; entries whose only amount is zero end the same way.
        assertNull(show("pie chart", entries(entry("North", "10", 1, 1))));
        assertNull(show("Pie Chart", entries(entry("North", "0", 1, 1))));
    }

    @Test
    public void entryChartsKeepTheLastAmountOfARepeatedSeriesAndSumTheWaterfall() {
        // North appears twice, 10 and then 7, so the checks below show which charts keep the last
        // value and which add both.
        Vector<SalesEntry> items = entries(entry("North", "10", 1, 1), entry("South", "5", 1, 1),
                entry("North", "7", 2, 1));
        PiePlot pie = (PiePlot) show("Pie Chart", items).getPlot();
        assertEquals(7.0, pie.getDataset().getValue("North").doubleValue(), 0);
        assertEquals(2, pie.getDataset().getItemCount());
        assertEquals(0.2, ((PiePlot) show("Splitted Pie Chart", items).getPlot()).getExplodePercent("South"), 0);
        assertEquals(7.0, categories(show("3D Bar Chart", items)).getValue("Sales", "North").doubleValue(), 0);
        assertEquals(7.0, categories(show("Category Step Chart", items)).getValue("Sales", "North").doubleValue(), 0);

        CategoryDataset waterfall = categories(show("Waterfall Chart", items));
        assertEquals(Arrays.asList("North", "South", "Sales"), waterfall.getColumnKeys());
        // The waterfall adds every amount, repeated series included, into a closing Sales column:
        // 10 + 5 + 7 = 22.
        assertEquals(22.0, waterfall.getValue("Sales", "Sales").doubleValue(), 0);

        // Both combined plots put each series in a row of the first subplot; they differ in the
        // single column key, empty for one and "Sales" for the other.
        for (String[] type : new String[][] {{"Combined Category Plot", ""}, {"Dual Axis Chart", "Sales"}}) {
            CombinedDomainCategoryPlot plot = (CombinedDomainCategoryPlot) show(type[0], items).getPlot();
            CategoryDataset bars = ((CategoryPlot) plot.getSubplots().get(0)).getDataset();
            assertEquals(type[0], Arrays.asList("North", "South"), bars.getRowKeys());
            assertEquals(type[0], Arrays.asList(type[1]), bars.getColumnKeys());
        }

        XYDataset line = show("Line graph", items).getXYPlot().getDataset();
        assertEquals(3, line.getItemCount(0));
        assertEquals(5.0, line.getXValue(0, 0), 0);
        assertEquals(5.0, line.getYValue(0, 0), 0);
    }

    @Test
    public void saleSummaryHasOneSeriesPerGroupNamedAfterItsFirstEntrySummingEachDay() {
        // Grouping is by group id: group 1 holds North 10 on day 1 and South 20 and 2 on day 2, so
        // its series is named North with two points, the second 20 + 2 = 22; group 2 holds only
        // East 4.
        TimeSeriesCollection series = (TimeSeriesCollection) show("Sale Summary Chart", entries(
                entry("North", "10", 1, 1), entry("South", "20", 2, 1), entry("East", "4", 1, 2),
                entry("South", "2", 2, 1)))
                .getXYPlot().getDataset();
        assertEquals(2, series.getSeriesCount());
        assertEquals(2, series.getSeries("North").getItemCount());
        assertEquals(22.0, series.getSeries("North").getValue(1).doubleValue(), 0);
        assertEquals(1, series.getSeries("East").getItemCount());
    }

    @Test
    public void fixedDataChartsIgnoreTheEntries() {
        Vector<SalesEntry> items = entries(entry("North", "10", 1, 1));
        // These counts come from data ChartDisplay builds itself, not from the single entry passed
        // in.
        assertEquals(14, show("Box & Whiskers Chart", items).getXYPlot().getDataset().getItemCount(0));
        assertEquals(15, show("Candle Stick Chart", items).getXYPlot().getDataset().getItemCount(0));
        assertEquals(3, ((PolarPlot) show("Polar Chart", items).getPlot()).getDataset().getSeriesCount());
        CategoryDataset stacked = categories(show("Stacked 3D Bar Chart", items));
        assertEquals(3, stacked.getRowCount());
        assertEquals(10, stacked.getColumnCount());
        double firstMatch = 0;
        for (int row = 0; row < 3; row++) {
            firstMatch += stacked.getValue(row, 0).doubleValue();
        }
        assertEquals(620.0, firstMatch, 0);
    }
}
