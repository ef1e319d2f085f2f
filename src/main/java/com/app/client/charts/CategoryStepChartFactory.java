/*
 * Builds a step chart from sales entries: each entry's amount becomes a value in one row keyed by
 * the series argument, with the entry's series name as its column. The plot uses blank axis
 * labels, a step renderer, the series as its title and a pink background.
 */
package com.app.client.charts;

import java.awt.Color;
import java.util.Vector;

import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.CategoryAxis;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.renderer.category.CategoryStepRenderer;
import org.jfree.data.category.DefaultCategoryDataset;

import com.app.client.charts.messages.SalesEntry;

/**
 * CategoryStepChartFactory class is responsible for
 * creating a category step chart.
 */
public final class CategoryStepChartFactory {

    /**
     * Entries must hold only SalesEntry items or the cast fails.
     */
    public static JFreeChart createCategoryStepChart(Vector entries, String series) {
        // create a dataset...
        DefaultCategoryDataset dataset = new DefaultCategoryDataset();
        for (SalesEntry entry : (Vector<SalesEntry>) entries) {
            // setValue replaces any existing value, so two entries with the same series name leave
            // only the later amount in that column.
            dataset.setValue(entry.getAmount().doubleValue(), series, entry.getSeriesName());
        }
        CategoryStepRenderer renderer = new CategoryStepRenderer(true);
        CategoryAxis domainAxis = new CategoryAxis("");
        NumberAxis rangeAxis = new NumberAxis("");
        CategoryPlot plot = new CategoryPlot(dataset, domainAxis, rangeAxis, renderer);
        // The title comes from the series argument, and the plot is passed in ready-built with its
        // dataset, axes and renderer.
        JFreeChart chart = new JFreeChart(series, plot);
        chart.setBackgroundPaint(new Color(249, 231, 236));
        return chart;
    }
}
