/*
 * Launches the app's launcher activity the way the home screen would, draws its whole window into
 * a bitmap and writes it out as a PNG. GraphicsMode NATIVE makes Robolectric render real pixels
 * into the Canvas.
 */
package veltevik.ton;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start: Robolectric is the host. It resolves the launcher activity from the manifest as the
 * app icon does, starts it, and saves a picture of its screen under target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

	@Test
	public void start() throws Exception {
		// A package without a launcher activity gives a null intent here, and the next statement
		// then fails the test with a NullPointerException.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("veltevik.ton");
		Activity screen = Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
				.setup().get();
		View root = screen.getWindow().getDecorView();
		// createBitmap rejects a zero width or height, so this relies on setup having laid out the
		// window.
		Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(picture));
		// The path is relative to the working directory, and FileOutputStream fails when target/
		// does not exist.
		File file = new File("target/start.png");
		FileOutputStream out = new FileOutputStream(file);
		// The quality of 100 is ignored for lossless PNG.
		picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		System.out.println("Started " + screen.getClass().getSimpleName() + ", picture at " + file.getAbsolutePath());
	}
}
