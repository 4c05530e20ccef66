/*
 * Robolectric tests of navigation: the slide-in menus and their delayed screen launches, Back and
 * Home, the stack of previous screen ids in Utils.stack, and the scroll arrows and drawers. follow
 * checks the class of the screen the app started and opens it with the app's own intent, so extras
 * and stack state carry over as they would on a device. tall and scrolled make a scroll view long
 * enough and sample its position after the arrow threads have run for a while.
 */
package veltevik.ton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

/** The app's menus, Back and Home, the scroll arrows and the drawers. */
public class NavigationTest extends ScreenTest {

	/** The screen the app started from `from`, opened with the app's own intent. */
	private static <T extends Activity> T follow(Activity from, Class<T> screen) {
		Intent intent = next(from);
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		// Opening with the captured intent keeps the extras the app put on it.
		return open(screen, intent);
	}

	private static int shown(Activity screen, int id) {
		return screen.findViewById(id).getVisibility();
	}

	private static void touch(Activity screen, int id, int action) {
		// Time and position are zero; only the action matters to the arrows.
		screen.findViewById(id).dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
	}

	/** Makes the scroll view's content taller than the screen, so the arrows have room to scroll. */
	private static void tall(Activity screen, int id) {
		((ViewGroup) screen.findViewById(id)).getChildAt(0).setMinimumHeight(5000);
		// Waits 100 ms on the main looper so the taller content is laid out before scrolling
		// starts.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
	}

	/** Where the scroll view with id stands after ms more of the arrow threads' time. */
	private static int scrolled(Activity screen, int id, int ms) throws InterruptedException {
		letRun(ms);
		return screen.findViewById(id).getScrollY();
	}

	@Test
	public void homeHandleTogglesMenuAndButtonOpensScreenAfterDelay() throws Exception {
		HomePage home = open(HomePage.class, new Intent());
		// The menu content starts hidden, and each handle tap toggles it.
		assertEquals(View.GONE, shown(home, R.id.content));
		click(home, R.id.handle);
		assertEquals(View.VISIBLE, shown(home, R.id.content));
		click(home, R.id.handle);
		assertEquals(View.GONE, shown(home, R.id.content));
		click(home, R.id.homepage_activity);
		// A menu button starts nothing at once; the screen opens after the delay.
		assertNull(next(home));
		letRun(400);
		assertEquals("Activities", nextScreen(home));
		assertEquals(Utils.HOME_PAGE, (int) Utils.stack.peek());
		assertTrue(home.isFinishing());
	}

	@Test
	public void homeDiningButtonPushesHomeOnce() throws Exception {
		HomePage home = open(HomePage.class, new Intent());
		click(home, R.id.homepage_dinning);
		letRun(400);
		assertEquals("Dinning", nextScreen(home));
		// Opening from home pushes HOME_PAGE once, so the stack holds one entry.
		assertEquals(1, Utils.stack.size());
	}

	@Test
	public void menuTapDisablesWhatCouldQueueASecondScreen() {
		for (Class<? extends Activity> c : Arrays.asList(Tennis.class, Activities.class, GolfCourse.class,
				Location.class, Pool.class, Spa.class, Meetings.class)) {
			Activity screen = openFrom(Utils.HOME_PAGE, c);
			click(screen, R.id.homepage_gallery);
			// The tapped button is disabled, so a second tap during the delay cannot queue another
			// screen.
			assertFalse(c.getName(), screen.findViewById(R.id.homepage_gallery).isEnabled());
		}
		GalleryPage gallery = openFrom(Utils.HOME_PAGE, GalleryPage.class);
		click(gallery, R.id.homepage_contact_us);
		// In GalleryPage one menu tap disables other menu buttons as well.
		assertFalse(gallery.findViewById(R.id.homepage_dinning).isEnabled());
	}

	@Test
	public void backWithinTheMenuDelayOpensOnlyTheBackScreen() throws Exception {
		Object[][] cases = { { AboutUsTest.class, R.id.about_us_back },
				{ Accommodations.class, R.id.about_us_back }, { ContactUsTest.class, R.id.contact_us_back } };
		for (Object[] c : cases) {
			@SuppressWarnings("unchecked")
			Activity screen = openFrom(Utils.HOME_PAGE, (Class<Activity>) c[0]);
			click(screen, R.id.homepage_golf_course);
			// Back is tapped while the menu's delayed launch is still pending.
			click(screen, (Integer) c[1]);
			assertEquals("HomePage", nextScreen(screen));
			letRun(400);
			// Once the delay has passed, no second screen opens: the pending menu launch was
			// dropped.
			assertNull(c[0].toString(), next(screen));
			// Going back popped the only entry.
			assertTrue(Utils.stack.isEmpty());
		}
	}

	@Test
	public void backFromAScreenOpenedByCalendarReturnsToCalendar() throws Exception {
		Calendar calendar = openFrom(Utils.HOME_PAGE, Calendar.class);
		click(calendar, R.id.homepage_dinning);
		letRun(400);
		Dinning dining = follow(calendar, Dinning.class);
		dining.onBackPressed();
		follow(dining, Calendar.class);
		// Back to Calendar pops its entry and leaves HOME_PAGE on top.
		assertEquals(Utils.HOME_PAGE, (int) Utils.stack.peek());
	}

	@Test
	public void leavingAScreenEndsItsTimerThread() throws Exception {
		Set<Thread> before = Thread.getAllStackTraces().keySet();
		ContactUsTest contact = openFrom(Utils.HOME_PAGE, ContactUsTest.class);
		// Keeps only threads that appeared after the screen opened and carry java.util.Timer's
		// default "Timer-" name.
		Set<Thread> timers = new HashSet<>(Thread.getAllStackTraces().keySet());
		timers.removeAll(before);
		timers.removeIf(t -> !t.getName().startsWith("Timer-"));
		// The screen owns exactly one timer thread.
		assertEquals(1, timers.size());
		click(contact, R.id.contact_us_back);
		shown.pause().stop().destroy();
		Thread timer = timers.iterator().next();
		// The thread must end within a second of the screen being destroyed.
		timer.join(1000);
		assertFalse(timer.isAlive());
	}

	@Test
	public void panelHidesArrowsAndOwnButtonOnlyClosesIt() throws Exception {
		AboutUsTest about = openFrom(Utils.HOME_PAGE, AboutUsTest.class);
		click(about, R.id.handle);
		assertEquals(View.VISIBLE, shown(about, R.id.content));
		// While the menu panel is open, both scroll arrows are hidden.
		assertEquals(View.GONE, shown(about, R.id.arrow_down));
		assertEquals(View.GONE, shown(about, R.id.arrow_up));
		click(about, R.id.homepage_about_us);
		letRun(400);
		assertEquals(View.GONE, shown(about, R.id.content));
		assertEquals(View.VISIBLE, shown(about, R.id.arrow_down));
		assertEquals(View.VISIBLE, shown(about, R.id.arrow_up));
		// The screen's own menu button only closes the panel and restores the arrows; nothing else
		// opens.
		assertNull(next(about));
		assertFalse(about.isFinishing());
	}

	@Test
	public void backFromGolfCourseReturnsToAboutUsThenHome() throws Exception {
		HomePage home = open(HomePage.class, new Intent());
		click(home, R.id.homepage_about_us);
		letRun(400);
		AboutUsTest about = follow(home, AboutUsTest.class);
		click(about, R.id.homepage_golf_course);
		letRun(400);
		GolfCourse golf = follow(about, GolfCourse.class);
		click(golf, R.id.about_us_back);
		about = follow(golf, AboutUsTest.class);
		about.onBackPressed();
		assertEquals("HomePage", nextScreen(about));
		// The chain unwinds GolfCourse to AboutUsTest to HomePage, emptying the stack.
		assertTrue(Utils.stack.isEmpty());
	}

	@Test
	public void backFromGuestRoomsMenuReturnsToActivities() throws Exception {
		HomePage home = open(HomePage.class, new Intent());
		click(home, R.id.homepage_activity);
		letRun(400);
		Activities activities = follow(home, Activities.class);
		click(activities, R.id.homepage_guest_room);
		letRun(400);
		GuestRooms rooms = follow(activities, GuestRooms.class);
		rooms.onBackPressed();
		follow(rooms, Activities.class);
		assertEquals(Utils.HOME_PAGE, (int) Utils.stack.peek());
	}

	@Test
	public void homeOpensHomePageWithMenuSlidIn() {
		GolfCourse golf = openFrom(Utils.HOME_PAGE, GolfCourse.class);
		click(golf, R.id.about_us_home);
		assertTrue(golf.isFinishing());
		HomePage home = follow(golf, HomePage.class);
		// Home opens HomePage with the menu content already visible.
		assertEquals(View.VISIBLE, shown(home, R.id.content));
	}

	@Test
	public void tennisAboutUsButtonOpensAboutUs() throws Exception {
		Tennis tennis = openFrom(Utils.ACTIVITY, Tennis.class);
		click(tennis, R.id.homepage_about_us);
		letRun(400);
		assertEquals("AboutUsTest", nextScreen(tennis));
		// Tennis pushes its own id, TENNIS.
		assertEquals(Utils.TENNIS, (int) Utils.stack.peek());
	}

	@Test
	public void holdingDownArrowScrollsUntilReleased() throws Exception {
		GuestRooms rooms = openFrom(Utils.HOME_PAGE, GuestRooms.class);
		ScrollView text = (ScrollView) rooms.findViewById(R.id.about_grandover);
		assertEquals(0, text.getScrollY());
		touch(rooms, R.id.arrow_down, MotionEvent.ACTION_DOWN);
		letRun(500);
		int held = text.getScrollY();
		// Holding for 500 ms must scroll at least 20 px.
		assertTrue(held >= 20);
		touch(rooms, R.id.arrow_down, MotionEvent.ACTION_UP);
		letRun(50);
		int released = text.getScrollY();
		// A little more scroll may land during the 50 ms after release.
		assertTrue(released >= held);
		letRun(400);
		// Once the loop has ended, the position holds through 400 ms more.
		assertEquals(released, text.getScrollY());
	}

	@Test
	public void cancelledArrowTouchStopsScrollingAsReleaseDoes() throws Exception {
		Object[][] cases = { { AboutUs.class, R.id.about_grandover },
				{ ContactUsTest.class, R.id.contactus_grandover }, { Spa.class, R.id.about_grandover },
				{ Accommodations.class, R.id.about_grandover } };
		for (Object[] c : cases) {
			@SuppressWarnings("unchecked")
			Activity screen = openFrom(Utils.HOME_PAGE, (Class<Activity>) c[0]);
			int text = (Integer) c[1];
			tall(screen, text);
			touch(screen, R.id.arrow_down, MotionEvent.ACTION_DOWN);
			assertTrue(c[0].toString(), scrolled(screen, text, 500) >= 20);
			touch(screen, R.id.arrow_down, MotionEvent.ACTION_CANCEL);
			// After a cancel, 300 ms are allowed for the loop to end before the position must stay
			// fixed.
			int cancelled = scrolled(screen, text, 300);
			assertEquals(c[0].toString(), cancelled, scrolled(screen, text, 400));
		}
	}

	@Test
	public void pressingTheOtherArrowEndsTheFirstArrowsLoop() throws Exception {
		Dinning dining = openFrom(Utils.HOME_PAGE, Dinning.class);
		tall(dining, R.id.dinning_grandover);
		touch(dining, R.id.arrow_down, MotionEvent.ACTION_DOWN);
		int down = scrolled(dining, R.id.dinning_grandover, 700);
		assertTrue(down >= 40);
		touch(dining, R.id.arrow_up, MotionEvent.ACTION_DOWN);
		// The up arrow moves at least 40 px back in 700 ms, which only holds if the down loop
		// stopped when up was pressed.
		assertTrue(down - scrolled(dining, R.id.dinning_grandover, 700) >= 40);
		touch(dining, R.id.arrow_up, MotionEvent.ACTION_UP);
	}

	@Test
	public void quickSecondPressOnAnArrowKeepsOneLoop() throws Exception {
		ContactUs contact = openFrom(Utils.HOME_PAGE, ContactUs.class);
		tall(contact, R.id.contactus_grandover);
		touch(contact, R.id.arrow_down, MotionEvent.ACTION_DOWN);
		letRun(100);
		touch(contact, R.id.arrow_down, MotionEvent.ACTION_UP);
		touch(contact, R.id.arrow_down, MotionEvent.ACTION_DOWN);
		int held = scrolled(contact, R.id.contactus_grandover, 1000);
		touch(contact, R.id.arrow_down, MotionEvent.ACTION_UP);
		// After a quick release and re-press, one loop over 1000 ms lands between 60 and 140 px; a
		// second loop running alongside would push it past 140.
		assertTrue("" + held, held >= 60 && held <= 140);
	}

	@Test
	public void drawerHidesArrowsWhileOpen() {
		GuestRooms rooms = openFrom(Utils.HOME_PAGE, GuestRooms.class);
		click(rooms, R.id.drawer_handle);
		// A second of looper time lets the drawer finish opening before the arrows are checked.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(View.GONE, shown(rooms, R.id.arrow_down));
		assertEquals(View.GONE, shown(rooms, R.id.arrow_up));
		click(rooms, R.id.drawer_handle);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(View.VISIBLE, shown(rooms, R.id.arrow_down));
		assertEquals(View.VISIBLE, shown(rooms, R.id.arrow_up));
	}

	@Test
	public void drawerMenuButtonOpensScreen() throws Exception {
		GuestRooms rooms = openFrom(Utils.HOME_PAGE, GuestRooms.class);
		click(rooms, R.id.drawer_handle);
		click(rooms, R.id.homepage_dinning);
		letRun(400);
		assertEquals("Dinning", nextScreen(rooms));
		// The drawer button pushes GUEST_ROOMS, the screen it was used on.
		assertEquals(Utils.GUEST_ROOMS, (int) Utils.stack.peek());
		assertTrue(rooms.isFinishing());
	}

	@Test
	public void directionsDeviceBackOpensDinning() {
		Directions directions = open(Directions.class, new Intent());
		directions.onBackPressed();
		// Directions sends device Back to Dinning and finishes.
		assertEquals("Dinning", nextScreen(directions));
		assertTrue(directions.isFinishing());
	}

	@Test
	public void aboutUsBackOpensTheScreenOfEveryId() {
		int[] ids = { Utils.HOME_PAGE, Utils.CONTACT_US, Utils.ABOUT_US, Utils.DINNING, Utils.MAP,
				Utils.GALLERY, Utils.DINNING_CHILD_VIEW, Utils.ACTIVITY, Utils.GOLFCOURSE, Utils.METTING,
				Utils.LOCATION, Utils.POOL, Utils.SPA, Utils.TENNIS, Utils.ACCOMMODATION,
				Utils.GUEST_ROOMS, Utils.EASTWESTWEBVIEW };
		Class<?>[] screens = { HomePage.class, ContactUsTest.class, AboutUsTest.class, Dinning.class,
				MyMapActivity.class, GalleryPage.class, DinningChildView.class, Activities.class,
				GolfCourse.class, Meetings.class, Location.class, Pool.class, Spa.class, Tennis.class,
				Accommodations.class, GuestRooms.class, EastWestWebView.class };
		for (int k = 0; k < ids.length; k++) {
			AboutUsTest about = openFrom(ids[k], AboutUsTest.class);
			click(about, R.id.about_us_back);
			Intent back = next(about);
			assertEquals("id " + ids[k], screens[k].getName(), back.getComponent().getClassName());
			// Only the way back to HOME_PAGE adds SliderFlag, and always as false.
			assertEquals(ids[k] == Utils.HOME_PAGE, back.hasExtra("SliderFlag"));
			assertFalse(back.getBooleanExtra("SliderFlag", false));
		}
	}

	@Test
	public void aboutUsBackWithUnknownIdOrEmptyStackStaysOpen() {
		// 0 matches no screen id, so neither Back tap nor device Back leaves the screen.
		AboutUsTest about = openFrom(0, AboutUsTest.class);
		click(about, R.id.about_us_back);
		about.onBackPressed();
		assertNull(next(about));
		assertFalse(about.isFinishing());
	}
}
