/*
 * An empty final class, which ChartDisplay creates in its polar chart branch.
 */
package com.app.client.charts;

public final class PlaceholderChartFactory {
}
