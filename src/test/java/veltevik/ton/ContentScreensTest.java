/*
 * Robolectric tests of the content screens. Each test opens a screen as if reached from a given
 * screen id, taps its views, and checks the next intent, the top of Utils.stack, dialogs, text
 * spans or copied PDF assets. The private helpers each bundle one kind of check: web for page
 * links, pdf for asset viewing, span for styled ranges and alert for dialogs. idle drains the main
 * looper so queued work, including async-task results, has run before anything is asserted.
 */
package veltevik.ton;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.text.style.TextAppearanceSpan;
import android.text.style.UnderlineSpan;
import android.view.ViewGroup;
import android.widget.Gallery;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

public class ContentScreensTest extends ScreenTest {

	/**
	 * The link ids in screen order. web only uses as many ids as it gets URLs, so Tennis uses just
	 * the first four.
	 */
	static final int[] BLUE = { R.id.blueOne, R.id.blueTwo, R.id.blueThree, R.id.blueFour,
			R.id.blueFive, R.id.blueSix, R.id.blueSeven };

	@Test
	public void galleryDotsFollowTheSelection() {
		int[] dots = { R.id.circleOne, R.id.circleTwo, R.id.circleThree, R.id.circleFour, R.id.circleFive };
		// Each of these screens shows the five-dot indicator under its gallery.
		for (Class<? extends Activity> c : Arrays.asList(AboutUsTest.class, Calendar.class,
				ContactUs.class, GuestRooms.class)) {
			Activity a = openFrom(Utils.HOME_PAGE, c);
			Gallery g = a.findViewById(R.id.gallery);
			for (char p : "043424140323130212010".toCharArray()) { // every photo to every other one
				// Turns a digit character into a photo index, so '3' - '0' gives 3.
				int n = p - '0';
				g.setSelection(n);
				// Lets any work the selection queued on the main looper run before the dots are
				// read.
				idle();
				// Exactly the dot at the selected index must use bullet_white, and every other dot
				// bullet.
				for (int d = 0; d < 5; d++)
					assertEquals(c.getSimpleName() + " at " + n + ", dot " + d,
							d == n ? R.drawable.bullet_white : R.drawable.bullet,
							shadowOf(a.findViewById(dots[d]).getBackground()).getCreatedFromResId());
			}
		}
	}

	@Test
	public void accommodationsListAmenitiesAndOpenBookingAndContact() throws Exception {
		Accommodations a = openFrom(Utils.HOME_PAGE, Accommodations.class);
		assertEquals(14, ((ViewGroup) a.findViewById(R.id.mylayout)).getChildCount());
		click(a, R.id.calUs);
		// The contact screen opens only after a delay, so 400 ms are let pass before the next
		// screen is read.
		letRun(400);
		assertEquals("ContactUsTest", nextScreen(a));
		web(a, Utils.ACCOMMODATION, new int[] { R.id.reservationButton },
				"https://mobile.ihotelier.com/mbe/bookings/2576/check_reservation");
	}

	@Test
	public void guestRoomsShowDescriptionAndFifteenAmenities() {
		GuestRooms g = openFrom(Utils.HOME_PAGE, GuestRooms.class);
		assertTrue(text(g, R.id.description).startsWith("The elegantly appointed guest rooms"));
		ViewGroup list = g.findViewById(R.id.mylayout);
		assertEquals(15, list.getChildCount());
		assertEquals("Wireless Internet", ((TextView) list.getChildAt(14)).getText().toString());
	}

	@Test
	public void activityPicturesOpenSpaPoolAndTennis() {
		int[] pictures = { R.id.spaImage, R.id.poolImage, R.id.tennisImage };
		String[] screens = { "Spa", "Pool", "Tennis" };
		for (int i = 0; i < 3; i++) {
			// A fresh screen is opened for each picture, so each tap is checked against its own
			// first outgoing intent.
			Activities a = openFrom(Utils.HOME_PAGE, Activities.class);
			click(a, pictures[i]);
			assertEquals(screens[i], nextScreen(a));
			// The screen that was left is pushed, so the stack top is ACTIVITY.
			assertEquals(Utils.ACTIVITY, (int) Utils.stack.peek());
		}
	}

	@Test
	public void poolAndTennisLinksOpenTheirPages() {
		web(openFrom(Utils.ACTIVITY, Pool.class), Utils.POOL, BLUE, "http://www.nczoo.org",
				"http://www.sitinmovement.org/", "http://www.greensborocoliseum.com/",
				"http://www.oldsalem.org/", "http://www.acchallofchampions.net/",
				"http://www.nps.gov/guco/index.htm", "http://www.milb.com/index.jsp?sid=t477");
		web(openFrom(Utils.ACTIVITY, Tennis.class), Utils.TENNIS, BLUE, "http://www.shopfourseasons.com/",
				"http://www.furniturelandsouth.com/", "http://www.replacements.com/index.htm",
				"http://www.villageatnorthelm.com/maps.htm");
	}

	@Test
	public void linksWithoutNetworkShowTheAlertAndStay() {
		// With no active network, every link counts as offline.
		shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		for (Class<? extends Activity> c : Arrays.asList(Pool.class, Tennis.class)) {
			Activity a = openFrom(Utils.ACTIVITY, c);
			click(a, R.id.blueOne);
			alert("Internet connection not available");
			assertNull(next(a));
			assertFalse(a.isFinishing());
			assertEquals(Utils.ACTIVITY, (int) Utils.stack.peek());
		}
	}

	@Test
	public void dialButtonsDialTheirNumbers() {
		// Each row holds the screen, the button to tap and the expected dial URI.
		Object[][] cases = { { Spa.class, R.id.appoButton, "tel:(555) 010-0199" },
				{ Tennis.class, R.id.contactButton, "tel:(555) 555-0100" } };
		for (Object[] c : cases) {
			@SuppressWarnings("unchecked")
			Activity a = openFrom(Utils.ACTIVITY, (Class<? extends Activity>) c[0]);
			click(a, (Integer) c[1]);
			// The buttons only open the dialer with the number; they do not place the call.
			Intent dial = next(a);
			assertEquals(Intent.ACTION_DIAL, dial.getAction());
			assertEquals(c[2], dial.getDataString());
		}
	}

	@Test
	public void pdfButtonsCopyTheAssetAndViewIt() throws Exception {
		pdf(openFrom(Utils.ACTIVITY, Spa.class), R.id.brochureButton, "spa_brochure.pdf");
		Calendar c = openFrom(Utils.HOME_PAGE, Calendar.class);
		pdf(c, R.id.calenMoreInfo, "thanksgiving.pdf");
		pdf(c, R.id.calenMoreInfoOne, "thanksgiving.pdf");
		// Makes an async task's background step run at once on the calling thread, while its
		// result step still waits on the main looper.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		Meetings m = openFrom(Utils.HOME_PAGE, Meetings.class);
		click(m, R.id.meetingButton);
		// The wait dialog is up and no intent exists yet, because the task's result step is still
		// queued.
		AlertDialog wait = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Please wait...", shadowOf(wait).getMessage().toString());
		assertTrue(wait.isShowing());
		assertNull(next(m));
		// id 0 skips the tap and only idles, so this finishes the Meetings tap made above. The
		// result step runs, closes the wait dialog and starts the viewer.
		pdf(m, 0, "meeting.pdf");
		assertFalse(wait.isShowing());
		pdf(m, R.id.textOne, "meeting.pdf");
	}

	@Test
	public void pdfWithoutViewerShowsTheInstallAlert() {
		// Makes starting an activity fail when nothing resolves the intent, so the PDF view intent
		// has no viewer.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		click(openFrom(Utils.ACTIVITY, Spa.class), R.id.brochureButton);
		alert("Please install Adobe Reader to see the pdf");
		click(openFrom(Utils.HOME_PAGE, Calendar.class), R.id.calenMoreInfo);
		alert("Please install Adobe Reader to see the pdf");
		Meetings m = openFrom(Utils.HOME_PAGE, Meetings.class);
		click(m, R.id.meetingButton);
		idle();
		alert("Please install Adobe Reader to see the pdf");
		// After the failure the button is enabled again, so the user can retry.
		assertTrue(m.findViewById(R.id.meetingButton).isEnabled());
	}

	@Test
	public void calendarAndSpaTextsCarryTheirSpans() {
		Calendar c = openFrom(Utils.HOME_PAGE, Calendar.class);
		assertEquals(Typeface.BOLD, span(c, R.id.calenDesOne, StyleSpan.class, 0, 4).getStyle());
		assertEquals(Typeface.BOLD, span(c, R.id.calenDesTwo, StyleSpan.class, 0, 10).getStyle());
		assertEquals(Typeface.BOLD, span(c, R.id.calenDesThree, StyleSpan.class, 0, 4).getStyle());
		// The second text is checked against the first one's length, so the two texts must be the
		// same length for this to pass.
		int all = text(c, R.id.calenMoreInfo).length();
		span(c, R.id.calenMoreInfo, UnderlineSpan.class, 0, all);
		span(c, R.id.calenMoreInfoOne, UnderlineSpan.class, 0, all);
		Spa s = openFrom(Utils.ACTIVITY, Spa.class);
		// Only characters 27 to 55 of the text are bold.
		assertEquals(Typeface.BOLD, span(s, R.id.descriptionShOne, TextAppearanceSpan.class, 27, 55).getTextStyle());
		assertEquals(Typeface.BOLD, span(s, R.id.descriptionShTwo, TextAppearanceSpan.class, 73, 97).getTextStyle());
	}

	@Test
	public void diningButtonsOpenTheirPages() {
		web(openFrom(Utils.HOME_PAGE, Dinning.class), Utils.DINNING,
				new int[] { R.id.reservationButton, R.id.dinning_button1, R.id.dinning_button2,
						R.id.dinning_button3, R.id.dinning_button4 },
				"http://www.opentable.com/sample-restaurant-reservations",
				"http://www.resort.example/Resort/Dining/Ristorante.aspx",
				"http://www.resort.example/Resort/Dining/CafeExpresso.aspx",
				"http://www.resort.example/Resort/Dining/Bar.aspx",
				"http://www.resort.example/Resort/Dining/SundayBrunch.aspx");
	}

	/** Taps ids[i] on screen (each tap's own listener) and expects the page urls[i]. */
	private static void web(Activity screen, int self, int[] ids, String... urls) {
		for (int i = 0; i < urls.length; i++) {
			click(screen, ids[i]);
			Intent page = next(screen);
			// A short class name in the app's own package starts with a dot; for example
			// ".DinningChildView" becomes "DinningChildView".
			assertEquals("DinningChildView", page.getComponent().getShortClassName().replace(".", ""));
			assertEquals(urls[i], page.getStringExtra("DiningChild"));
			assertEquals(self, (int) Utils.stack.peek());
			// The screen closes itself after starting the page.
			assertTrue(screen.isFinishing());
		}
	}

	/** Taps id (none if 0) with no copy left, then expects the asset copied and viewed as a PDF. */
	private static void pdf(Activity a, int id, String name) throws Exception {
		File copy = new File(a.getFilesDir(), name);
		if (id != 0) {
			// Deleting the copy first proves this tap made a new one.
			copy.delete();
			click(a, id);
		}
		idle();
		Intent view = next(a);
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("application/pdf", view.getType());
		// The view intent points at the absolute path of the copy in the files directory.
		assertEquals("file://" + copy, view.getDataString());
		// The asset path is relative, so the tests must run from the module root.
		assertArrayEquals(Files.readAllBytes(Paths.get("src/main/assets", name)), Files.readAllBytes(copy.toPath()));
	}

	private static <T> T span(Activity a, int id, Class<T> type, int start, int end) {
		Spanned text = (Spanned) ((TextView) a.findViewById(id)).getText();
		// Collects spans of the type over the whole text and requires exactly one, so an extra or
		// missing span fails the test.
		T[] spans = text.getSpans(0, text.length(), type);
		assertEquals(1, spans.length);
		assertEquals(start, text.getSpanStart(spans[0]));
		assertEquals(end, text.getSpanEnd(spans[0]));
		return spans[0];
	}

	/** The latest alert must be showing with message; it is dismissed so the next check sees a new one. */
	private static void alert(String message) {
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(d.isShowing());
		assertEquals(message, shadowOf(d).getMessage().toString());
		d.dismiss();
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}
}
