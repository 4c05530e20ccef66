// Stand-in for the Google Maps add-on (device-only): a layer that MapView draws and hands taps to.
package com.google.android.maps;

import android.graphics.Canvas;

public abstract class Overlay {

	public void draw(Canvas canvas, MapView mapView, boolean shadow) {
	}

	/** Returns true when this layer used the tap, so the layers below it do not get it. */
	public boolean onTap(GeoPoint p, MapView mapView) {
		return false;
	}
}
