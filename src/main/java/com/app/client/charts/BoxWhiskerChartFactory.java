package com.app.client.charts;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.JFreeChart;
import org.jfree.data.statistics.BoxAndWhiskerCalculator;
import org.jfree.data.statistics.DefaultBoxAndWhiskerXYDataset;
import org.jfree.date.DateUtilities;

/**
 * Example to create a BoxAndWhisker Chart
 */
public final class BoxWhiskerChartFactory {

    /*
     * Method used to create the structure of the BoxAndWhisker Chart.
     * @return JFreeChart (basic structure of the chart).
     */
    public final JFreeChart createBoxWhiskerChart() {
                
        DefaultBoxAndWhiskerXYDataset dataset = new DefaultBoxAndWhiskerXYDataset("Test");
        
        // Each day gets twenty random values, so the chart changes on every call and on every
        // resize.
        for (int i = 0; i < 14; i++) {
            // the series comprises 14 data items, one for each day in a fortnight
            Date date = DateUtilities.createDate(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH) + 1, i+1, 12, 0);
            List values = new ArrayList();
            for (int j = 0; j < 10; j++) {
                // Ten values drawn from 10 to 20 widen the spread around ten tighter ones from 13
                // to 17.
                values.add(new Double(10 + Math.random() * 10));   // some outlier values
                values.add(new Double(13 + Math.random() * 4));
            }
            dataset.add(date, BoxAndWhiskerCalculator.calculateBoxAndWhiskerStatistics(values));
        }

        JFreeChart chart = ChartFactory.createBoxAndWhiskerChart(
            "Box and Whisker Chart", "Time", "Value", dataset, true);
        chart.setBackgroundPaint(new Color(249, 231, 236));

        return chart;
    }

}
