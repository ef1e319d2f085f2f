/*
 * Builds a vertical waterfall chart from sales entries: each entry becomes one step, followed by a
 * closing bar with their sum. A blue title, red range gridlines and black domain gridlines are set
 * last.
 */
package com.app.client.charts;

import java.awt.Color;
import java.util.Vector;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.title.TextTitle;
import org.jfree.data.category.DefaultCategoryDataset;

import com.app.client.charts.messages.SalesEntry;

public final class WaterfallChartBuilder {

	public static  JFreeChart createWaterfallChart(Vector salesDetail, String title, boolean includeSummary) {     
        
        DefaultCategoryDataset dcd = new DefaultCategoryDataset();
        double total = 0;
        for (SalesEntry entry: (Vector<SalesEntry>) salesDetail) {
        	// addValue replaces a repeated key, but total still counts both, so A:5 then A:7 draws
        	// a step of 7 and a total of 12.
        	dcd.addValue(entry.getAmount().doubleValue(), title, entry.getSeriesName());
        	total += entry.getAmount().doubleValue();
        }
        // The last column, keyed by the title, holds the sum: steps of 5 and 3 end in a bar of 8.
        dcd.addValue(total, title, title);
          
        JFreeChart jfc = ChartFactory.createWaterfallChart(title, "", "", dcd, PlotOrientation.VERTICAL,
        												   includeSummary, true, false);
         
        TextTitle t = jfc.getTitle();
        t.setPaint(Color.blue);  
             
        CategoryPlot plot = jfc.getCategoryPlot();
        plot.setRangeGridlinePaint(Color.red);
        plot.setDomainGridlinesVisible(true);
        plot.setDomainGridlinePaint(Color.black);
      
        return jfc;
	}
	
	
}
