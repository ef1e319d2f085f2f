package com.app.client.charts;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Image;
import java.awt.Toolkit;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.openide.util.Utilities;

import com.app.client.charts.messages.SalesEntry;

/**
 * ChartFrame class is responsible for showing
 * different types of charts.
 */
public final class ChartFrame extends JFrame {

    /**
     * Package-visible because ChartFrameResizeListener reads it to redraw with the same chart
     * type.
     */
    String chartType = "";
    private String category = "";
    private Vector<SalesEntry> entries;
    private JFreeChart chart = null;
    private boolean showLegend = false;

    /*
     * Constructor which sets the parameters for displaying a chart
     * in its own window.
     */
    public ChartFrame(String chartType, Vector<SalesEntry> entries, String category, boolean showLegend) {
        super();
        // Must run before renderChart, since it registers the resize listener and lays out
        // chartPanel, which is drawn into.
        initComponents();
        
        //Set size of the frame
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        // 72 dpi gives factor 1.0, so a 96 dpi screen gives 1.33 and a 1000 by 733 window before
        // clamping.
        float factor = toolkit.getScreenResolution() / 72.0f;
        // Scale the window to the screen resolution, but never larger than the screen
        int height = (int)(550 * factor);
        if (height > screenSize.getHeight()) {
            height = (int)screenSize.getHeight();
        }
        int width = (int)(750 * factor);
        if (width > screenSize.getWidth()) {
            width = (int)screenSize.getWidth();
        }
        setSize(new Dimension(width, height));
        //Set the location of the frame to the middle of the screen.
        setLocation((screenSize.width - width)/2, (screenSize.height - height)/2);
        //Set the type of chart to draw.
        this.chartType = chartType;
        //Sales entries to display on the chart.
        this.entries = entries;
        //Set the category for which chart is to be drawn.
        this.category = category;
        //Set the flag to show legend.
        this.showLegend = showLegend;
        //Render the chart.
        renderChart(chartType, chartPanel);
        // A null chart means no entries or an unmatched type; the frame is then disposed without
        // being shown.
        if (chart == null) {
            dispose();
            JOptionPane.showMessageDialog(null, "There is no data to show");
        } else {
            //Set the visibility of the window.
            setVisible(true);
            requestFocus();
        }        
        // The icon is set after any setVisible, so it only affects an already shown frame or the
        // next show.
        Image img = Utilities.loadImage(Utilities.isLargeFrameIcons()
            ? "org/netbeans/core/startup/frame32.gif" : "org/netbeans/core/startup/frame.gif", true);
        setIconImage(img);
    }

    /*
     * Method used to render the chart.
     */
    final void renderChart(String selectedChartType, JPanel panel) {
        // Cleared so an unmatched type leaves chart null, which the constructor reads as no data.
        chart = null;
        if (entries != null && entries.size() > 0) {            
            if (selectedChartType.trim().equals("Pie Chart")) {
                //show pie chart
                chart = PieChartBuilder.createPieChart(entries, category, showLegend);
            } else if (selectedChartType.trim().equals("Splitted Pie Chart")) {
                //show exploded pie chart
                chart = PieChartBuilder.createExplodedPieChart(entries, category, showLegend);
            } else if (selectedChartType.trim().equals("3D Bar Chart")) {
                //show 3D bar chart
                BarChart3DBuilder builder = new BarChart3DBuilder();
                chart = builder.createChart(entries, category, showLegend);
            } else if (selectedChartType.trim().equals("Waterfall Chart")) {
                //show waterfall chart
                chart = WaterfallChartBuilder.createWaterfallChart(entries, category, showLegend);
            } else if (selectedChartType.trim().equals("Category Step Chart")) {
                //show category step chart
                chart = CategoryStepChartFactory.createCategoryStepChart(entries, category);
            } else if (selectedChartType.trim().equals("Combined Category Plot")) {
                //show combined category plot
                chart = CombinedCategoryChartFactory.createCombinedCategoryChart(entries, category, showLegend);
            } else if (selectedChartType.trim().equals("Dual Axis Chart")) {
                //show dual axis chart
                chart = DualAxisChartFactory.createDualAxisChart(entries, category, showLegend);
            }else if(selectedChartType.trim().equals("Date line graph")){
               XYChartBuilder builder = new XYChartBuilder();
               chart = builder.createTimeSeriesChart(entries, category, showLegend);
            }
            // A null chart with non-empty entries still replaces the panel contents with an empty
            // ChartPanel.
            ChartPanel chartPanel = new ChartPanel(chart);
            chartPanel.setChart(chart);
            chartPanel.setPreferredSize(panel.getSize());
            if (panel.getComponentCount() > 0) {
                panel.removeAll();
            }
            panel.setLayout(new FlowLayout());
            panel.add(chartPanel);
            panel.updateUI();
        }
    }

    /**
     * Initialised before the constructor body runs, so initComponents can lay it out.
     */
    JPanel chartPanel = new JPanel();

    /**
     * This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {
        // Disposing on close frees the frame's resources while other windows of the application
        // stay open.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        //Attach listener to this frame in order to recreate the chart in case of resizing the frame
        this.addComponentListener(new ChartFrameResizeListener(this));
        javax.swing.GroupLayout ChartPanelLayout = new javax.swing.GroupLayout(chartPanel);
        chartPanel.setLayout(ChartPanelLayout);
        ChartPanelLayout.setHorizontalGroup(
            ChartPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 400, Short.MAX_VALUE)
        );
        ChartPanelLayout.setVerticalGroup(
            ChartPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 300, Short.MAX_VALUE)
        );
        javax.swing.GroupLayout ChartFrameLayout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(ChartFrameLayout);
        ChartFrameLayout.setHorizontalGroup(
            ChartFrameLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(chartPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        ChartFrameLayout.setVerticalGroup(
            ChartFrameLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(chartPanel, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        pack();
    }
}
