/*
 * Shows a full-screen map centred and zoomed on one fixed point with a single red marker, and a
 * sliding-drawer menu whose buttons open other screens. A menu click disables its button, then on
 * the shared Timer runs FirstAnimation at once to slide the drawer down, and Second 300 ms later
 * to push Utils.MAP onto Utils.stack, start the chosen screen and finish this one; both hop to the
 * UI thread. Back pops Utils.stack to choose the screen to return to, and Back and Home stay
 * disabled until a popup appears after 2 s. onPause picks the exit transition from transitionflag
 * and re-enables the menu buttons; onDestroy cancels the Timer.
 */
package veltevik.ton;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.FrameLayout.LayoutParams;
import android.widget.ScrollView;
import android.widget.SlidingDrawer;
import android.widget.ZoomControls;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapActivity;
import com.google.android.maps.MapController;
import com.google.android.maps.MapView;
import com.google.android.maps.Overlay;
import com.google.android.maps.OverlayItem;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class MyMapActivity extends MapActivity {
	private Button Back;
	private Button Home;
	private Button Accommodations;
	private Button Activities;
	private Button Meetings;
	private Button calender;
	private Button AboutUs;
	private Button GolfCourse;
	private Button Dining;
	private Button GuestRoom;
	private Button ContactUs;
	private Button Directions;
	private Button CallUs;
	/**
	 * One Timer thread runs every task here in due-time order, so a FirstAnimation due at 0 ms
	 * starts before its Second due at 300 ms.
	 */
	Timer timer;
	private SlidingDrawer sl;
	TranslateAnimation transAnimationT2B;
	TranslateAnimation transAnimationB2T;
	AlertDialog.Builder builder;
	/**
	 * Starts as the intent's id extra and is overwritten by the value Back pops from Utils.stack.
	 */
	int id;
	Intent intent;
	/**
	 * Set to 2 only by Back; onPause then uses the right_slide_*_one transition pair instead of
	 * the default pair.
	 */
	int transitionflag = 0;
	ScrollView scrollView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.map_view);
		intent = getIntent();
		// getIntExtra falls back to 0 when the launching intent carries no id.
		id = intent.getIntExtra("id", 0);
		timer = new Timer();

		builder = new AlertDialog.Builder(this);
		
		MapView mapView = (MapView) findViewById(R.id.mapView);
		mapView.setBuiltInZoomControls(false);
		MapController mc = mapView.getController();
		double dlat = Double.parseDouble("36.02794");
		double dlon = Double.parseDouble("-79.870802");

		// GeoPoint takes microdegrees, so each degree value is scaled by 1E6 and truncated to int,
		// giving roughly 36027940 and -79870802.
		GeoPoint geoPoint = new GeoPoint((int) (dlat * 1E6), (int) (dlon * 1E6));

		mc.animateTo(geoPoint);
		mc.setZoom(15);

		// FOR ZOOM BUTTON POSITION
		FrameLayout.LayoutParams zoomParams = new LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		// Moves the zoom buttons' controls to the top edge and stretches them to the parent's
		// width.
		ZoomControls controlls = (ZoomControls) mapView
				.getZoomButtonsController().getZoomControls();
		controlls.setGravity(Gravity.TOP);
		controlls.setLayoutParams(zoomParams);
		// END

		List<Overlay> mapOverlays = mapView.getOverlays();
		Drawable drawable = this.getResources().getDrawable(R.drawable.marker_red);
		HelloItemizedOverlay itemizedoverlay = new HelloItemizedOverlay(drawable,this);

		// The only marker sits on the same point the map is centred on, titled Sheraton with an
		// empty snippet.
		OverlayItem overlayitem = new OverlayItem(geoPoint, "Sheraton", "");

		itemizedoverlay.addOverlay(overlayitem);
		mapOverlays.add(itemizedoverlay);

		// Buttons must be looked up before Listener attaches handlers, since the handlers call
		// methods on these fields.
		initilization();
		Listener();
		// Timer tasks run on the Timer's own thread; showNoLocationDialog posts its dialog to the UI
		// thread after 2000 ms.
		timer.schedule(new PopUpDelay(), 2000);
	}

	/**
	 * Binds the button fields and the sliding drawer from the map_view layout; later methods use
	 * them without null checks.
	 */
	private void initilization() {
		Back = (Button) findViewById(R.id.contact_us_back);
		Home = (Button) findViewById(R.id.contact_us_home);

		Accommodations = (Button) findViewById(R.id.homepage_accomodation);
		Meetings = (Button) findViewById(R.id.homepage_meeting);
		Activities = (Button) findViewById(R.id.homepage_activity);
		AboutUs = (Button) findViewById(R.id.homepage_about_us);
		GolfCourse = (Button) findViewById(R.id.homepage_golf_course);
		Dining = (Button) findViewById(R.id.homepage_dinning);
		GuestRoom = (Button) findViewById(R.id.homepage_guest_room);
		ContactUs = (Button) findViewById(R.id.homepage_contact_us);
		Directions = (Button) findViewById(R.id.homepage_directions);
		CallUs = (Button) findViewById(R.id.homepage_call_us);
		calender = (Button) findViewById(R.id.homepage_calender);
		sl = (SlidingDrawer) findViewById(R.id.slidingDrawer1);

	}

	/**
	 * Each menu handler disables its own button so a quick second tap cannot schedule a second
	 * pair of tasks; onPause re-enables them.
	 */
	private void Listener() {
		
		calender.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				calender.setEnabled(false);
				timer.schedule(new FirstAnimation(), 0);
				timer.schedule(new Second(new Intent(new Intent(getApplicationContext(),Calendar.class))), 300);					
			}
		});

		Accommodations.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Accommodations.setEnabled(false);
				timer.schedule(new FirstAnimation(), 0);
				timer.schedule(new Second(new Intent(new Intent(getApplicationContext(),Accommodations.class))), 300);

			}
		});
	    
		Meetings.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Meetings.setEnabled(false);
				timer.schedule(new FirstAnimation(), 0);
				timer.schedule(new Second(new Intent(new Intent(getApplicationContext(),Meetings.class))), 300);
			}
		});

		Activities.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Activities.setEnabled(false);
				timer.schedule(new FirstAnimation(), 0);
				timer.schedule(new Second(new Intent(new Intent(getApplicationContext(),Activities.class))), 300);
			}
		});

		
		// Back and Home stay disabled until the location popup in showNoLocationDialog enables
		// them.
		Back.setEnabled(false);
		Back.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent in = null;
				// Utils.stack holds ids of earlier screens; openScreen pushes Utils.MAP before
				// leaving, and Back pops one id to choose where to go.
				id = Utils.stack.pop();
				if (id == Utils.HOME_PAGE) {
					// Returning to HomePage passes SliderFlag false, whereas Home passes true.
					Bundle b = new Bundle();
					b.putBoolean("SliderFlag", false);
					in = new Intent(getApplicationContext(), HomePage.class);
					in.putExtras(b);
				} else if (id == Utils.CONTACT_US) {
					in = new Intent(getApplicationContext(), ContactUsTest.class);
				} else if (id == Utils.ACCOMMODATION) {
					in = new Intent(getApplicationContext(), Accommodations.class);
				} else if (id == Utils.DINNING) {
					in = new Intent(getApplicationContext(), Dinning.class);
				} else if (id == Utils.LOCATION) {
					in = new Intent(getApplicationContext(), Location.class);
				} else if (id == Utils.GALLERY) {
					in = new Intent(getApplicationContext(), GalleryPage.class);
				} else if (id == Utils.DINNING_CHILD_VIEW) {
					in = new Intent(getApplicationContext(),DinningChildView.class);
				} else if (id == Utils.METTING) {
					in = new Intent(getApplicationContext(), Meetings.class);
				} else if (id == Utils.GOLFCOURSE) {
					in = new Intent(getApplicationContext(), GolfCourse.class);
				} else if (id == Utils.ACTIVITY) {
					in = new Intent(getApplicationContext(), Activities.class);
				} else if (id == Utils.EASTWESTWEBVIEW) {
					in = new Intent(getApplicationContext(),EastWestWebView.class);
				} else if (id == Utils.GUEST_ROOMS) {
					in = new Intent(getApplicationContext(), GuestRooms.class);
				}
				// Set before finish so that onPause, which runs as this screen leaves, picks the
				// _one transition pair.
				transitionflag = 2;
				startActivity(in);finish();
			}
		});

		Home.setEnabled(false);
		Home.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getApplicationContext(),HomePage.class);
				Bundle b = new Bundle();
				b.putBoolean("SliderFlag", true);
				intent.putExtras(b);
				startActivity(intent);
				finish();
			}
		});

		AboutUs.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				AboutUs.setEnabled(false);
				timer.schedule(new FirstAnimation(), 0);
				timer.schedule(new Second(new Intent(new Intent(getApplicationContext(),AboutUsTest.class))), 300);
			}
		});

		GolfCourse.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				GolfCourse.setEnabled(false);
				timer.schedule(new FirstAnimation(), 0);
				timer.schedule(new Second(new Intent(new Intent(getApplicationContext(),GolfCourse.class))), 300);
			}
		});

		Dining.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Dining.setEnabled(false);
				timer.schedule(new FirstAnimation(), 0);
				timer.schedule(new Second(new Intent(new Intent(getApplicationContext(),Dinning.class))), 300);
			}
		});

		GuestRoom.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				GuestRoom.setEnabled(false);
				timer.schedule(new FirstAnimation(), 0);
				timer.schedule(new Second(new Intent(new Intent(getApplicationContext(),GuestRooms.class))), 300);
			}
		});

		ContactUs.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				ContactUs.setEnabled(false);
				timer.schedule(new FirstAnimation(), 0);
				timer.schedule(new Second(new Intent(new Intent(getApplicationContext(),ContactUsTest.class))), 300);
			}
		});

		Directions.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Directions.setEnabled(false);
				timer.schedule(new FirstAnimation(), 0);
				timer.schedule(new Second(new Intent(new Intent(getApplicationContext(),Location.class))),300);
				// Only this handler also closes the drawer right away on the UI thread, ahead of
				// the queued slide animation.
				sl.close();
			}
		});

		CallUs.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
			}
		});

	}

	@Override
	protected boolean isRouteDisplayed() {
		// MapActivity requires this answer; false reports that no route is shown on the map.
		return false;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Ends the Timer's thread, which would otherwise outlive this screen.
		timer.cancel();
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (transitionflag == 2) {
			overridePendingTransition(R.anim.right_slide_in_one,R.anim.right_slide_out_one);
		} else {
			overridePendingTransition(R.anim.right_slide_in,R.anim.right_slide_out);
		}
		// Detaches the slide-down animation, whose fill-after offset would otherwise keep the
		// drawer drawn 370 px lower.
		sl.clearAnimation();
		// Restores the buttons disabled on click so they work if this screen resumes; Back and
		// Home are left as showNoLocationDialog set them.
		AboutUs.setEnabled(true);
		Dining.setEnabled(true);
		GuestRoom.setEnabled(true);
		ContactUs.setEnabled(true);
		Directions.setEnabled(true);
		GolfCourse.setEnabled(true);
		Accommodations.setEnabled(true);
		Activities.setEnabled(true);
		Meetings.setEnabled(true);
		calender.setEnabled(true);
	}

	/**
	 * Called from the Timer thread, so the animation is built and started on the UI thread. It
	 * slides the drawer 370 px down over 400 ms, holds that offset, and only when it ends closes
	 * the drawer.
	 */
	public void closeMenu() {
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				transAnimationT2B = new TranslateAnimation(0, 0, 0, 370);
				transAnimationT2B.setDuration(400);
				transAnimationT2B.setFillAfter(true);
				transAnimationT2B.setAnimationListener(new AnimationListener() {

					@Override
					public void onAnimationStart(Animation animation) {

					}

					@Override
					public void onAnimationRepeat(Animation animation) {

					}

					@Override
					public void onAnimationEnd(Animation animation) {
						// Closing after the slide keeps the drawer from snapping shut before it
						// has visibly moved.
						sl.close();
					}
				});

				sl.startAnimation(transAnimationT2B);
			}
		});
	}

	/**
	 * Timer task carrying the intent of the screen to open, handed to openScreen when its 300 ms
	 * delay expires.
	 */
	class Second extends TimerTask {

		Intent myIntent;

		Second(Intent intent) {
			myIntent = intent;
		}

		@Override
		public void run() {
			openScreen(myIntent);
		}

	}

	/**
	 * startActivity and finish must run on the UI thread, and this is called from a Timer task.
	 * Utils.MAP is pushed before the new screen starts, recording this map as the screen that was
	 * left.
	 */
	public void openScreen(final Intent newIntent) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Back or Home may have finished this screen while the task waited.
				if (isFinishing())
					return;
				Utils.stack.push(Utils.MAP);
				startActivity(newIntent);
				finish();
			}

		});
	}

	/**
	 * Timer task scheduled at 0 ms that starts the drawer's slide-down through closeMenu.
	 */
	class FirstAnimation extends TimerTask {

		@Override
		public void run() {
			closeMenu();
		}

	}

	/**
	 * performClick calls Back's handler directly, so the back key pops Utils.stack and switches
	 * screens just like the Back button.
	 */
	public void onBackPressed() {
		Back.performClick();
	}

	/**
	 * Timer task scheduled once, 2000 ms after onCreate.
	 */
	class PopUpDelay extends TimerTask {

		@Override
		public void run() {
			showNoLocationDialog();
		}

	}

	/**
	 * Reuses the builder made in onCreate to show an alert whose Ok button only dismisses it, then
	 * enables Back and Home.
	 */
	public void showNoLocationDialog() {
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				// A screen left within the 2 s has no window for the dialog.
				if (isFinishing())
					return;
				builder.setIcon(android.R.drawable.ic_dialog_alert);
				builder.setTitle("Location Manager");
				builder.setMessage("Current location is currently unavailable");
				builder.setPositiveButton("Ok", null);
				builder.show();
				Back.setEnabled(true);
				Home.setEnabled(true);
			}
		});
	}

}
