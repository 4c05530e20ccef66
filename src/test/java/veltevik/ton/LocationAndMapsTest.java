/*
 * Robolectric tests of the location screen, the hotel map and the marker map. navigate sets GPS
 * hardware, the GPS switch and the last fix on the shadow services before opening Location and
 * tapping Navigate; each case then checks the resulting dialog or intent. FakeGeocoder replaces
 * the geocoder through a static result list that a test fills before opening GrandoverMap. tap
 * sends a raw down/up pair straight to the map, so marker hits go through the overlays' own tap
 * handling.
 */
package veltevik.ton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.graphics.Typeface;
import android.location.Address;
import android.location.Geocoder;
import android.location.LocationManager;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapView;
import com.google.android.maps.OverlayItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class LocationAndMapsTest extends ScreenTest {

	/**
	 * Must match the balloon text and the toast character for character, the double space
	 * included.
	 */
	static final String ADDRESS = "100 Example Road  Springfield, NC, NC 00000, United States(555) 010-0000";

	/** The geocoder answers with the list the test sets. */
	@Implements(Geocoder.class)
	public static class FakeGeocoder {
		/**
		 * Static, so it must be set before the screen that geocodes is opened. Both arguments are
		 * ignored.
		 */
		static List<Address> result;

		@Implementation
		protected List<Address> getFromLocationName(String name, int max) {
			return result;
		}
	}

	private static void tap(View v, int x, int y) {
		long t = SystemClock.uptimeMillis();
		// Both events use view-relative coordinates 50 ms apart, short enough to count as a tap.
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
	}

	private static String dialogText() {
		// Assumes a dialog has been shown, since it reads the latest one without checking.
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	/** Opens Location with the given GPS hardware, GPS switch and last fix, and taps Navigate. */
	private static Location navigate(boolean hasGps, boolean gpsOn, android.location.Location fix) {
		Context app = RuntimeEnvironment.getApplication();
		// All three settings are made before the screen opens, so whatever the tap reads already
		// reflects them.
		shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_LOCATION_GPS, hasGps);
		LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
		shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, gpsOn);
		shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
		Location screen = openFrom(Utils.HOME_PAGE, Location.class);
		click(screen, R.id.navigateButton);
		return screen;
	}

	@Test
	public void locationListsThe34DirectionRowsWithBulletlessHeaders() {
		LinearLayout rows = (LinearLayout) openFrom(Utils.HOME_PAGE, Location.class).findViewById(R.id.mylayout);
		assertEquals(34, rows.getChildCount());
		assertEquals("GREENSBORO (GSO), NORTH CAROLINA", ((TextView) rows.getChildAt(0)).getText().toString());
		assertEquals("Hotel is on the right", ((TextView) rows.getChildAt(33)).getText().toString());
		List<Integer> headers = java.util.Arrays.asList(0, 6, 12, 21);
		for (int i = 0; i < 34; i++) {
			TextView row = (TextView) rows.getChildAt(i);
			assertEquals(Typeface.BOLD, row.getTypeface().getStyle());
			// Header rows (0, 6, 12, 21) carry no left drawable; every other row has its bullet.
			assertEquals(headers.contains(i), row.getCompoundDrawables()[0] == null);
			// Headers are 16 and other rows 13; the tolerance absorbs float rounding.
			assertEquals(headers.contains(i) ? 16f : 13f, row.getTextSize(), 0.01f);
		}
	}

	@Test
	public void navigateWithoutGpsFeatureSaysSo() {
		navigate(false, true, null);
		assertEquals("This device does not have GPS feature", dialogText());
	}

	@Test
	public void navigateWithGpsOffOffersLocationSettings() throws Exception {
		Location screen = navigate(true, false, null);
		assertEquals("Would you like to enable GPS?", dialogText());
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// The positive button's effect is checked only after letRun has let queued work run.
		letRun(0);
		assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, next(screen).getAction());
	}

	@Test
	public void navigateWithoutFixOpensTheMapScreen() {
		Location screen = navigate(true, true, null);
		// With no fix the app falls back to its own map screen and pushes LOCATION.
		assertEquals("MyMapActivity", nextScreen(screen));
		assertEquals(Utils.LOCATION, (int) Utils.stack.peek());
		assertTrue(screen.isFinishing());
	}

	@Test
	public void navigateWithFixOpensMapsDirectionsFromFixToHotel() {
		android.location.Location fix = new android.location.Location(LocationManager.GPS_PROVIDER);
		fix.setLatitude(36.5);
		fix.setLongitude(-80.25);
		Intent maps = next(navigate(true, true, fix));
		// The start comes from the fix's doubles, so 36.5 and -80.25 appear as written, followed
		// by the fixed hotel destination.
		assertEquals("http://maps.google.com/maps?saddr=36.5,-80.25&daddr=36.0431,-79.841900",
				maps.getDataString());
		// The intent targets the maps app's package explicitly.
		assertEquals("com.google.android.apps.maps", maps.getComponent().getPackageName());
		assertEquals("Please click device back button to go back to the app", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void navigateWithoutMapsAppAsksToInstallIt() {
		// With activity checking on, the explicit maps intent fails to resolve, so the install
		// dialog appears and the screen stays.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		android.location.Location fix = new android.location.Location(LocationManager.GPS_PROVIDER);
		Location screen = navigate(true, true, fix);
		assertEquals("Please install Google Map", dialogText());
		assertFalse(screen.isFinishing());
	}

	@Test
	public void navigateKeepsOneGpsListenerUntilTheScreenIsDestroyed() {
		Location screen = navigate(true, true, new android.location.Location(LocationManager.GPS_PROVIDER));
		click(screen, R.id.navigateButton);
		LocationManager lm = (LocationManager) screen.getSystemService(Context.LOCATION_SERVICE);
		// A second Navigate tap still leaves exactly one GPS listener registered.
		assertEquals(1, shadowOf(lm).getRequestLocationUpdateListeners().size());
		shown.pause().stop().destroy();
		// Destroying the screen removes the listener.
		assertEquals(0, shadowOf(lm).getRequestLocationUpdateListeners().size());
	}

	@Test
	public void mapLeftWithinTwoSecondsShowsNoLocationDialog() throws Exception {
		MyMapActivity screen = openFrom(Utils.LOCATION, MyMapActivity.class);
		click(screen, R.id.homepage_dinning);
		// Leaving at 400 ms and waiting 1800 more passes the 2 s mark. No dialog means the pending
		// location message was dropped when the screen was left.
		letRun(400);
		assertEquals("Dinning", nextScreen(screen));
		letRun(1800);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void mapCentresTheHotelAtZoom15() {
		MapView map = (MapView) openFrom(Utils.LOCATION, MyMapActivity.class).findViewById(R.id.mapView);
		// The pixel at the map's centre must convert back to the hotel point.
		GeoPoint centre = map.getProjection().fromPixels(map.getWidth() / 2, map.getHeight() / 2);
		assertEquals(36027940, centre.getLatitudeE6());
		assertEquals(-79870802, centre.getLongitudeE6());
		// At zoom 15 a degree of longitude is 256 * 2^15 / 360 px: 42915 microdegrees make 1000 px.
		assertEquals(map.getWidth() / 2 + 1000, map.getProjection().toPixels(new GeoPoint(36027940, -79827887), null).x);
	}

	@Test
	public void mapMarkerTapShowsHarborviewPopup() {
		MapView map = (MapView) openFrom(Utils.LOCATION, MyMapActivity.class).findViewById(R.id.mapView);
		HelloItemizedOverlay overlay = (HelloItemizedOverlay) map.getOverlays().get(0);
		Point p = map.getProjection().toPixels(overlay.getItem(0).getPoint(), null);
		assertFalse(overlay.popUp.isShowing());
		// The tap lands 5 px above the item's point, inside the drawn marker.
		tap(map, p.x, p.y - 5);
		assertTrue(overlay.popUp.isShowing());
		assertEquals("Harborview", overlay.tv.getText().toString());
	}

	@Test
	public void mapAfterTwoSecondsSaysLocationUnavailableAndEnablesBackAndHome() throws Exception {
		MyMapActivity screen = openFrom(Utils.LOCATION, MyMapActivity.class);
		// Back and Home stay disabled until the location attempt gives up.
		assertFalse(screen.findViewById(R.id.contact_us_back).isEnabled());
		assertFalse(screen.findViewById(R.id.contact_us_home).isEnabled());
		letRun(2100);
		assertEquals("Current location is currently unavailable", dialogText());
		assertTrue(screen.findViewById(R.id.contact_us_home).isEnabled());
		assertTrue(screen.findViewById(R.id.contact_us_back).isEnabled());
		click(screen, R.id.contact_us_back);
		assertEquals("Location", nextScreen(screen));
	}

	@Test
	@Config(shadows = FakeGeocoder.class)
	public void grandoverMarkerAtGeocodedPointOpensBalloonWhoseTapToastsTheAddress() {
		Address found = new Address(Locale.US);
		found.setLatitude(36.0625);
		found.setLongitude(-79.875);
		FakeGeocoder.result = Collections.singletonList(found);
		MapView map = (MapView) open(GrandoverMap.class, new Intent()).findViewById(R.id.mapView);
		MyItemizedOverlay overlay = (MyItemizedOverlay) map.getOverlays().get(0);
		GeoPoint point = overlay.getItem(0).getPoint();
		// The geocoded 36.0625 becomes 36062500 in microdegrees.
		assertEquals(36062500, point.getLatitudeE6());
		assertEquals(-79875000, point.getLongitudeE6());
		Point p = map.getProjection().toPixels(point, null);
		// The map centres on the geocoded point, so the marker sits at the exact middle of the
		// map.
		assertEquals(new Point(map.getWidth() / 2, map.getHeight() / 2), p);
		tap(map, p.x, p.y);
		// The balloon is added to the map on the first marker tap, so it is the last child.
		View balloon = map.getChildAt(map.getChildCount() - 1);
		assertEquals("Sample Resort", ((TextView) balloon.findViewById(R.id.balloon_item_title)).getText().toString());
		assertEquals(ADDRESS, ((TextView) balloon.findViewById(R.id.balloon_item_text)).getText().toString());
		// A balloon tap reaches the overlay's onBalloonTap, which toasts the title and address.
		balloon.performClick();
		assertEquals("Sample Resort at " + ADDRESS, ShadowToast.getTextOfLatestToast());
	}

	@Test
	@Config(shadows = FakeGeocoder.class)
	public void grandoverWithoutGeocoderResultToastsUnableToFetch() {
		// An empty result, unlike a found address, ends in a toast and no marker.
		FakeGeocoder.result = new ArrayList<Address>();
		open(GrandoverMap.class, new Intent());
		assertEquals("Unable to fetch location", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void balloonSplitsSnippetIntoTextAndPositionAndHidesWithoutTitle() {
		BalloonOverlayView<OverlayItem> balloon = new BalloonOverlayView<OverlayItem>(
				RuntimeEnvironment.getApplication(), 0, null);
		TextView title = (TextView) balloon.findViewById(R.id.balloon_item_title);
		TextView text = (TextView) balloon.findViewById(R.id.balloon_item_text);
		// The snippet splits at ", ": "Main lobby, 3" gives the text "Main lobby" and the position
		// 3.
		balloon.setData(new OverlayItem(new GeoPoint(0, 0), "Lobby", "Main lobby, 3"));
		assertEquals("Main lobby", text.getText().toString());
		assertEquals(3, balloon.position);
		// Without a title both text views are hidden, even though the snippet is set.
		balloon.setData(new OverlayItem(new GeoPoint(0, 0), null, "Main lobby, 3"));
		assertEquals(View.GONE, title.getVisibility());
		assertEquals(View.GONE, text.getVisibility());
		// A snippet without the separator makes setData throw.
		assertThrows(StringIndexOutOfBoundsException.class,
				() -> balloon.setData(new OverlayItem(new GeoPoint(0, 0), "Lobby", "Main lobby")));
	}
}
