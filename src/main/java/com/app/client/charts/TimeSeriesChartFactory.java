/*
 * Turns sales entries into daily time series, one per group id, and draws them as a line chart.
 * createTimeSeriesCollection groups entries by id, stamps each with its Day, and names each series
 * after its group's first entry. createTimeSeriesChart takes that collection and widens every
 * series line. The caller's entries are changed, since their day is set.
 */
package com.app.client.charts;

import java.awt.BasicStroke;
import java.math.BigDecimal;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.renderer.xy.XYItemRenderer;
import org.jfree.data.time.Day;
import org.jfree.data.time.TimeSeries;
import org.jfree.data.time.TimeSeriesCollection;

import com.app.client.charts.messages.SalesEntry;

public final class TimeSeriesChartFactory {

	public static TimeSeriesCollection createTimeSeriesCollection(Vector salesDetail) {
		 
		 // Hashtable order is not input order, so the order of series, and with it their default
		 // colours, can differ from the input.
		 Hashtable<Long, Vector<SalesEntry>> salesGroupTable = new Hashtable<Long, Vector<SalesEntry>>();
		 for (SalesEntry entry: (Vector<SalesEntry>) salesDetail) {
			 if (salesGroupTable.containsKey(entry.getGroupId())) {		 
				 // Day(Date) uses the default time zone, so two timestamps on the same local date
				 // land on one day.
				 entry.setDay(new Day(entry.getDate()));
				 salesGroupTable.get(entry.getGroupId()).add(entry);			 
			 } else {
				 Vector<SalesEntry> newGroup = new Vector<SalesEntry>();
				 entry.setDay(new Day(entry.getDate()));
				 newGroup.add(entry);
				 salesGroupTable.put(entry.getGroupId(), newGroup);
			 }
		 }
		 TimeSeriesCollection dataset = new TimeSeriesCollection();
		 Vector<SalesEntry> group;
		 Enumeration<Vector<SalesEntry>> groupsEnum = salesGroupTable.elements();
		 while (groupsEnum.hasMoreElements()) {
			 TimeSeries s1 = null;
			 group = groupsEnum.nextElement();
			 for (SalesEntry entry: group) {
				 if (s1 == null) {
					 s1 = new TimeSeries(entry.getSeriesName());			 
				 } 
				 // TimeSeries holds one value a day, so amounts of one group on one day are summed;
				 // a null amount counts as none.
				 Number sum = s1.getValue(entry.getDay());
				 // Amounts 10 then 5 for one group on one day give 15. Entries of the group with
				 // another series name add to the same series, which keeps the first name.
				 s1.addOrUpdate(entry.getDay(), sum == null ? entry.getAmount()
						 : entry.getAmount() == null ? sum : entry.getAmount().add((BigDecimal) sum));
			 }
			 dataset.addSeries(s1);
		 }
		 return dataset;
	}
	
	public static JFreeChart createTimeSeriesChart(TimeSeriesCollection ts, boolean enhanceXY) {
		
		// enhanceXY toggles only the legend.
		JFreeChart	tsChart = ChartFactory.createTimeSeriesChart("Sales Summary Details",
																"Period",		//x-axis
																"Value",		//y-axis
																ts, 			//data
																enhanceXY,		//legend
																true,			//tooltips
																false);			//urls
		XYPlot plot = tsChart.getXYPlot();
		XYItemRenderer renderer = plot.getRenderer();
		 
		// Each series index gets a 4-pixel line with round caps and joins.
		for (int i = 0; i < ts.getSeriesCount(); i++) {
			renderer.setSeriesStroke(i, new BasicStroke(4f, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));			
		}
			
		 return tsChart;		
	}
}
