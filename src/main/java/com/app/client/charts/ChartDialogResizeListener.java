package com.app.client.charts;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/**
 * ChartDialogResizeListener class is responsible for capturing
 * the resize event of a dialog and then redrawing the dialog.
 */
final class ChartDialogResizeListener extends ComponentAdapter {

    /**
     * Holds the dialog whose chartType and chartPanel are reread on every resize.
     */
    private ChartDialog dialog;

    /*
     * Constructor which initializes the component's instance variable
     * with the dialog which triggered the listener.
     */
    ChartDialogResizeListener(ChartDialog chartDialog) {
        super();
        dialog = chartDialog;
    }

    /*
     * Method which is called to redraw the chart on the dialog.
     */
    @Override
    public final void componentResized(ComponentEvent e) {
        // Rebuilds the whole chart on each resize so it follows the dialog's new size.
        dialog.renderChart(dialog.chartType, dialog.chartPanel);
    }
}
