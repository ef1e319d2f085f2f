/*
 * Builds a fixed demo stacked 3D bar chart and takes no input: three series of ten scores each,
 * stacked per match. Every call makes a new chart with a pink background and three set series
 * colours.
 */
package com.app.client.charts;

import java.awt.Color;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.renderer.category.CategoryItemRenderer;
import org.jfree.data.category.CategoryDataset;
import org.jfree.data.general.DatasetUtilities;

public final class StackedBarChartBuilder {

  /**
   * Creates a chart.
   * 
   * @return The chart.
   */
  public final  JFreeChart createChart() {
	  // Keys are the prefix plus a 1-based index, so rows are "Team 1" to "Team 3" and columns "1"
	  // to "10". Each row is one series and each column one match; the first match stacks
	  // 210+200+210=620.
	  CategoryDataset dataset = DatasetUtilities.createCategoryDataset("Team ", "",
            new double[][]{
                {210, 300, 320, 265, 299, 100, 200, 300, 400, 200},
                {200, 304, 201, 201, 340, 200, 400, 200, 100, 300},
                {210, 300, 320, 265, 299, 100, 200, 300, 400, 200},
        });
	         
     JFreeChart chart = ChartFactory.createStackedBarChart3D(
        "Stacked Bar Chart ",  // chart title
        "Match",                                               			//domain axis label
        "Score",                  										//range axis label
        dataset,                                              // data
        PlotOrientation.VERTICAL,   									//orientation
        true,                   										// include legend
        true,                   										// tooltips
        false                     										// no URLs
    );
    
    chart.setBackgroundPaint(new Color(249, 231, 236));
        //get a reference to the plot for further customisation...
        final CategoryPlot plot = chart.getCategoryPlot();

        CategoryItemRenderer r = plot.getRenderer();
        // Indexes 0 to 2 follow the three data rows in order; a fourth row would get no paint here
        // and keep the renderer's default.
        r.setSeriesPaint(0, new Color(30, 100, 175));
        r.setSeriesPaint(1, new Color(90, 190, 110));
        r.setSeriesPaint(2, new Color(225, 45, 45));
        
        
        return chart;
      
  } 
 
  
    
}
