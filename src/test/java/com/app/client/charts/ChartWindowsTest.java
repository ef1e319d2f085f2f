/*
 * Tests ChartFrame and ChartDialog on the Swing event thread. onEdt runs each construction, read
 * and dispose there and returns the result; resize grows a window and polls until its chart panel
 * is replaced, so a test sees the redrawn chart. A class-wide timer, started before the tests and
 * stopped after, closes any showing option pane and stores its message in messages, so the no-data
 * test neither blocks nor misses what was said.
 */
package com.app.client.charts;

import static com.app.client.charts.ChartDisplayTest.entries;
import static com.app.client.charts.Example.entry;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

import org.jfree.chart.ChartPanel;
import org.jfree.data.time.TimeSeries;
import org.jfree.data.time.TimeSeriesCollection;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.app.client.charts.messages.SalesEntry;

public class ChartWindowsTest {

    /** Messages of the modal option panes that closeMessages shut, so no test hangs on one. */
    static final List<Object> messages = new ArrayList<Object>();
    /**
     * Swing timers fire on the event thread, so the scan runs there; only a showing JDialog whose
     * first content component is a JOptionPane is closed.
     */
    private static final Timer closeMessages = new Timer(100, e -> {
        for (Window window : Window.getWindows()) {
            Container content = window instanceof JDialog ? ((JDialog) window).getContentPane() : null;
            if (window.isShowing() && content != null && content.getComponent(0) instanceof JOptionPane) {
                messages.add(((JOptionPane) content.getComponent(0)).getMessage());
                window.dispose();
            }
        }
    });

    @BeforeClass
    public static void startClosingMessages() {
        closeMessages.start();
    }

    @AfterClass
    public static void stopClosingMessages() {
        closeMessages.stop();
    }

    /**
     * invokeAndWait blocks until the call has run and throws if already on the event thread;
     * task.get returns the result or rethrows the call's exception inside an ExecutionException.
     */
    static <T> T onEdt(Callable<T> call) throws Exception {
        FutureTask<T> task = new FutureTask<T>(call);
        SwingUtilities.invokeAndWait(task);
        return task.get();
    }

    static ChartPanel chartIn(JPanel panel) throws Exception {
        return onEdt(() -> (ChartPanel) panel.getComponent(0));
    }

    /** Grows the window and waits until its resize listener has put a new ChartPanel in place. */
    static ChartPanel resize(Window window, JPanel panel) throws Exception {
        ChartPanel before = chartIn(panel);
        onEdt(() -> { window.setSize(window.getWidth() + 80, window.getHeight() + 40); return null; });
        // Polls every 50 ms for up to 100 tries, about five seconds, comparing by identity; if
        // nothing changes, assertNotSame below fails.
        for (int i = 0; i < 100 && chartIn(panel) == before; i++) {
            Thread.sleep(50);
        }
        ChartPanel after = chartIn(panel);
        assertNotSame(before, after);
        // The redrawn chart must be sized to the panel's current size.
        assertEquals(panel.getSize(), after.getPreferredSize());
        return after;
    }

    @Test
    public void frameShowsItsChartWithLegendAndIconAndRedrawsOnResize() throws Exception {
        Vector<SalesEntry> items = entries(entry("North", "10", 1, 1), entry("South", "5", 1, 1));
        // The waterfall total checked below is 10 + 5 = 15; with true as last argument the chart
        // has a legend.
        ChartFrame frame = onEdt(() -> new ChartFrame("Waterfall Chart", items, "Sales", true));
        try {
            assertTrue(frame.isVisible());
            assertNotNull(frame.getIconImage());
            ChartPanel chart = resize(frame, frame.chartPanel);
            assertNotNull(chart.getChart().getLegend());
            assertEquals(15.0, chart.getChart().getCategoryPlot().getDataset()
                    .getValue("Sales", "Sales").doubleValue(), 0);
        } finally {
            onEdt(() -> { frame.dispose(); return null; });
        }
    }

    @Test
    public void dialogDrawsADateLineGraphSummingSameDayAmountsOnEveryRedraw() throws Exception {
        JFrame parent = onEdt(() -> new JFrame());
        // An entry with a null amount on day 2 must add no point and leave North's day 2 value
        // unchanged.
        SalesEntry noAmount = entry("North", "0", 2, 1);
        noAmount.setAmount(null);
        Vector<SalesEntry> items = entries(entry("North", "10", 1, 1), entry("North", "5", 1, 1),
                entry("North", "3", 2, 1), entry("South", "4", 1, 1), noAmount);
        ChartDialog dialog = onEdt(() -> new ChartDialog(parent, "Date line graph", items, "Sales"));
        try {
            assertTrue(dialog.isVisible());
            assertSame(parent, dialog.getOwner());
            // Two redraws must give the same sums, so amounts are not added again: day 1 is 10 + 5
            // = 15 and day 2 is 3.
            for (int redraw = 0; redraw < 2; redraw++) {
                ChartPanel chart = resize(dialog, dialog.chartPanel);
                assertNull(chart.getChart().getLegend());
                TimeSeriesCollection series = (TimeSeriesCollection) chart.getChart().getXYPlot().getDataset();
                assertEquals(2, series.getSeriesCount());
                TimeSeries north = series.getSeries("North");
                assertEquals(2, north.getItemCount());
                assertEquals(15.0, north.getValue(0).doubleValue(), 0);
                assertEquals(3.0, north.getValue(1).doubleValue(), 0);
            }
        } finally {
            // Disposing the parent also disposes the dialog it owns.
            onEdt(() -> { parent.dispose(); return null; });
        }
    }

    @Test
    public void windowsWithoutEntriesShowOnlyTheNoDataMessage() throws Exception {
        // messages is shared by the whole class, so it is emptied before this test counts on it.
        messages.clear();
        ChartFrame frame = onEdt(() -> new ChartFrame("Pie Chart", new Vector<SalesEntry>(), "Sales", true));
        assertFalse(frame.isVisible());
        JFrame parent = onEdt(() -> new JFrame());
        ChartDialog dialog = onEdt(() -> new ChartDialog(parent, "Pie Chart", entries(), "Sales"));
        assertFalse(dialog.isVisible());
        assertEquals(Arrays.asList("There is no data to show", "There is no data to show"), messages);
    }
}
