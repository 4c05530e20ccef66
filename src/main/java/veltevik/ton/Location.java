/*
 * Shows a screen of travel directions as a bulleted, scrollable text list, with a slide-in menu
 * that leads to the app's other screens and a button that hands the device's GPS position to the
 * Google Maps app. onCreate finds the views and then calls Listener, which fills the list and
 * wires every button, so the views must be found before any listener refers to them. Menu buttons
 * queue two Timer tasks: one hides the menu, and one, 300 ms later, pushes this screen's id onto
 * Utils.stack, opens the chosen screen and finishes this one. Back pops Utils.stack to pick the
 * previous screen, and transitionflag tells onPause which slide animation pair to play. Two scroll
 * threads share one volatile flag that the arrow buttons raise and lower.
 */
package veltevik.ton;

import android.app.AlertDialog;
import android.app.AlertDialog.Builder;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.location.Criteria;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.maps.MapActivity;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Extends MapActivity, which requires isRouteDisplayed to be implemented.
 */
public class Location extends MapActivity {
	private Button Back, AboutUs, Gallery, Dining, Meetings, Accommodations;
	private Button GuestRoom, GolfCourse, Activities, Home, Directions, ContactUs;
	private Button CallUs, handle, navigateButton, calender, arrow_down, arrow_up;
	/**
	 * thread_one scrolls down and thread_two scrolls up; each _flag boolean is true from the
	 * thread's start until its arrow is released, so the opposite arrow knows whether there is a
	 * thread to interrupt.
	 */
	Thread thread_one = null, thread_two = null;
	boolean thread_one_flag = false, thread_two_flag = false;
	/**
	 * Read by both scroll loops on their own threads and written on the UI thread; volatile makes
	 * a write from one seen at once by the others.
	 */
	volatile boolean flag = false;
	ScrollView scrollView;
	/**
	 * transitionflag is 0 until this screen is left, 1 for forward moves made by openScreen and 2
	 * for Back and Home; onPause treats every value other than 2 as forward. id holds the last
	 * value Back popped.
	 */
	int transitionflag = 0, id;
	/**
	 * Each entry becomes one TextView, in order. Entries 0, 6, 12 and 21 are headings and all the
	 * others get a bullet; those four indices are written into Listener, so adding or removing an
	 * entry above a heading means changing them too. There are 34 entries, so the last index is
	 * 33.
	 */
	String[] items = { "GREENSBORO (GSO), NORTH CAROLINA",
			"Conveniently located midway between Washington and Atlanta",
			"Adjacent to Interstates 40 and 85",
			"Piedmont Triad International Airport (PTI),Greensboro (10 miles)",
			"Amtrak (6 miles)", "GSO Bus Terminal (5 miles)",
			"Directions to the Sheraton from Piedmont Triad International Airport (GSO)",
			"Turn right on to Bryan Boulevard East",
			"Take the exit reading I-40 Winston-Salem",
			"Travel 1 1/2 miles to I-40 East to Greensboro Exit 1",
			"Follow interstate to Exit 217 Koury Blvd/High Point Road",
			"Hotel is immediately on the left",
			"Directions to the Sheraton from the Raleigh-Durham "
					+ "International Airport",
			"From the airport, travel NW on Terminal Blvd go 0.3 mi",
			"Continue on Departure Dr towards Rental Car Return go 0.4 mi",
			"Turn Left on Terminal Blvd go 1.1 mi",
			"Continue on Airport Blvd go 0.1 mi",
			"Turn Right to take I-40 West toward Chapel Hill/Durham go 25.7 mi",
			"Continue on I-40 West/I-85 South go 38.5 mi",
			"Follow I-40 West to Exit 217 (Koury Blvd/High Point Road)",
			"Exit 217 (Koury Blvd/High Point Road)",
			"Directions to the Sheraton from the Charlotte/Douglas "
					+ "International Airport",
			"From the airport travel towards the Airport Exit on RC Josh Birmingham Pky go 0.1 mi",
			"RC Josh Birmingham Pky becomes Airport Loop go 0.1 mi",
			"Continue on Airport Loop/Airport Parking Dr go 0.1 mi",
			"Continue on Airport Parking Dr go 0.1 mi",
			"Turn right on Airport Parking Dr/Rental Car Rd go 0.2 mi",
			"Turn right onto Old Dowd Rd go 0.2 mi",
			"Continue on Little Rock Rd go 0.8 mi",
			"Bear right to take I-85 North go 89.9 mi", "Take Exit 120-A",
			"Take Exit 34 Holden Road",
			"Follow Holden Road to High Point Road and turn right",
			"Hotel is on the right" };

	int[] photoId = { R.drawable.location_image, R.drawable.location_image,
			R.drawable.location_image, R.drawable.location_image,
			R.drawable.location_image };
	TextView crclOne;
	TextView crclTwo;
	TextView crclThree;
	TextView crclFour;
	TextView crclFive;
	TextView description;
	LinearLayout mylayout;
	TranslateAnimation transAnimationT2B, transAnimationB2T;
	/**
	 * A single Timer thread runs every menu task in the order queued, so a tap's hide task at 0 ms
	 * runs before its open task at 300 ms; onDestroy cancels it.
	 */
	Timer timer;

	private Animation animShow, animHide;
	RelativeLayout body;
	/**
	 * Flag is true while the menu body is shown; the handle, Directions and closeMenu keep it in
	 * step with body's visibility.
	 */
	boolean Flag = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// requestWindowFeature has to be called before setContentView, or the platform throws.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.location);
		System.gc();
		Runtime.getRuntime().gc();
		// Kept for the dialog builder in the navigate listener, where "this" would mean the
		// anonymous listener rather than the activity.
		context = this;
		timer = new Timer();
		initilization();
		// The animations are loaded after the listeners are set, which works because they are only
		// used once a button is tapped.
		Listener();
		crclOne.setBackgroundResource(R.drawable.bullet_white);
		animShow = AnimationUtils.loadAnimation(this, R.anim.popup_show);
		animHide = AnimationUtils.loadAnimation(this, R.anim.popup_hide);

	}

	/**
	 * This method used to find all the components
	 */
	private void initilization() {

		Back = (Button) findViewById(R.id.about_us_back);
		Home = (Button) findViewById(R.id.about_us_home);
		Accommodations = (Button) findViewById(R.id.homepage_accomodation);
		Meetings = (Button) findViewById(R.id.homepage_meeting);
		Activities = (Button) findViewById(R.id.homepage_activity);
		AboutUs = (Button) findViewById(R.id.homepage_about_us);
		GolfCourse = (Button) findViewById(R.id.homepage_golf_course);
		Dining = (Button) findViewById(R.id.homepage_dinning);
		GuestRoom = (Button) findViewById(R.id.homepage_guest_room);
		Gallery = (Button) findViewById(R.id.homepage_gallery);
		ContactUs = (Button) findViewById(R.id.homepage_contact_us);
		Directions = (Button) findViewById(R.id.homepage_directions);
		CallUs = (Button) findViewById(R.id.homepage_call_us);
		handle = (Button) findViewById(R.id.handle);
		navigateButton = (Button) findViewById(R.id.navigateButton);
		calender = (Button) findViewById(R.id.homepage_calender);
		arrow_down = (Button) findViewById(R.id.arrow_down);
		arrow_up = (Button) findViewById(R.id.arrow_up);
		scrollView = (ScrollView) findViewById(R.id.about_grandover);
		crclOne = (TextView) findViewById(R.id.circleOne);
		crclTwo = (TextView) findViewById(R.id.circleTwo);
		crclThree = (TextView) findViewById(R.id.circleThree);
		crclFour = (TextView) findViewById(R.id.circleFour);
		crclFive = (TextView) findViewById(R.id.circleFive);
		mylayout = (LinearLayout) findViewById(R.id.mylayout);
		description = (TextView) findViewById(R.id.description);
		handle = (Button) findViewById(R.id.handle);
		body = (RelativeLayout) findViewById(R.id.content);
	}

	/**
	 * Manage all the functionality
	 */
	private void Listener() {

		handle.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Toggles the menu: when it is closed, body is shown and both scroll arrows are
				// hidden; when it is open, the reverse. The else-if test is always true when it is
				// reached.
				if (!Flag) {

					arrow_down.setVisibility(View.GONE);
					arrow_up.setVisibility(View.GONE);
					Flag = true;
					body.setVisibility(View.VISIBLE);
					body.startAnimation(animShow);

				} else if (Flag) {
					Flag = false;
					body.setVisibility(View.GONE);
					body.startAnimation(animHide);
					arrow_down.setVisibility(View.VISIBLE);
					arrow_up.setVisibility(View.VISIBLE);
				}
			}
		});
		// To add the relevent bullet symbol on about text
		for (int i = 0; i < items.length; i++) {
			// A new TextView is built per entry and appended to mylayout, so this loop must run
			// once per screen; running it again would list every entry twice.
			TextView tv = new TextView(this);
			tv.setText(items[i]);
			tv.setTextColor(Color.BLACK);
			tv.setTextSize(12.0f);
			Drawable img = getApplicationContext().getResources().getDrawable(
					R.drawable.bullet_black);
			// The first heading gets a -3 px top padding to sit close to the top; the later
			// headings get 15 px above them to set each route apart.
			if (i == 0) {
				tv.setTextSize(16.0f);
				tv.setPadding(20, -3, 0, 5);
				tv.setTypeface(null, Typeface.BOLD);
			} else if (i == 6 || i == 12 || i == 21) {
				tv.setTextSize(16.0f);
				tv.setPadding(20, 15, 0, 5);
				tv.setTypeface(null, Typeface.BOLD);
			} else {
				tv.setPadding(24, 0, 0, 0);
				tv.setCompoundDrawablePadding(10);
				tv.setCompoundDrawablesWithIntrinsicBounds(img, null, null,
						null);
				tv.setTypeface(null, Typeface.BOLD);
				tv.setTextSize(13.0f);
			}
			// This replaces the padding the branch above set: entry 33 is a bullet row, so its
			// (24, 0, 0, 0) becomes (20, 0, 0, 80), leaving 80 px of space under the last line.
			if (i == items.length - 1)
				tv.setPadding(20, 0, 0, 80);

			mylayout.addView(tv);
		}
		/* To open the calender page */
		calender.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				disableButtons();
				calender.setEnabled(false);
				// The menu-hide runs at once and the target screen opens 300 ms later, so the hide
				// animation starts before this activity finishes. Both tasks run on the Timer's
				// own thread, which is why closeMenu and openScreen post to the UI thread. The
				// buttons stay disabled until onPause so a second tap cannot queue another screen.
				timer.schedule(new FirstAnimation(), 0L);

				timer
						.schedule(
								new Second(new Intent(new Intent(
										getApplicationContext(),
										Calendar.class))), 300L);

			}
		});

		/* This all listener is use to scroll page through touch event at top */
		arrow_down.setOnTouchListener(new OnTouchListener() {

			public boolean onTouch(View v, MotionEvent event) {

				// Each press creates and starts a new thread; ACTION_UP or ACTION_CANCEL clears
				// the flag and interrupts it.
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					flag = true;

					// While the arrow is held, this loop posts a 20 px scroll every 200 ms.
					// Holding it for one second moves the text about 100 px. It stops when
					// ACTION_UP or ACTION_CANCEL clears the shared flag, or interrupt() ends
					// the thread.
					thread_one = new Thread() {

						public void run() {

							while (flag) {
								try {
									sleep(200);
									scroll(20);

								} catch (InterruptedException e) {
									e.printStackTrace();
									return;
								}
							}

						}
					};

					// Both directions share one flag. Interrupting the other direction's thread
					// ends it, though ACTION_DOWN has just set the flag to true.
					if (thread_two_flag == true) {
						thread_two.interrupt();
					}

					thread_one.start();
					// Set after start, so from here on arrow_up will interrupt this thread if
					// pressed.
					thread_one_flag = true;

				} else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {

					// Clearing the flag ends the loop at its next check even if the interrupt
					// arrives while the thread is between sleeps.
					flag = false;
					thread_one.interrupt();
					thread_one_flag = false;
				}

				// Returning false leaves the event to the button's own touch handling as well.
				return false;
			}
		});

		/* To scroll the page up */
		/* This all listener is use to scroll page through touch event at top */
		arrow_up.setOnTouchListener(new OnTouchListener() {

			public boolean onTouch(View v, MotionEvent event) {

				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					flag = true;

					// Mirrors thread_one but scrolls 20 px up per 200 ms tick.
					thread_two = new Thread() {

						public void run() {

							while (flag) {
								try {
									sleep(200);
									scroll(-20);

								} catch (InterruptedException e) {
									e.printStackTrace();
									return;
								}
							}

						}
					};

					if (thread_one_flag == true) {
						thread_one.interrupt();
					}

					thread_two.start();
					thread_two_flag = true;

				} else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {

					// The order differs from arrow_down's, but the result is the same: the flag is
					// cleared, the state reset and the thread interrupted.
					flag = false;
					thread_two_flag = false;
					thread_two.interrupt();
				}

				return false;
			}
		});

		/* to open google map */
		navigateButton.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				AlertDialog.Builder alertDialog = new Builder(context);
				// Three outcomes: no GPS hardware shows an alert, GPS switched off offers the
				// settings screen, and GPS on reads the last known fix.
				if (hasGpsOnDevice()) {
					if (isGpsEnabledOnDevice()) {
						// Stays disabled while a screen is being opened; it is re-enabled when
						// launching Maps fails, in showCustomDialogForLocation and in onPause.
						navigateButton.setEnabled(false);
						android.location.Location locationCurrent = getLocation();
						double[] currentLatLong = new double[2];

						// With no last known fix the in-app map screen opens instead and this
						// screen finishes; any exception on that path is dropped.
						if (locationCurrent == null) {
							try {
								showCustomDialogForLocation();
							} catch (Exception e) {
							}
						} else {

							currentLatLong[0] = locationCurrent.getLatitude();
							currentLatLong[1] = locationCurrent.getLongitude();

							// The destination is fixed; the latitude is formatted by
							// String.valueOf, which drops trailing zeros, while the longitude
							// string is used as written.
							double destLatitude = 36.043100;
							String destLongitude = "-79.841900";
							String fromLocation, strURI;
							Intent intent;

							fromLocation = "saddr=" + currentLatLong[0] + ","
									+ currentLatLong[1];

							strURI = "http://maps.google.com/maps?";
							strURI = strURI + fromLocation + "&daddr="
									+ String.valueOf(destLatitude) + ","
									+ destLongitude;

							intent = new Intent(
									Intent.ACTION_VIEW, Uri.parse(strURI));

							// Pins the intent to the Maps app's activity, so if that app is not
							// installed startActivity throws and the catch below shows the install
							// alert.
							intent.setClassName("com.google.android.apps.maps",
									"com.google.android.maps.MapsActivity");

							// The toast is shown before the launch, so it appears even when the
							// launch fails.
							Toast
									.makeText(
											getApplicationContext(),
											"Please click device back button to go back to the app",
											Toast.LENGTH_LONG).show();
							System.gc();
							try {
								startActivity(intent);
							} catch (Exception ex) {
								alertDialog.setIcon(
										android.R.drawable.ic_dialog_alert);
								alertDialog.setTitle("Alert");
								alertDialog.setMessage(
										"Please install Google Map");
								alertDialog.setPositiveButton("Ok", null);
								alertDialog.show();
								navigateButton.setEnabled(true);
							}
						}
					} else {
						// GPS hardware exists but is switched off, so the user is asked whether to
						// open the location settings.
						showCustomDialog();
					}
				} else {
					alertDialog.setIcon(android.R.drawable.ic_dialog_alert);
					alertDialog.setTitle("Alert");
					alertDialog.setMessage("This device does not have GPS feature");
					alertDialog.setPositiveButton("Ok", null);
					alertDialog.show();

				}
			}
		});

		/*
		 * GoogleMap logic end point
		 */

		/* to open Accommodations */
		Accommodations.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				// Same hide-then-open pattern as calender; every menu button below differs from it
				// only in the target screen.
				disableButtons();
				Accommodations.setEnabled(false);
				timer.schedule(new FirstAnimation(), 0L);

				timer
						.schedule(
								new Second(new Intent(new Intent(
										getApplicationContext(),
										Accommodations.class))), 300L);

			}
		});
		/* to open Meetings */
		Meetings.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				disableButtons();
				Meetings.setEnabled(false);
				timer.schedule(new FirstAnimation(), 0L);

				timer.schedule(new Second(new Intent(new Intent(
						getApplicationContext(), Meetings.class))), 300L);

			}
		});
		/* to open Activities */
		Activities.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				disableButtons();
				Activities.setEnabled(false);
				timer.schedule(new FirstAnimation(), 0L);

				timer.schedule(new Second(new Intent(new Intent(
						getApplicationContext(), Activities.class))), 300L);
			}
		});
		/* to open AboutUs */
		AboutUs.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				disableButtons();
				AboutUs.setEnabled(false);
				timer.schedule(new FirstAnimation(), 0L);

				timer.schedule(new Second(new Intent(new Intent(
						getApplicationContext(), AboutUsTest.class))), 300L);
			}
		});

		/* to open GolfCourse */
		GolfCourse.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				disableButtons();
				GolfCourse.setEnabled(false);
				timer.schedule(new FirstAnimation(), 0L);

				timer.schedule(new Second(new Intent(new Intent(
						getApplicationContext(), GolfCourse.class))), 300L);
			}
		});
		/* to open Dining */
		Dining.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				disableButtons();
				Dining.setEnabled(false);
				timer.schedule(new FirstAnimation(), 0L);

				timer
						.schedule(
								new Second(new Intent(new Intent(
										getApplicationContext(), Dinning.class))),
								300L);
			}
		});
		/* to open GuestRoom */
		GuestRoom.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				disableButtons();
				GuestRoom.setEnabled(false);
				timer.schedule(new FirstAnimation(), 0L);

				timer.schedule(new Second(new Intent(new Intent(
						getApplicationContext(), GuestRooms.class))), 300L);
			}
		});
		/* to open Gallery */
		Gallery.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				disableButtons();
				Gallery.setEnabled(false);

				timer.schedule(new FirstAnimation(), 0L);

				timer.schedule(new Second(new Intent(new Intent(
						getApplicationContext(), GalleryPage.class))), 300L);
			}
		});
		/* to open ContactUs */
		ContactUs.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				disableButtons();

				ContactUs.setEnabled(false);
				timer.schedule(new FirstAnimation(), 0L);

				timer.schedule(new Second(new Intent(new Intent(
						getApplicationContext(), ContactUsTest.class))), 300L);
			}
		});
		/* Directions hides the menu body and shows the scroll arrows */
		Directions.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				// Closes the menu without leaving the screen, with the same steps as the handle's
				// close branch; it runs them even when the menu is already closed.
				Flag = false;
				body.setVisibility(View.GONE);
				body.startAnimation(animHide);
				arrow_down.setVisibility(View.VISIBLE);
				arrow_up.setVisibility(View.VISIBLE);
			}
		});
		/* CallUs does nothing here */
		CallUs.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {

			}
		});

		/* Action of back button events */
		Back.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				Intent intent;
				Bundle extras;
				try {
					// Each id on Utils.stack maps to one screen below; HOME_PAGE also passes
					// SliderFlag = true, as Home does.
					id = Utils.stack.pop();
					if (id == Utils.HOME_PAGE) {
						extras = new Bundle();
						extras.putBoolean("SliderFlag", true);
						intent = new Intent(getApplicationContext(),
								HomePage.class);
						intent.putExtras(extras);
					}

					else if (id == Utils.CONTACT_US)
						intent = new Intent(getApplicationContext(),
								ContactUsTest.class);
					else if (id == Utils.ACCOMMODATION)
						intent = new Intent(getApplicationContext(),
								Accommodations.class);
					else if (id == Utils.DINNING)
						intent = new Intent(getApplicationContext(),
								Dinning.class);
					else if (id == Utils.MAP) {
						intent = new Intent(getApplicationContext(),
								MyMapActivity.class);
					} else if (id == Utils.GALLERY)
						intent = new Intent(getApplicationContext(),
								GalleryPage.class);
					else if (id == Utils.DINNING_CHILD_VIEW) {
						intent = new Intent(getApplicationContext(),
								DinningChildView.class);
					} else if (id == Utils.METTING)
						intent = new Intent(getApplicationContext(),
								Meetings.class);
					else if (id == Utils.GOLFCOURSE)
						intent = new Intent(getApplicationContext(),
								GolfCourse.class);
					else if (id == Utils.ACTIVITY)
						intent = new Intent(getApplicationContext(),
								Activities.class);
					else if (id == Utils.POOL)
						intent = new Intent(getApplicationContext(), Pool.class);
					else if (id == Utils.SPA)
						intent = new Intent(getApplicationContext(), Spa.class);
					else if (id == Utils.TENNIS)
						intent = new Intent(getApplicationContext(),
								Tennis.class);
					else if (id == Utils.CALENDAR)
						intent = new Intent(getApplicationContext(),
								Calendar.class);
					else if (id == Utils.EASTWESTWEBVIEW)
						intent = new Intent(getApplicationContext(),
								EastWestWebView.class);
					else if (id == Utils.ABOUT_US)
						intent = new Intent(getApplicationContext(),
								AboutUsTest.class);
					else
						intent = null;
					// A value of 2 makes onPause play the right_slide_in_one/right_slide_out_one
					// pair for backward moves. openScreen sets 1 for forward moves.
					transitionflag = 2;
					// If pop or startActivity throws, the catch prints it and finish is skipped,
					// so this screen stays open; an id with no match leaves intent null here.
					startActivity(intent);
					finish();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		/* to move from current screen to Home page */
		Home.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				// Goes home without popping Utils.stack, so ids pushed earlier stay on it.
				Intent intent = new Intent(getApplicationContext(),
						HomePage.class);
				Bundle extras = new Bundle();
				extras.putBoolean("SliderFlag", true);
				intent.putExtras(extras);

				transitionflag = 2;

				startActivity(intent);
				finish();
			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Ends the Timer's thread, which would otherwise outlive this screen.
		timer.cancel();
		// Stops the GPS updates that getLocation asked for.
		if (locationManager != null)
			locationManager.removeUpdates(locationListener);
	}

	/* Override onpouse method */
	@Override
	protected void onPause() {
		super.onPause();
		// Chooses the slide pair from transitionflag: 2 gives the right_slide_*_one pair, any
		// other value the plain right_slide pair.
		if (transitionflag == 2)
			overridePendingTransition(R.anim.right_slide_in_one,
					R.anim.right_slide_out_one);
		else
			overridePendingTransition(R.anim.right_slide_in,
					R.anim.right_slide_out);

		// Re-enables the buttons that disableButtons or the navigate listener turned off, so they
		// work again if this same instance is resumed, for example after returning from the Maps
		// app.
		AboutUs.setEnabled(true);

		Dining.setEnabled(true);
		GuestRoom.setEnabled(true);

		Gallery.setEnabled(true);
		ContactUs.setEnabled(true);
		Directions.setEnabled(true);
		GolfCourse.setEnabled(true);
		Accommodations.setEnabled(true);
		Activities.setEnabled(true);
		Meetings.setEnabled(true);
		navigateButton.setEnabled(true);
		calender.setEnabled(true);

	}

	@Override
	protected void onRestart() {

		super.onRestart();

	}

	@Override
	protected boolean isRouteDisplayed() {
		// false tells MapActivity that no route is displayed.
		return false;
	}

	/**
	 * Runs on the Timer's thread, so closeMenu does its view work through runOnUiThread.
	 */
	class FirstAnimation extends TimerTask {

		public void run() {
			closeMenu();
		}
	}

	public void closeMenu() {

		// post a runnable to the thread
		runOnUiThread(new Runnable() {

			public void run() {

				// The same close steps as the handle's close branch, except the scroll arrows are
				// left as they are.
				Flag = false;
				body.setVisibility(View.GONE);
				body.startAnimation(animHide);
				System.out.println("Time's up ONE!");
			
				// A downward move of 370 px over 400 ms that keeps its end position; all three
				// listener callbacks are empty.
				transAnimationT2B = new TranslateAnimation(0, 0, 0, 370);
				transAnimationT2B.setDuration(400); // animation duration
				transAnimationT2B.setFillAfter(true);
				transAnimationT2B.setAnimationListener(new AnimationListener() {

					public void onAnimationStart(Animation animation) {

					}

					public void onAnimationRepeat(Animation animation) {

					}

					public void onAnimationEnd(Animation animation) {

					}
				});
			}
		});
	}

	/**
	 * Holds the target intent until the Timer runs this task after its 300 ms delay.
	 */
	class Second extends TimerTask {

		Intent myIntent;

		Second(Intent intent) {
			myIntent = intent;
		}

		public void run() {
			openScreen(myIntent);
		}
	}

	public void openScreen(final Intent newIntent) {

		runOnUiThread(new Runnable() {

			public void run() {
				// Back or Home may have finished this screen while the task waited.
				if (isFinishing())
					return;

				// Pushes this screen's id so Back on the next screen can return here, and sets
				// transitionflag to 1 before startActivity so the onPause that follows plays the
				// forward pair.
				Utils.stack.push(Utils.LOCATION);
				transitionflag = 1;
				startActivity(newIntent);
				finish();
			}
		});

	}

	Intent intent;
	Context context;

	/**
	 * Called from the scroll threads, so the scroll is posted to the UI thread, the only thread
	 * allowed to change views. A positive amount moves further down the text and a negative one
	 * back up; ScrollView keeps the position within its content, so holding an arrow past either
	 * end has no further effect.
	 */
	public void scroll(final int amount) {
		// post a runnable to the thread
		runOnUiThread(new Runnable() {

			public void run() {
				try {
					scrollView.scrollBy(0, amount);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});

	}

	public void onBackPressed() {
		// Sends the hardware back key through Back's handler, so both follow Utils.stack.
		Back.performClick();
	}

	/**
	 * navigateButton is not in this list; the navigate listener enables and disables it itself.
	 */
	private void disableButtons() {
		AboutUs.setEnabled(false);

		Dining.setEnabled(false);
		GuestRoom.setEnabled(false);

		Gallery.setEnabled(false);
		ContactUs.setEnabled(false);
		Directions.setEnabled(false);
		GolfCourse.setEnabled(false);
		Accommodations.setEnabled(false);
		Activities.setEnabled(false);
		Meetings.setEnabled(false);
		calender.setEnabled(false);

	}

	private String bestProvider;
	private LocationManager locationManager;
	/**
	 * Created with the activity, so onDestroy can unregister the same instance getLocation
	 * registered.
	 */
	private MyLocationListener locationListener = new MyLocationListener();
	double[] LatLong;

	/**
	 * Checks for GPS hardware only; whether the provider is switched on is checked by
	 * isGpsEnabledOnDevice.
	 */
	public boolean hasGpsOnDevice() {
		PackageManager packageManager = getApplicationContext()
				.getPackageManager();
		boolean hasGps = packageManager
				.hasSystemFeature(PackageManager.FEATURE_LOCATION_GPS);

		return hasGps;
	}

	public boolean isGpsEnabledOnDevice() {
		// Returns whether the GPS provider is currently switched on in the system settings.
		LocationManager service = (LocationManager) getSystemService(LOCATION_SERVICE);
		boolean enabled = service
				.isProviderEnabled(LocationManager.GPS_PROVIDER);

		return enabled;
	}

	public void showCustomDialog() {

		AlertDialog.Builder alertDialog = new Builder(this);
		alertDialog.setIcon(android.R.drawable.ic_dialog_alert);
		alertDialog.setTitle("Location Manager");
		alertDialog.setMessage("Would you like to enable GPS?");
		alertDialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int which) {

				// Opens the system location settings screen, with request code 0.
				startActivityForResult(
						new Intent(
								android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS),
						0);
			}
		});

		alertDialog.setNegativeButton("No", null);
		alertDialog.show();
	}

	/**
	 * Used when no last known fix exists: opens the in-app map screen, pushes this screen's id so
	 * Back there returns here, re-enables navigateButton and finishes. transitionflag is left at
	 * 0, so onPause plays the forward pair.
	 */
	public void showCustomDialogForLocation() throws Exception {

		startActivity(new Intent(this, MyMapActivity.class));
		Utils.stack.push(Utils.LOCATION);
		navigateButton.setEnabled(true);
		finish();

	}

	public android.location.Location getLocation() {
		System.out.println(" ******************* ");
		locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
		// Registers this screen's one GPS listener, replacing its earlier request, with a 0 ms and 0 m threshold, so every fix is delivered. This
		// call needs the location permission, or the platform throws SecurityException.
		locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0,
				0, locationListener);
		Criteria criteria = new Criteria();
		// An empty Criteria with enabledOnly false may name a provider that is switched off.
		// getLastKnownLocation returns only a cached fix, not one from the update request just
		// made, so the result can be null.
		bestProvider = locationManager.getBestProvider(criteria, false);
		android.location.Location locationCurrent = locationManager
				.getLastKnownLocation(bestProvider);

		System.out.println(" LOCATION ======= " + locationCurrent);
		return locationCurrent;
	}

	public class MyLocationListener implements LocationListener {
		/**
		 * Only logs each fix; nothing stores it, so getLocation's result comes from
		 * getLastKnownLocation alone.
		 */
		public void onLocationChanged(android.location.Location loc) {
			loc.getLatitude();
			loc.getLongitude();
			String Text = "My current location is: " + "Latitud = "
					+ loc.getLatitude() + "Longitud = " + loc.getLongitude();
			System.out.println(Text);
		}

		public void onProviderDisabled(String provider) {
		}

		public void onProviderEnabled(String provider) {
		}

		public void onStatusChanged(String provider, int status, Bundle extras) {
		}
	}

}
