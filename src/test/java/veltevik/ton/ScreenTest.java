/*
 * Each test starts with HomePage built by open, which takes every screen through Robolectric's
 * setup (create, start, resume), records it as shown and adds it to the static opened list that
 * closeScreens empties after the test. Subclasses then open more screens with open or openFrom and
 * act on them with click. They read the intent a screen started with next or nextScreen and pass
 * it back to open, so they follow the app's own navigation.
 */
package veltevik.ton;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Base of the screen tests: the app starts at HomePage, which creates Utils.stack; screens are
 * then opened as the app opens them, and the app's Timer threads get real time to run.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {

	@Before
	public void startFromIcon() {
		// Runs before each subclass's test, so HomePage is already resumed and listed in opened
		// when the test body starts.
		open(HomePage.class, new Intent());
	}

	/** The screen opened last, for the lifecycle steps the system takes. */
	static ActivityController<?> shown;
	/**
	 * Static, so one list serves every test instance; without the clear below, a later test would
	 * close the controllers of earlier ones again.
	 */
	private static final List<ActivityController<?>> opened = new ArrayList<>();

	/** Ends every screen the test opened, as the system does, so none of their tasks runs on. */
	@After
	public void closeScreens() {
		// close() takes each controller through pause, stop and destroy from whatever state it is
		// in, including one a test already paused through shown.
		for (ActivityController<?> controller : opened)
			controller.close();
		opened.clear();
	}

	static <T extends Activity> T open(Class<T> screen, Intent intent) {
		ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
		shown = controller;
		opened.add(controller);
		return controller.get();
	}

	/** Opens screen as a menu of the screen with the given id does: that id is pushed first. */
	static <T extends Activity> T openFrom(int id, Class<T> screen) {
		Utils.stack.push(id);
		return open(screen, new Intent());
	}

	/** Lets the app's timers and threads run for ms, then runs what they posted to the UI. */
	static void letRun(int ms) throws InterruptedException {
		// Sleeping does not advance the paused main looper, so the posts from the other threads
		// wait until idle() runs the tasks that are due.
		Thread.sleep(ms);
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void click(Activity screen, int id) {
		screen.findViewById(id).performClick();
	}

	static Intent next(Activity screen) {
		// Returns and removes the next intent a screen started, so a second call sees the one
		// after it, or null.
		return shadowOf(screen).getNextStartedActivity();
	}

	static String nextScreen(Activity screen) {
		Intent next = next(screen);
		// Example: a short class name ".GolfCourse" gives "GolfCourse"; a null intent, meaning
		// nothing was started, gives null.
		return next == null ? null : next.getComponent().getShortClassName().replace(".", "");
	}
}
