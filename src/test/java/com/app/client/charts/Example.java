/*
 * Builds five sales entries over three group ids and shows them in a ChartFrame, in a ChartDialog
 * over an 800 by 600 window, or straight in a panel of that window; the tests use entry for their
 * data.
 */
package com.app.client.charts;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import com.app.client.charts.messages.SalesEntry;

/**
 * Example caller of the chart library: shows a few sales entries as a chart.
 * Arguments: where to show it (display, frame or dialog) and the chart type name.
 */
public final class Example {

    /**
     * Noon on the given day of one fixed month, so equal day numbers share a day; new BigDecimal
     * throws NumberFormatException on non-numeric text.
     */
    static SalesEntry entry(String seriesName, String amount, int dayOfMonth, long groupId) {
        SalesEntry entry = new SalesEntry();
        entry.setSeriesName(seriesName);
        entry.setAmount(new BigDecimal(amount));
        Calendar calendar = Calendar.getInstance();
        calendar.set(2024, Calendar.MARCH, dayOfMonth, 12, 0);
        entry.setDate(calendar.getTime());
        entry.setGroupId(groupId);
        return entry;
    }

    public static void main(final String[] args) {
        final Vector<SalesEntry> entries = new Vector<SalesEntry>();
        entries.add(entry("North", "120.50", 1, 1));
        entries.add(entry("North", "80", 2, 1));
        entries.add(entry("South", "95", 1, 2));
        entries.add(entry("South", "140", 3, 2));
        entries.add(entry("East", "60.25", 2, 3));
        // args must hold at least two values, the place and the type name.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                if (args[0].equals("frame")) {
                    new ChartFrame(args[1], entries, "Sales", true);
                    return;
                }
                JFrame window = new JFrame(args[1]);
                window.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
                window.setSize(800, 600);
                window.setVisible(true);
                if (args[0].equals("dialog")) {
                    new ChartDialog(window, args[1], entries, "Sales");
                } else {
                    JPanel panel = new JPanel();
                    window.add(panel);
                    // Lays the panel out to the window's size before the chart is drawn into it.
                    window.validate();
                    ChartDisplay.show(args[1], panel, entries, "Sales");
                }
            }
        });
    }
}
