// Stand-in for the Google Maps add-on (device-only): the Activity base of map screens.
package com.google.android.maps;

import android.app.Activity;

public abstract class MapActivity extends Activity {

	protected abstract boolean isRouteDisplayed();
}
