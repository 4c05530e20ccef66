/*
 * Shows a full-screen about page whose text scrolls while either arrow button is held, with a
 * sliding drawer of navigation buttons that open other screens. onCreate sets the window flags,
 * inflates the layout, binds the views, then attaches listeners, so initilization must run before
 * Listener or every listener call hits a null field. The two arrow touch handlers share flag and
 * thred. A press starts a background thread that keeps calling scroll, which hands each move to
 * the UI thread, and a release clears flag. Opening the drawer hides both arrows and closing it
 * shows them again.
 */
package veltevik.ton;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.SlidingDrawer;
import android.widget.SlidingDrawer.OnDrawerCloseListener;
import android.widget.SlidingDrawer.OnDrawerOpenListener;

public class AboutUs extends Activity {

	/**
	 * Volatile so a scroller thread sees the touch handler's write at once. Both arrows share this
	 * flag, so releasing either one stops whichever thread is running.
	 */
	volatile boolean flag = false;
	/**
	 * Holds the newest scroller thread. An older thread compares itself with this field and quits
	 * once a new press has replaced it.
	 */
	volatile Thread thred;
	private Button Back, Home, aboutUsButton, GolfCourse, Dining, GuestRoom,
			Gallery, ContactUs, Directions, CallUs, arrow_down, arrow_up;
	private SlidingDrawer sl;
	ScrollView scrollView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The no-title feature must be requested before setContentView, which is why it comes
		// first here.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.about_us);
		initilization();
		Listener();

	}

	private void initilization() {

		Back = (Button) findViewById(R.id.about_us_back);
		Home = (Button) findViewById(R.id.about_us_home);

		aboutUsButton = (Button) findViewById(R.id.homepage_about_us);
		GolfCourse = (Button) findViewById(R.id.homepage_golf_course);
		Dining = (Button) findViewById(R.id.homepage_dinning);
		GuestRoom = (Button) findViewById(R.id.homepage_guest_room);
		Gallery = (Button) findViewById(R.id.homepage_gallery);
		ContactUs = (Button) findViewById(R.id.homepage_contact_us);
		Directions = (Button) findViewById(R.id.homepage_directions);
		CallUs = (Button) findViewById(R.id.homepage_call_us);
		sl = (SlidingDrawer) findViewById(R.id.slidingDrawer1);

		arrow_down = (Button) this.findViewById(R.id.arrow_down);
		arrow_up = (Button) this.findViewById(R.id.arrow_up);
		scrollView = (ScrollView) this.findViewById(R.id.about_grandover);

	}

	private void Listener() {
		
		sl.setOnDrawerOpenListener(new OnDrawerOpenListener() {
			@Override
			public void onDrawerOpened() {
				arrow_down.setVisibility(View.GONE);
				arrow_up.setVisibility(View.GONE);
			}
		});
		sl.setOnDrawerCloseListener(new OnDrawerCloseListener() {
			@Override
			public void onDrawerClosed() {
				arrow_down.setVisibility(View.VISIBLE);
				arrow_up.setVisibility(View.VISIBLE);
			}
		});

		// Returning false leaves the event unconsumed, so the button's own touch handling still
		// runs after this listener.
		arrow_down.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					flag = true;
					thred = new Thread() {

						public void run() {

							// Scrolls 20 px every 200 ms, about 100 px a second, until ACTION_UP or
							// ACTION_CANCEL clears flag or a newer press takes over thred; a sleep
							// already under way still ends in one more scroll.
							while (flag && thred == this) {
								try {
									sleep(200);
									scroll(20);
								} catch (InterruptedException e) {
									e.printStackTrace();
								}
							}
						}
					};
					thred.start();
				} else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
					flag = false;
				}
				return false;
			}
		});

		arrow_up.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					flag = true;
					thred = new Thread() {

						public void run() {

							// Mirrors the down arrow with a delta of -20, moving the content up by
							// 20 px per 200 ms tick.
							while (flag && thred == this) {
								try {
									sleep(200);
									scroll(-20);
								} catch (InterruptedException e) {
									e.printStackTrace();
								}
							}
						}
					};
					thred.start();
				} else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
					flag = false;
				}
				return false;
			}
		});

		Back.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Closes only this screen, revealing whatever activity started it.
				finish();
			}
		});
		Home.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {

				// Starts the home page with SliderFlag set to true, then finishes this screen so
				// it does not stay on the back stack under the home page.
				Intent in = new Intent(getApplicationContext(), HomePage.class);
				Bundle b = new Bundle();
				b.putBoolean("SliderFlag", true);
				in.putExtras(b);
				startActivity(in);
				finish();
			}
		});

		aboutUsButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// This page is already showing, so this button only closes the drawer.
				sl.close();

			}
		});
		// Golf Course and Call Us have empty handlers, so a tap on either does nothing while the
		// drawer stays open.
		GolfCourse.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

			}
		});
		Dining.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(getApplicationContext(), Dinning.class);
				startActivity(i);
			}
		});
		GuestRoom.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent g = new Intent(getApplicationContext(), GuestRooms.class);
				startActivity(g);
			}
		});
		Gallery.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent g = new Intent(getApplicationContext(), GalleryPage.class);
				startActivity(g);
			}
		});
		ContactUs.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(getApplicationContext(), ContactUs.class);
				startActivity(i);
			}
		});
		Directions.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(getApplicationContext(), MyMapActivity.class);
				startActivity(i);
			}
		});
		CallUs.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

			}
		});
	}
	
	@Override
	public void onBackPressed() {
		// Routes the hardware back key through the Back button so both paths end in the same
		// finish call.
		Back.performClick();
	}
	
	
	/**
	 * Runs on a scroller thread, but views may only be changed on the UI thread, so the scrollBy
	 * is posted there. A positive delta reveals lower text. ScrollView clamps the position to its
	 * content, so ticks past either end leave it unchanged.
	 */
	public void scroll(final int delta) {

		runOnUiThread(new Runnable() {
			public void run() {
				try {
					scrollView.scrollBy(0, delta);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}
}
