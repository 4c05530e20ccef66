/*
 * Map screen that shows one marker at the resort's address. onCreate geocodes the address string
 * with GetLatLng and wraps the point in an OverlayItem. It adds the item to a MyItemizedOverlay
 * that shares mylist, then centres the map there at zoom 15. Balloon text comes from the item's
 * snippet, and tap handling reads the matching entry in mylist.
 */
package veltevik.ton;

import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.widget.Toast;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapActivity;
import com.google.android.maps.MapController;
import com.google.android.maps.MapView;
import com.google.android.maps.Overlay;
import com.google.android.maps.OverlayItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GrandoverMap extends MapActivity {

	private MapView mapView;
	private List<Overlay> mapOverlays;
	private Drawable drawable;
	private MyItemizedOverlay itemizedOverlay;
	/**
	 * Used three times: as the geocoding query, as the balloon snippet text, and as the "Company"
	 * value in mylist.
	 */
	private String address="100 Example Road  Springfield, NC, NC 00000, United States(555) 010-0000";
	private ArrayList<HashMap<String, String>> mylist;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.directions);
		mapView = (MapView) findViewById(R.id.mapView);
		mylist = new ArrayList<HashMap<String, String>>();

		mapOverlays = mapView.getOverlays();
		drawable = this.getResources().getDrawable(R.drawable.marker_red);							
		itemizedOverlay = new MyItemizedOverlay(drawable, mapView, mylist);


		try {

			GeoPoint p1 = GetLatLng(address);
			// BalloonOverlayView reads the snippet as "text, position"; onBalloonTap reads mylist.
			OverlayItem overlayItem = new OverlayItem(p1, "Sample Resort", address + ", 0");
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("JobTitle", "Sample Resort");
			map.put("Company", address);
			// The map entry is added in the same order as the overlay item, so item index and list
			// index match.
			mylist.add(map);
			itemizedOverlay.addOverlay(overlayItem);
			
			mapOverlays.add(itemizedOverlay);			
			MapController mc = mapView.getController();
		         mc.animateTo(p1);
		         mc.setZoom(15);
			

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Asks Geocoder for up to 5 matches and uses the first one. GeoPoint takes integer
	 * microdegrees, so a latitude of 36.5 becomes 36500000. It returns null if the list is null.
	 * An empty list makes get(0) throw, which is caught here: a toast is shown and null is
	 * returned.
	 */
	public GeoPoint GetLatLng(String addr) {

		Double lat = 0.0, lng = 0.0;

		GeoPoint p1 = null;
		Geocoder geocoder = new Geocoder(this);

		try {
			List<Address> address = geocoder.getFromLocationName(addr, 5);
			if (address == null) {
				return p1;
			}
			Address location = address.get(0);
			location.getLatitude();
			location.getLongitude();

			lat = location.getLatitude();
			lng = location.getLongitude();

			p1 = new GeoPoint((int) (lat * 1E6), (int) (lng * 1E6));

		} catch (Exception e) {
			Toast.makeText(this, "Unable to fetch location", Toast.LENGTH_SHORT)
					.show();
			e.printStackTrace();
		}

		return p1;

	}
	@Override
	protected boolean isRouteDisplayed() {
		return false;
	}
}
