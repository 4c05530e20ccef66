/*
 * Full-screen page with a SlidingDrawer menu whose buttons open other screens. Each navigation
 * button starts its target with a plain intent and finishes this activity, while the Directions
 * button only closes the drawer. The on-screen Back button just finishes. The system back key
 * finishes and then opens Dinning, and Home opens HomePage with SliderFlag set to true.
 */
package veltevik.ton;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.SlidingDrawer;

public class Directions extends Activity {
	
	private Button Home, Back, AboutUs, ContactUs, Dining, Directions, CallUs,
			Gallery, GuestRoom, GolfCourse;
	private SlidingDrawer sl;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.directions);
		initilization();
		Listener();
	}

	/**
	 * Must run before Listener, which attaches a handler to each of these fields.
	 */
	private void initilization() {
		Back = (Button) findViewById(R.id.dinning_back);
		Home = (Button) findViewById(R.id.dinning_home);
		
		AboutUs = (Button) findViewById(R.id.homepage_about_us);
		GolfCourse = (Button) findViewById(R.id.homepage_golf_course);
		Dining = (Button) findViewById(R.id.homepage_dinning);
		GuestRoom = (Button) findViewById(R.id.homepage_guest_room);
		Gallery = (Button) findViewById(R.id.homepage_gallery);
		ContactUs = (Button) findViewById(R.id.homepage_contact_us);
		Directions = (Button) findViewById(R.id.homepage_directions);
		CallUs = (Button) findViewById(R.id.homepage_call_us);
		sl = (SlidingDrawer) findViewById(R.id.slidingDrawer1);

	}

	private void Listener() {
		
		Back.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();

			}
		});
		Home.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent obj = new Intent(getApplicationContext(), HomePage.class);
				Bundle data = new Bundle();
				// SliderFlag true is the same extra that DinningChildView's Home button sends to
				// HomePage.
				data.putBoolean("SliderFlag", true);
				obj.putExtras(data);
				startActivity(obj);
				finish();
			}
		});
		
		AboutUs.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(getApplicationContext(), AboutUs.class));
				finish();
			}
		});
		GolfCourse.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
			}
		});
		Dining.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(getApplicationContext(), Dinning.class));
				finish();
			}
		});
		GuestRoom.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(getApplicationContext(),
						GuestRooms.class));
				finish();
			}
		});
		Gallery.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(getApplicationContext(),
						GalleryPage.class));
				finish();
			}
		});
		ContactUs.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(getApplicationContext(), ContactUs.class));
				finish();
			}
		});
		Directions.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// This screen is already showing, so the drawer is closed rather than a new screen
				// being opened.
				sl.close();
			}
		});
		CallUs.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
			}
		});
	}

	/**
	 * super.onBackPressed finishes this activity by default; Dinning is then started, so the back
	 * key lands on Dinning rather than on the screen below in the task.
	 */
	public void onBackPressed() {
		super.onBackPressed();
		Intent obj = new Intent(getApplicationContext(), Dinning.class);
		startActivity(obj);
		finish();
	}

}
