package com.app.client.charts;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.data.time.Day;
import org.jfree.data.time.TimeSeries;
import org.jfree.data.time.TimeSeriesCollection;
import org.jfree.data.xy.XYSeries;
import org.jfree.data.xy.XYSeriesCollection;

import com.app.client.charts.messages.SalesEntry;

public final class XYChartBuilder {
	
	public static  JFreeChart createXYLineChart(Vector salesDetail, String title) {		
		
		XYSeries xy1 = new XYSeries(title);
		for (SalesEntry entry: (Vector<SalesEntry>) salesDetail) {
			// Each amount is used as both x and y, so the points fall on the line y = x.
			xy1.add(entry.getAmount().doubleValue(), entry.getAmount().doubleValue());
		}
		
		 XYSeriesCollection xyc = new XYSeriesCollection(xy1);
		 JFreeChart jfc = ChartFactory.createXYLineChart(title, "",
		                                               "", xyc, PlotOrientation.VERTICAL,
		                                               true, true, false);
		 
		return jfc;			
	}
	
	 // Adds the entry's amount to an entry of the group with the same series and day, if there is one
	 private static boolean mergeEntry(Vector<SalesEntry> group, SalesEntry entry) {
			// Only the first matching entry is replaced by one holding the sum, and the given entry
			// is never stored; the caller's entries keep their amounts, so a redraw sums them anew.
			boolean added = false;
			SalesEntry se = null;
			for (int i = 0; i < group.size(); i++) {
				se = group.elementAt(i);
				if (se.getSeriesName().equals(entry.getSeriesName()) && 
						se.getDay() != null && 
						se.getDay().equals(new Day(entry.getDate()))) {
					SalesEntry sum = new SalesEntry();
					sum.setSeriesName(se.getSeriesName());
					sum.setDay(se.getDay());
					// A null amount counts as none, so the other amount is kept.
					sum.setAmount(se.getAmount() == null ? entry.getAmount()
							: entry.getAmount() == null ? se.getAmount() : se.getAmount().add(entry.getAmount()));
					group.set(i, sum);
					added = true;
					break;
				}
			}
			return added;
		}
	
	/**
	 * Groups entries by series name, summing same-day amounts so each day appears once per series.
	 */
	public final JFreeChart createTimeSeriesChart(Vector salesDetail, String title, boolean includeSummary) {
		 Hashtable<String, Vector<SalesEntry>> salesGroupTable = new Hashtable<String, Vector<SalesEntry>>();
		  
		 for (SalesEntry entry: (Vector<SalesEntry>) salesDetail) {
			 if (salesGroupTable.containsKey(entry.getSeriesName())) {		 				 
				 if (!mergeEntry(salesGroupTable.get(entry.getSeriesName()), entry)) {
					 // The day is set only on entries stored in a group; merged entries keep a
					 // null day.
					 entry.setDay(new Day(entry.getDate()));
					 salesGroupTable.get(entry.getSeriesName()).add(entry);	
				 }
			 } else {
				 Vector<SalesEntry> newGroup = new Vector<SalesEntry>();
				 entry.setDay(new Day(entry.getDate()));
				 newGroup.add(entry);
				 salesGroupTable.put(entry.getSeriesName(), newGroup);
			 }
		 }
		 TimeSeriesCollection dataset = new TimeSeriesCollection();
		 Vector<SalesEntry> group;
		 // Enumeration order is unspecified, so the order of series varies.
		 Enumeration<Vector<SalesEntry>> groupsEnum = salesGroupTable.elements();
		 while (groupsEnum.hasMoreElements()) {
			 TimeSeries s1 = null;
			 group = groupsEnum.nextElement();
			 for (SalesEntry entry: group) {
				 if (s1 == null) {
					 s1 = new TimeSeries(entry.getSeriesName());			 
				 } 
				 s1.add(entry.getDay(), entry.getAmount());					 
			 }
			 dataset.addSeries(s1);
		 }
		  
		 JFreeChart chart = ChartFactory.createTimeSeriesChart(
		                title,  	// Title
		                "Date",     // x-axis Label
		                "Amount",   // y-axis Label
		                dataset,    // Dataset
		                includeSummary,     // Show Legend
		                true,     // Use tooltips
		                false  		// Don't configure Chart Urls
		 );
		  
		 return chart;
	}
	
}
