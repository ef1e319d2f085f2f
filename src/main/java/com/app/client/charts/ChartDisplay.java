/*
 * Draws a chart of a chosen type into a caller's panel. The last filtered entries and category are
 * kept in static fields, so a later call with null entries redraws from them. Entries with a zero
 * amount are dropped before any builder sees them. The trimmed chart type string picks one
 * builder. The box and whisker, candlestick, polar and stacked 3D bar types build their own data
 * and only need the entries to be non-empty. The result is wrapped in a new ChartPanel that
 * replaces whatever the panel held.
 */
package com.app.client.charts;

import java.awt.FlowLayout;
import java.math.BigDecimal;
import java.util.Vector;

import javax.swing.JPanel;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.data.xy.XYSeries;
import org.jfree.data.xy.XYSeriesCollection;

import com.app.client.charts.messages.SalesEntry;

/**
 * Utility class for displaying charts.
 */
public final class ChartDisplay {

    /**
     * These are shared by every call and every panel, and stay null until the first call with
     * non-null entries.
     */
    private static Vector<SalesEntry> entries = null;
    private static String category = null;
    private static JFreeChart chart = null;
    /*
     * Method used to display a graph.
     */
    public static void show(String selectedChartType, JPanel displayPanel, Vector<SalesEntry> inputEntries, String inputCategory) {
        // Null input entries mean redraw: the entries and category from the previous call are
        // kept.
        if (inputEntries != null) {
            entries = new Vector<SalesEntry>();
            for (SalesEntry entry : inputEntries) {
                // compareTo is used instead of equals because BigDecimal equals compares scale:
                // for 0.00, equals against 0 is false, but compareTo returns 0, so the entry is
                // still dropped.
                if (entry.getAmount().compareTo(new BigDecimal("0")) != 0) {
                    entries.add(entry);
                }
            }
            category = inputCategory;
        }
        // Reset first, so that no entries or an unmatched type leave chart null. The panel is
        // still replaced below with a ChartPanel holding that null chart.
        chart = null;
        // If every amount was zero, the list is empty here and no builder runs.
        if (entries != null && entries.size() > 0) {
            if (selectedChartType.trim().equals("Pie Chart")) {
                //show pie chart
                chart = PieChartBuilder.createPieChart(entries, category, false);
            } else if (selectedChartType.trim().equals("Splitted Pie Chart")) {
                //show exploded pie chart
                chart = PieChartBuilder.createExplodedPieChart(entries, category, false);
            } else if (selectedChartType.trim().equals("3D Bar Chart")) {
                //show 3D bar chart
                BarChart3DBuilder builder = new BarChart3DBuilder();
                chart = builder.createChart(entries, category, false);
            } else if (selectedChartType.trim().equals("Waterfall Chart")) {
                //show waterfall chart
                chart = WaterfallChartBuilder.createWaterfallChart(entries, category, false);
            } else if (selectedChartType.trim().equals("Category Step Chart")) {
                //show category step chart
                chart = CategoryStepChartFactory.createCategoryStepChart(entries, category);
            } else if (selectedChartType.trim().equals("Combined Category Plot")) {
                //show combined category plot
                chart = CombinedCategoryChartFactory.createCombinedCategoryChart(entries, category, false);
            } else if (selectedChartType.trim().equals("Dual Axis Chart")) {
                //show dual axis chart
                chart = DualAxisChartFactory.createDualAxisChart(entries, category, false);
            } else if (selectedChartType.trim().equals("Box & Whiskers Chart")) {
                //show box & whiskers chart
                BoxWhiskerChartFactory chartFactory = new BoxWhiskerChartFactory();
                // The box and whisker data is random and dated within the current month; the
                // entries play no part beyond gating this branch.
                chart = chartFactory.createBoxWhiskerChart();
	     } else if (selectedChartType.trim().equals("Candle Stick Chart")) {
                //show candlestick chart
                CandlestickChartFactory chartFactory = new CandlestickChartFactory();
                // Fifteen random candles dated in August 2008; the entries and category are not
                // read.
                chart = chartFactory.createCandlestickChart();
            } else if (selectedChartType.trim().equals("Polar Chart")) {
                //show polar chart
                PlaceholderChartFactory chartFactory = new PlaceholderChartFactory();
                // Fixed points added as (x, y); the polar plot reads x as the angle in degrees and
                // y as the radius.
                XYSeries seriesA = new XYSeries("a");
                seriesA.add(20,5);
                seriesA.add(213, 7);
                seriesA.add(160, 2);
                XYSeries seriesB = new XYSeries("b");
                seriesB.add(360, 2);
                seriesB.add(200, 7);
                seriesB.add(145, 5);
                XYSeries seriesC = new XYSeries("c");
                seriesC.add(275, 9);
                seriesC.add(52, 7);
                seriesC.add(260, 9);
                XYSeriesCollection dataset = new XYSeriesCollection();
                dataset.addSeries(seriesA);
                dataset.addSeries(seriesB);
                dataset.addSeries(seriesC);
                // The legend and tooltips are turned on here whatever the caller wants.
                chart = ChartFactory.createPolarChart("Polar Chart", dataset,
                true, // legend?
                true, // tooltips?
                false // URLs?
                );
	     } else if (selectedChartType.trim().equals("Stacked 3D Bar Chart")) {
                //show stacked 3D bar chart
                StackedBarChartBuilder chartFactory = new StackedBarChartBuilder();
                // The stacked builder takes no entries or category.
                chart = chartFactory.createChart();

            } else if(selectedChartType.trim().equals("Line graph")){
                // Unlike the date line graph elsewhere, this is a static call with no legend flag.
                chart = XYChartBuilder.createXYLineChart(entries, category);
             }else if (selectedChartType.trim().equals("Sale Summary Chart")) {
                 //show date line graph
                 chart = TimeSeriesChartFactory.createTimeSeriesChart(TimeSeriesChartFactory.createTimeSeriesCollection(entries), false);
                 
            }
        }
        // This runs even when chart is null, so the panel's old content is replaced on every call.
        ChartPanel chartPanel = new ChartPanel(chart);
        chartPanel.setChart(chart);
        // The panel's current size becomes the chart's preferred size, so a panel not yet laid out
        // gives a zero preferred size.
        chartPanel.setPreferredSize(displayPanel.getSize());
        if (displayPanel.getComponentCount() > 0) {
            displayPanel.removeAll();
        }
        displayPanel.setLayout(new FlowLayout());
        displayPanel.add(chartPanel);
        // updateUI re-applies the look and feel to the panel so the newly added chart panel is
        // laid out and painted.
        displayPanel.updateUI();
    }
}
