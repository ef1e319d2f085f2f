/*
 * Builds a chart with one bar subplot inside a combined domain category plot. Each entry's amount
 * goes into a dataset row named by its series name, all under a single empty-string column, so
 * every bar sits in one category group. The shared domain axis and the bold title are both set
 * from the category argument.
 */
package com.app.client.charts;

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

public final class CombinedCategoryChartFactory {

    public static JFreeChart createCombinedCategoryChart(Vector entries,
        String category, boolean isLegendShow) {

        //create dataset 
        DefaultCategoryDataset dataset =
            new DefaultCategoryDataset();

        // addValue replaces the value for the same row and column, so entries sharing a series
        // name keep only the last amount.
        for (SalesEntry entry : (Vector<SalesEntry>) entries) {
            dataset.addValue(entry.getAmount().doubleValue(),
                    entry.getSeriesName(), "");
        }

        //create subplot 1...  
        NumberAxis rangeAxis1 = new NumberAxis("");
        // Ticks are limited to whole numbers, so small amounts such as 0.5 get no fractional tick
        // labels.
        rangeAxis1.setStandardTickUnits(NumberAxis.createIntegerTickUnits());
        BarRenderer renderer1 = new BarRenderer();
        renderer1.setBaseToolTipGenerator(new StandardCategoryToolTipGenerator());
        // The domain axis is null because the combined plot supplies the shared category axis.
        CategoryPlot subplot1 = new CategoryPlot(dataset, null, rangeAxis1,
                renderer1);
        subplot1.setDomainGridlinesVisible(true);

        //create the combined plot sharing the category axis...                 
        CategoryAxis domainAxis = new CategoryAxis(category);
        CombinedDomainCategoryPlot plot = new CombinedDomainCategoryPlot(domainAxis);

        // The weight of 1 only matters relative to other subplots; as the sole subplot it takes
        // the full height.
        plot.add(subplot1, 1);

        // isLegendShow decides whether a legend listing one entry per series name is drawn.
        JFreeChart chart = new JFreeChart(category,
                new Font("SansSerif", Font.BOLD, 12), plot, isLegendShow);

        return chart;
    }
}
