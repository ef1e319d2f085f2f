/*
 * Builds a bar chart from sales entries, placed as the single subplot of a combined domain
 * category plot. Each amount is stored with its series name as the row and the category as the
 * only column, so all bars share one group. The first series is painted red, and the category
 * labels both the axis and the bold title.
 */
package com.app.client.charts;

import java.awt.Color;
import java.awt.Font;
import java.util.Vector;

import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.CategoryAxis;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.labels.StandardCategoryToolTipGenerator;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.plot.CombinedDomainCategoryPlot;
import org.jfree.chart.renderer.category.BarRenderer;
import org.jfree.data.category.DefaultCategoryDataset;

import com.app.client.charts.messages.SalesEntry;

/**
 * Example to create a Dual Axis Chart
 */
public final class DualAxisChartFactory {

    public static JFreeChart createDualAxisChart(Vector entries, String category, boolean isLegendShow) {
        //create series
        DefaultCategoryDataset dataset =
                new DefaultCategoryDataset();

        for (SalesEntry entry : (Vector<SalesEntry>) entries) {
            // A repeated series name overwrites the earlier amount, since the row and column keys
            // match.
            dataset.addValue(entry.getAmount().doubleValue(),
                    entry.getSeriesName(),category);
        }

        //create subplot one
        NumberAxis rangeAxis1 = new NumberAxis("");
        // Only whole-number tick units are offered on the value axis.
        rangeAxis1.setStandardTickUnits(NumberAxis.createIntegerTickUnits());
        BarRenderer renderer1 = new BarRenderer();
        // Only series index 0, the first distinct series name added, is painted red; the others
        // use the renderer's default paints.
        renderer1.setSeriesPaint(0, Color.red);
        renderer1.setBaseToolTipGenerator(new StandardCategoryToolTipGenerator());
        // A null domain axis lets the combined plot supply the shared one.
        CategoryPlot subplot = new CategoryPlot(dataset, null, rangeAxis1,
                renderer1);

        //create the combined plot sharing the category axis
        CategoryAxis domainAxis = new CategoryAxis(category);
        CombinedDomainCategoryPlot plot = new CombinedDomainCategoryPlot(domainAxis);
        
        // Added without an explicit weight, so the plot's default weight applies.
        plot.add(subplot);

// return a chart
        return new JFreeChart(category,
                new Font("SansSerif", Font.BOLD, 12), plot, isLegendShow);
    }
}
