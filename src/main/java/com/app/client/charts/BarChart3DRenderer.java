/*
 * BarRenderer3D subclass that declares only a constructor.
 */
package com.app.client.charts;

import org.jfree.chart.renderer.category.BarRenderer3D;

final class BarChart3DRenderer extends BarRenderer3D {

	BarChart3DRenderer() {
		super();
	}
}
