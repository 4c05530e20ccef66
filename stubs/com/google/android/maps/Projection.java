// Stand-in for the Google Maps add-on (device-only): converts between map points and view pixels.
package com.google.android.maps;

import android.graphics.Point;

public interface Projection {

	/** Fills out (or a new Point when out is null) with the pixel of in, and returns it. */
	Point toPixels(GeoPoint in, Point out);

	GeoPoint fromPixels(int x, int y);
}
