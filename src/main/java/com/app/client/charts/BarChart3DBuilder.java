/*
 * Builds a vertical 3D bar chart from sales entries, one bar per series name, all in a single row
 * keyed by the title. The dataset is filled first; the factory chart then gets a blue title, no
 * domain crosshair and the package's renderer.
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

public final class BarChart3DBuilder {
		
	public BarChart3DBuilder() {
		super();		
	}
	
	public final JFreeChart createChart(Vector salesDetail, String title, boolean includeSummary) {
		 
		 //Creating a Bar chart using ChartFactory
		 DefaultCategoryDataset dcd = new DefaultCategoryDataset();
		 // The raw Vector is cast unchecked, and a null amount throws on doubleValue. setValue
		 // replaces an existing key, so series names A:5 then A:7 leave one bar of 7.
		 for (SalesEntry entry: (Vector<SalesEntry>) salesDetail) {
			 dcd.setValue(entry.getAmount().doubleValue(), title, entry.getSeriesName());
		 }
		 // includeSummary toggles only the legend; tooltips and URLs are always on, which creates
		 // the generators copied below.
		 JFreeChart jfc = ChartFactory.createBarChart3D(title, "",
		                                               "", dcd, PlotOrientation.VERTICAL,
		                                               includeSummary, true, true);
		   
		 TextTitle t = jfc.getTitle();
		 t.setPaint(Color.blue);
		 
		 CategoryPlot plot = jfc.getCategoryPlot();
		 plot.setDomainCrosshairVisible(false);    
		 // Replaces the factory's default renderer with the package's BarRenderer3D subclass,
		 // keeping the tooltip and URL generators that the factory set.
		 BarChart3DRenderer renderer = new BarChart3DRenderer();
		 renderer.setBaseToolTipGenerator(plot.getRenderer().getBaseToolTipGenerator());
		 renderer.setBaseItemURLGenerator(plot.getRenderer().getBaseItemURLGenerator());
		 plot.setRenderer(renderer);
		 return jfc;
	}	
		
}
