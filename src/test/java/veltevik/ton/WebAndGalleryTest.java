/*
 * Tests the web screens and the photo gallery through the ScreenTest helpers. Web loads are read
 * from the WebView shadow's last loaded URL, and the screens' WebChromeClient and WebViewClient
 * are called directly to stand for progress and page-finish events. Taps and swipes are sent as
 * raw MotionEvents, so the screens' own touch handling runs. When a screen starts another one, its
 * intent is taken with next and passed to open, which keeps the intent's extras and lists the new
 * controller for closing.
 */
package veltevik.ton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;

import java.time.Duration;

import org.junit.Test;

public class WebAndGalleryTest extends ScreenTest {

	/**
	 * Down, move and up 50 ms apart; a dx and dy of 0 make a tap at (x, y).
	 */
	private static void swipe(View v, float x, float y, float dx, float dy) {
		long t = SystemClock.uptimeMillis();
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x + dx, y + dy, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
	}

	private static String loaded(android.app.Activity screen, int id) {
		// getLastLoadedUrl also reports javascript: URLs passed to loadUrl, as the tour test below
		// relies on.
		return shadowOf((WebView) screen.findViewById(id)).getLastLoadedUrl();
	}

	/** Taps grid cell n as a finger does and returns the FullScreen it opens. */
	private static FullScreen tapCell(int n) {
		GalleryPage page = openFrom(Utils.HOME_PAGE, GalleryPage.class);
		GridView grid = (GridView) page.findViewById(R.id.grid);
		// getChildAt only reaches laid-out cells, 12 of them, so n must be below 12.
		View cell = grid.getChildAt(n);
		swipe(grid, cell.getLeft() + cell.getWidth() / 2, cell.getTop() + cell.getHeight() / 2, 0, 0);
		// Advancing the looper by 500 ms runs the tasks the grid posted for the tap, including
		// delayed ones, so the item click happens and starts FullScreen.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		Intent next = next(page);
		assertEquals("FullScreen", next.getComponent().getShortClassName().replace(".", ""));
		return open(FullScreen.class, next);
	}

	@Test
	public void diningChildLoadsGivenUrlThenLastOneWithoutExtras() {
		DinningChildView given = open(DinningChildView.class,
				new Intent().putExtra("DiningChild", "http://dining.example/menu"));
		assertEquals("http://dining.example/menu", loaded(given, R.id.web));
		// This second screen gets no extra yet loads the first URL, so the assertion depends on
		// the earlier open in the same test.
		DinningChildView again = open(DinningChildView.class, new Intent());
		assertEquals("http://dining.example/menu", loaded(again, R.id.web));
	}

	@Test
	public void diningChildShowsPercentBelow100AndHidesAt100() {
		DinningChildView screen = open(DinningChildView.class,
				new Intent().putExtra("DiningChild", "http://dining.example/"));
		WebView web = (WebView) screen.findViewById(R.id.web);
		int[] ids = { R.id.pB1, R.id.percent, R.id.percentSign };
		// 100 comes first, then 40, so the views are seen both hidden and shown again; the percent
		// text holds only the number, with the sign in its own view.
		shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
		for (int id : ids)
			assertEquals(View.GONE, screen.findViewById(id).getVisibility());
		shadowOf(web).getWebChromeClient().onProgressChanged(web, 40);
		for (int id : ids)
			assertEquals(View.VISIBLE, screen.findViewById(id).getVisibility());
		assertEquals("40", ((android.widget.TextView) screen.findViewById(R.id.percent)).getText().toString());
	}

	@Test
	public void teeTimesOpensDiningChildWithTeeTimesPage() {
		GolfCourse golf = openFrom(Utils.HOME_PAGE, GolfCourse.class);
		click(golf, R.id.teeTimesButton);
		Intent next = next(golf);
		assertEquals(DinningChildView.class.getName(), next.getComponent().getClassName());
		assertEquals("http://teetimes.example/", loaded(open(DinningChildView.class, next), R.id.web));
		// After the click, the top of Utils.stack is the golf screen's id; the cast unboxes the
		// Integer so the two values are compared as numbers.
		assertEquals(Utils.GOLFCOURSE, (int) Utils.stack.peek());
	}

	@Test
	public void eastAndWestStartTheirTourWhenThePageFinishes() {
		String[][] cases = { { "eastCourseButton", "javascript:startTourEast()" },
				{ "westCourseButton", "javascript:startTourWest()" } };
		for (String[] c : cases) {
			GolfCourse golf = openFrom(Utils.HOME_PAGE, GolfCourse.class);
			// The id is looked up by name; a missing name gives 0, findViewById returns null and
			// the click throws.
			click(golf, golf.getResources().getIdentifier(c[0], "id", golf.getPackageName()));
			EastWestWebView tour = open(EastWestWebView.class, next(golf));
			WebView web = (WebView) tour.findViewById(R.id.specialWebView);
			String page = "http://www.resort.example/Recreation/Golf/CourseTour.aspx";
			assertEquals(page, shadowOf(web).getLastLoadedUrl());
			// Calling onPageFinished by hand stands for the load ending, after which the screen
			// loads the javascript: URL of its course.
			shadowOf(web).getWebViewClient().onPageFinished(web, page);
			assertEquals(c[1], shadowOf(web).getLastLoadedUrl());
		}
	}

	@Test
	public void tourTurnsAutoRotationOnWhileShownAndOffWhenLeftByBack() throws Exception {
		// The golf id on the stack is what the back button returns to, as the "GolfCourse" check
		// below shows.
		Utils.stack.push(Utils.GOLFCOURSE);
		EastWestWebView tour = open(EastWestWebView.class, new Intent());
		String rotation = Settings.System.ACCELEROMETER_ROTATION;
		// Settings.System.getInt throws when the setting was never written, which is why the test
		// declares Exception.
		assertEquals(1, Settings.System.getInt(tour.getContentResolver(), rotation));
		click(tour, R.id.dining_child_back);
		assertEquals("GolfCourse", nextScreen(tour));
		// shown is the tour's controller, the last one opened; pausing it runs onPause, where the
		// setting goes back to 0.
		shown.pause();
		assertEquals(0, Settings.System.getInt(tour.getContentResolver(), rotation));
	}

	@Test
	public void galleryCellTapOpensFullScreenWithThatPhoto() {
		FullScreen full = tapCell(5);
		// Cell 5 carries photo6 and position 5: resource names count from 1, positions from 0.
		assertEquals(R.drawable.photo6, full.getIntent().getIntExtra("image_id", 0));
		assertEquals(5, full.getIntent().getIntExtra("position", -1));
	}

	@Test
	public void gridCellsShowPhotosInArrayOrderWithPositionIds() {
		GridView grid = (GridView) openFrom(Utils.HOME_PAGE, GalleryPage.class).findViewById(R.id.grid);
		assertEquals(16, grid.getCount());
		// The adapter has 16 photos but only 12 cells are laid out, so the loop checks those 12.
		assertEquals(12, grid.getChildCount());
		for (int n = 0; n < grid.getChildCount(); n++) {
			ImageView cell = (ImageView) grid.getChildAt(n);
			// getCreatedFromResId gives the resource the cell's drawable was loaded from; item id
			// and item are both the position n.
			assertEquals(GalleryPage.photoArray[n], shadowOf(cell.getDrawable()).getCreatedFromResId());
			assertEquals(n, grid.getItemIdAtPosition(n));
			assertEquals(n, grid.getItemAtPosition(n));
		}
	}

	@Test
	public void fullScreenOpensOnPositionAndTapFadesOutAndFinishes() throws Exception {
		FullScreen full = tapCell(2);
		View gallery = full.findViewById(R.id.imageView);
		assertEquals(2, ((CustomGallery) gallery).getSelectedItemPosition());
		swipe(gallery, gallery.getWidth() / 2, gallery.getHeight() / 2, 0, 0);
		// 1100 ms of real time is what the test allows for the fade-out and the finish that
		// follows it.
		letRun(1100);
		assertTrue(full.isFinishing());
		assertEquals(View.GONE, gallery.getVisibility());
	}

	@Test
	public void fullScreenBackFadesOutBeforeFinishing() throws Exception {
		FullScreen full = tapCell(1);
		full.onBackPressed();
		// Back starts the fade but does not finish at once; finish comes only after the wait.
		assertFalse(full.isFinishing());
		letRun(1100);
		assertTrue(full.isFinishing());
	}

	@Test
	public void verticalSwipeUpSelectsNextPhoto() {
		CustomGallery gallery = (CustomGallery) tapCell(2).findViewById(R.id.imageView);
		// Moving the finger up 150 px, from y 300 to 150, advances the selection from 2 to 3.
		swipe(gallery, 100, 300, 0, -150);
		assertEquals(3, gallery.getSelectedItemPosition());
	}

	@Test
	public void verticalSwipesWrapAtBothEnds() {
		CustomGallery gallery = (CustomGallery) tapCell(0).findViewById(R.id.imageView);
		// A 150 px swipe down from photo 0 goes back to 15, the last of 16, and a swipe up from 15
		// returns to 0.
		swipe(gallery, 100, 100, 0, 150);
		assertEquals(15, gallery.getSelectedItemPosition());
		swipe(gallery, 100, 300, 0, -150);
		assertEquals(0, gallery.getSelectedItemPosition());
	}

	@Test
	public void swipeNeedsMoreThan100PxAndDiagonalCountsAsHorizontal() {
		CustomGallery gallery = (CustomGallery) tapCell(2).findViewById(R.id.imageView);
		FullScreen.SwipeDetector detector = (FullScreen.SwipeDetector) shadowOf(gallery).getOnTouchListener();
		// Exactly 100 px up is no swipe, so the limit is strictly more than 100 and the selection
		// stays at 2.
		swipe(gallery, 100, 300, 0, -100);
		assertFalse(detector.swipeDetected());
		assertEquals(2, gallery.getSelectedItemPosition());
		// A move of 120 px on both axes counts as left-to-right, and a horizontal swipe leaves the
		// photo selection unchanged.
		swipe(gallery, 50, 100, 120, 120);
		assertEquals(FullScreen.SwipeDetector.Action.LR, detector.getAction());
		assertEquals(2, gallery.getSelectedItemPosition());
		swipe(gallery, 200, 100, -120, 0);
		assertEquals(FullScreen.SwipeDetector.Action.RL, detector.getAction());
	}
}
