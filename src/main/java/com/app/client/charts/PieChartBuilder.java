/*
 * Builds a plain or an exploded pie chart from sales entries, one section per series name. Both
 * methods fill a DefaultPieDataset, let ChartFactory build the chart, then set a white background
 * and the same label format. The exploded one also pulls each section out, adds shadows and keeps
 * the pie circular.
 */
package com.app.client.charts;

import java.awt.Color;
import java.text.DecimalFormat;
import java.util.Vector;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.labels.StandardPieSectionLabelGenerator;
import org.jfree.chart.plot.PiePlot;
import org.jfree.data.general.DefaultPieDataset;

import com.app.client.charts.messages.SalesEntry;

public final class PieChartBuilder {
	
	public static  JFreeChart createPieChart(Vector<SalesEntry> salesDetail, String title, boolean includeSummary) {
		 
		 DefaultPieDataset pieDataset = new DefaultPieDataset();
		  // setValue replaces an existing key, so duplicate series names keep the last amount; a
		  // null amount throws on doubleValue.
		  for (SalesEntry entry: salesDetail) {
		   pieDataset.setValue(entry.getSeriesName(), entry.getAmount().doubleValue());
		  }
		  JFreeChart pieChart = ChartFactory.createPieChart(
		            title,            	// Title
		            pieDataset,             // Dataset
		            includeSummary,               // Show legend
		            true,               // Use tooltips
		            true 				// Generate URLs   
		 ); 
		 PiePlot plot = (PiePlot)pieChart.getPlot();
		 plot.setBackgroundPaint(Color.white);
		 // Labels show key, value with three decimals and percent share with two, so a section of
		 // 25 out of 100 named East reads "(East- 25.000) (25.00%)".
		 plot.setLabelGenerator(new StandardPieSectionLabelGenerator("({0}- {1}) ({2})", new DecimalFormat("0.000"), new DecimalFormat("0.00%")));
		 return pieChart;
	}
	
	public static  JFreeChart createExplodedPieChart(Vector<SalesEntry> salesDetail, String title, boolean includeSummary) {
		 
		 DefaultPieDataset pieDataset = new DefaultPieDataset();
		 for (SalesEntry entry: salesDetail) {
			pieDataset.setValue(entry.getSeriesName(), entry.getAmount().doubleValue()); 
		 }
		  
		 JFreeChart pieChart = ChartFactory.createPieChart(	title,            	// Title
		                										pieDataset,             // Dataset
															includeSummary,               // Show legend
															true,               // Use tooltips
															true				// Generate URLs    
		 );	 
		 
		 PiePlot plot = (PiePlot)pieChart.getPlot();
		 for (SalesEntry entry: salesDetail) {
			 // 0.2 moves each section out by a fifth of the radius; a repeated series name only
			 // sets the same key again.
			 plot.setExplodePercent(entry.getSeriesName(), 0.2);		 
		 }
		 
		 plot.setBackgroundPaint(Color.white);
		  
		 plot.setLabelGenerator(new StandardPieSectionLabelGenerator("({0}- {1}) ({2})", new DecimalFormat("0.000"), new DecimalFormat("0.00%")));
		 plot.setShadowXOffset(0.05);
		 plot.setShadowYOffset(0.05);
		 // Keeps the pie round even when the plot area is not square.
		 plot.setCircular(true);
		 return pieChart;
	}
}
