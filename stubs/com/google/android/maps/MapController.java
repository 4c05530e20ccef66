// Stand-in for the Google Maps add-on (device-only): moves and zooms its MapView, without animation.
package com.google.android.maps;

public class MapController {
	private final MapView mapView;

	MapController(MapView mapView) {
		this.mapView = mapView;
	}

	/** A null point (e.g. an address the geocoder did not find) leaves the centre as it is. */
	public void animateTo(GeoPoint point) {
		if (point != null) {
			mapView.center = point;
			mapView.invalidate();
		}
	}

	/**
	 * Not clamped here; the add-on clamps zoom to 1–21.
	 */
	public void setZoom(int zoomLevel) {
		mapView.zoom = zoomLevel;
		mapView.invalidate();
	}
}
