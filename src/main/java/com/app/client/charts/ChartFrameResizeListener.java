package com.app.client.charts;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/**
 * ChartFrameResizeListener class is responsible for capturing
 * the resize event of a frame and then redrawing the frame.
 */
final class ChartFrameResizeListener extends ComponentAdapter {

    /**
     * Holds the frame whose chartType and chartPanel are reread on every resize.
     */
    private ChartFrame frame;

    /*
     * Constructor which initializes the component's instance variable
     * with the frame which triggered the listener.
     */
    ChartFrameResizeListener(ChartFrame theFrame) {
        super();
        frame = theFrame;
    }

    /*
     * Method which is called to redraw the chart on the frame.
     */
    @Override
    public final void componentResized(ComponentEvent e) {
        // Rebuilds the whole chart on each resize so it follows the panel's new size.
        frame.renderChart(frame.chartType, frame.chartPanel);
    }
}
