package com.app.client.charts;

import java.util.Calendar;
import java.util.Date;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.JFreeChart;
import org.jfree.data.xy.DefaultHighLowDataset;

/**
 * Example to create a Candlestick Chart with random data.
 */
public final class CandlestickChartFactory {

    //Method used to create the structure of the candlestick chart.
    public final JFreeChart createCandlestickChart() {
        // Fifteen days of random prices that do not depend on any sales entries.
        DefaultHighLowDataset ds;

        double[] high = new double[15];
        double[] low = new double[15];
        double[] open = new double[15];
        double[] close = new double[15];
        double[] volume = new double[15];
        Date[] date = new Date[15];
        for (int i = 0; i < 15; i++) {
            Calendar calendar = Calendar.getInstance();
            calendar.set(2008, Calendar.AUGUST, i + 1);
            date[i] = calendar.getTime();
            // High falls in 40 to 60, low in 20 to 40, and open and close between the two.
            high[i] = 40 + Math.random() * 20;
            low[i] = 20 + Math.random() * 20;
            open[i] = low[i] + Math.random() * (high[i] - low[i]);
            close[i] = low[i] + Math.random() * (high[i] - low[i]);
            volume[i] = 10 + Math.random() * 20;
        }

        ds = new DefaultHighLowDataset("", date, high, low, open, close, volume);
        return ChartFactory.createCandlestickChart(
            "Candlestick Demo", "Time", "Price", ds, false);
    }

}
