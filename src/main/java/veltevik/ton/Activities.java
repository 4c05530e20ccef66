/*
 * Shows a full-screen activities page with a slide-out menu panel, three images that lead to
 * detail screens, and two arrow buttons that scroll a ScrollView while they are held. Menu buttons
 * disable navigation, close the panel at once on the Timer thread, then 300 ms later start the
 * chosen screen and finish this one; both steps are posted back to the UI thread. Screen history
 * is kept in Utils.stack: every forward move pushes Utils.ACTIVITY, and Back pops an id and maps
 * it to a screen class. Flag holds whether the menu is open, flag keeps the scroll threads
 * running, and transitionflag tells onPause which slide animation to use.
 */
package veltevik.ton;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.Timer;
import java.util.TimerTask;

public class Activities extends Activity {
	private Button Back, Home, Accommodations, Meetings, Activities, AboutUs,
			GolfCourse, Dining, GuestRoom, Gallery, ContactUs, Directions,
			CallUs, handle, calender, arrow_down, arrow_up;

	/**
	 * Menu panel; the handle button shows it and hides it, and closeMenu hides it.
	 */
	RelativeLayout body;
	/**
	 * Runs the close-menu and delayed open-screen tasks on its own thread; cancelled in onDestroy.
	 */
	Timer timer;
	private Animation animShow, animHide;
	/**
	 * Read by the scroll threads' loops and written on the UI thread, so volatile makes a release
	 * visible to a running loop.
	 */
	volatile boolean flag = false;
	Intent intent;
	Context context;
	int id;

	TranslateAnimation transAnimationT2B, transAnimationB2T;

	ScrollView scrollView;

	ImageView spaImage, poolImage, tennisImage;

	/**
	 * Each arrow starts a new thread on every press; the *_flag fields record whether that arrow's
	 * thread is live, so a press on the other arrow can interrupt it.
	 */
	Thread thread_one = null;
	Thread thread_two = null;

	boolean thread_one_flag = false;
	boolean thread_two_flag = false;

	/**
	 * 2 after Back or Home and 1 after a menu-driven open; onPause tests only for 2, so 0 and 1
	 * both get the default slide pair.
	 */
	int transitionflag = 0;
	/**
	 * True while the menu panel is open; the arrows are hidden for that time.
	 */
	boolean Flag = false;

	TextView crclOne, crclTwo, crclThree, crclFour, crclFive;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, so this order is required.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activities);

		System.gc();
		Runtime.getRuntime().gc();

		context = this;
		timer = new Timer();

		// Views are looked up before Listener runs, because every listener is attached to one of
		// these fields.
		initilization();
		Listener();

		animShow = AnimationUtils.loadAnimation(this, R.anim.popup_show);
		animHide = AnimationUtils.loadAnimation(this, R.anim.popup_hide);
	}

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
		calender = (Button) findViewById(R.id.homepage_calender);

		spaImage = (ImageView) findViewById(R.id.spaImage);
		poolImage = (ImageView) findViewById(R.id.poolImage);
		tennisImage = (ImageView) findViewById(R.id.tennisImage);

		arrow_down = (Button) findViewById(R.id.arrow_down);
		arrow_up = (Button) findViewById(R.id.arrow_up);
		scrollView = (ScrollView) findViewById(R.id.about_grandover);

		crclOne = (TextView) findViewById(R.id.circleOne);
		crclTwo = (TextView) findViewById(R.id.circleTwo);
		crclThree = (TextView) findViewById(R.id.circleThree);
		crclFour = (TextView) findViewById(R.id.circleFour);
		crclFive = (TextView) findViewById(R.id.circleFive);

		handle = (Button) findViewById(R.id.handle);
		body = (RelativeLayout) findViewById(R.id.content);
		handle = (Button) findViewById(R.id.handle);
		body = (RelativeLayout) findViewById(R.id.content);

	}

	private void Listener() {
		handle.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Opening hides both arrows and shows the panel before animating it; closing does
				// the reverse, so the arrows and the panel are never shown together.
				if (Flag == false) {
					arrow_down.setVisibility(View.GONE);
					arrow_up.setVisibility(View.GONE);

					Flag = true;

					body.setVisibility(View.VISIBLE);
					body.startAnimation(animShow);
				}

				else if (Flag == true)

				{

					Flag = false;

					body.setVisibility(View.GONE);
					body.startAnimation(animHide);
					arrow_down.setVisibility(View.VISIBLE);
					arrow_up.setVisibility(View.VISIBLE);

				}

			}
		});

		handle.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (Flag == false) {
					arrow_down.setVisibility(View.GONE);
					arrow_up.setVisibility(View.GONE);

					Flag = true;

					body.setVisibility(View.VISIBLE);
					body.startAnimation(animShow);
				}

				else if (Flag == true)

				{

					Flag = false;

					body.setVisibility(View.GONE);
					body.startAnimation(animHide);
					arrow_down.setVisibility(View.VISIBLE);
					arrow_up.setVisibility(View.VISIBLE);

				}

			}
		});
		calender.setOnClickListener(new OnClickListener() {


			@Override
			public void onClick(View v) {

				// Disabling the menu before scheduling keeps a second tap from queuing another
				// close-and-open pair within the 300 ms gap.
				disableButtons();
				calender.setEnabled(false);
				// For a tap at time 0, the menu is hidden almost at once and the Calendar screen
				// starts about 300 ms later, each step posted to the UI thread.
				timer.schedule(new FirstAnimation(), 0);
				timer.schedule(new Second(new Intent(new Intent(
						getApplicationContext(), Calendar.class))), 300);
			}
		});

		spaImage.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				disableButtons();
				// The image links skip the menu close and leave transitionflag at its value, so
				// onPause usually plays the default slide pair; the pushed id lets the next
				// screen's Back return here.
				Utils.stack.push(Utils.ACTIVITY);
				startActivity(new Intent(getApplicationContext(), Spa.class));
				finish();

			}
		});
		poolImage.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				disableButtons();
				Utils.stack.push(Utils.ACTIVITY);
				startActivity(new Intent(getApplicationContext(), Pool.class));
				finish();
			}
		});
		tennisImage.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				disableButtons();
				Utils.stack.push(Utils.ACTIVITY);
				startActivity(new Intent(getApplicationContext(), Tennis.class));
				finish();
			}
		});

		arrow_down.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {

				// While the arrow is held, the thread sleeps 200 ms and then scrolls 20 px, so
				// about 100 px pass each second.
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					flag = true;
					// keeps scrolling down while the arrow is held
					thread_one = new Thread() {

						@Override
						public void run() {
							while (flag) {
								try {

									Thread.sleep(200);
									// scroll posts to the UI thread, since the ScrollView may only
									// be changed there.
									scroll(20);
								}

								catch (InterruptedException e) {
									e.printStackTrace();
									return;

								}

							}
						}

					};
					// Interrupting ends the other arrow's thread at once, though flag is true
					// again.
					if (thread_two_flag)
						thread_two.interrupt();
					thread_one.start();
					thread_one_flag = true;
				} else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
					// Clearing flag stops the loop at its next check, and the interrupt wakes a
					// sleeping thread so no further 20 px step runs after release.
					flag = false;
					thread_one.interrupt();
					thread_one_flag = false;
				}

				// Returning false leaves the event unconsumed, so the button's own touch handling
				// still runs.
				return false;

			}
		});

		arrow_up.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Same as arrow_down but with a step of -20, which moves the view back toward its
				// top.
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					flag = true;
					// keeps scrolling up while the arrow is held
					thread_two = new Thread() {

						@Override
						public void run() {
							while (flag) {
								try {

									Thread.sleep(200);

									scroll(-20);

								}

								catch (InterruptedException e) {
									e.printStackTrace();
									return;

								}

							}
						}

					};
					// A held down-arrow thread is interrupted so that only one scroll thread runs
					// at a time.
					if (thread_one_flag)
						thread_one.interrupt();
					thread_two.start();
					thread_two_flag = true;
				} else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
					flag = false;
					thread_two_flag = false;
					thread_two.interrupt();
				}

				return false;
			}
		});

		Accommodations.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				disableButtons();
				Accommodations.setEnabled(false);
				timer.schedule(new FirstAnimation(), 0);
				timer.schedule(
						new Second(new Intent(new Intent(
								getApplicationContext(),
								veltevik.ton.Accommodations.class))), 300);
			}
		});
		Meetings.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				disableButtons();
				Meetings.setEnabled(false);
				timer.schedule(new FirstAnimation(), 0);
				timer.schedule(
						new Second(new Intent(new Intent(
								getApplicationContext(), Meetings.class))), 300);
			}
		});
		// This button stands for the current screen, so it only closes the menu and shows the
		// arrows again; it does not navigate.
		Activities.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				Flag = false;
				body.setVisibility(View.GONE);
				body.startAnimation(animHide);
				arrow_down.setVisibility(View.VISIBLE);
				arrow_up.setVisibility(View.VISIBLE);
			}
		});
		AboutUs.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				disableButtons();
				AboutUs.setEnabled(false);
				timer.schedule(new FirstAnimation(), 0);
				timer.schedule(
						new Second(new Intent(new Intent(
								getApplicationContext(), AboutUsTest.class))),
						300);
			}
		});
		GolfCourse.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				disableButtons();
				GolfCourse.setEnabled(false);
				timer.schedule(new FirstAnimation(), 0);
				timer.schedule(
						new Second(new Intent(new Intent(
								getApplicationContext(), GolfCourse.class))),
						300);
			}
		});
		Dining.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				disableButtons();
				Dining.setEnabled(false);
				timer.schedule(new FirstAnimation(), 0);
				timer.schedule(
						new Second(new Intent(new Intent(
								getApplicationContext(), Dinning.class))), 300);
			}
		});
		GuestRoom.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				disableButtons();
				GuestRoom.setEnabled(false);
				timer.schedule(new FirstAnimation(), 0);
				timer.schedule(
						new Second(new Intent(new Intent(
								getApplicationContext(), GuestRooms.class))),
						300);
			}
		});
		Gallery.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				disableButtons();
				Gallery.setEnabled(false);
				timer.schedule(new FirstAnimation(), 0);
				timer.schedule(
						new Second(new Intent(new Intent(
								getApplicationContext(), GalleryPage.class))),
						300);
			}
		});
		ContactUs.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				disableButtons();
				ContactUs.setEnabled(false);
				timer.schedule(new FirstAnimation(), 0);
				timer.schedule(
						new Second(new Intent(new Intent(
								getApplicationContext(), ContactUsTest.class))),
						300);
			}
		});
		Directions.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				disableButtons();
				Directions.setEnabled(false);
				timer.schedule(new FirstAnimation(), 0);
				timer.schedule(
						new Second(new Intent(new Intent(
								getApplicationContext(), Location.class))), 300);
			}
		});
		CallUs.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

			}
		});

		// Pops the id pushed by whichever screen opened this one and builds the intent for that
		// screen; only the home page gets the SliderFlag extra set to true.
		Back.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent newIntent = null;

				try {
					// Any exception from the pop or from starting the screen is printed, and the
					// screen stays open because finish is skipped.
					id = Utils.stack.pop();

					if (id == Utils.HOME_PAGE) {
						Bundle bundle = new Bundle();
						bundle.putBoolean("SliderFlag", true);
						newIntent = new Intent(getApplicationContext(),
								HomePage.class);
						newIntent.putExtras(bundle);
					} else if (id == Utils.CONTACT_US)
						newIntent = new Intent(getApplicationContext(),
								ContactUsTest.class);
					else if (id == Utils.ACCOMMODATION)
						newIntent = new Intent(getApplicationContext(),
								Accommodations.class);
					else if (id == Utils.DINNING)
						newIntent = new Intent(getApplicationContext(),
								Dinning.class);
					else if (id == Utils.MAP)
						newIntent = new Intent(getApplicationContext(),
								MyMapActivity.class);
					else if (id == Utils.GALLERY)
						newIntent = new Intent(getApplicationContext(),
								GalleryPage.class);
					else if (id == Utils.DINNING_CHILD_VIEW)
						newIntent = new Intent(getApplicationContext(),
								DinningChildView.class);
					else if (id == Utils.METTING)
						newIntent = new Intent(getApplicationContext(),
								Meetings.class);
					else if (id == Utils.GOLFCOURSE)
						newIntent = new Intent(getApplicationContext(),
								GolfCourse.class);
					else if (id == Utils.LOCATION)
						newIntent = new Intent(getApplicationContext(),
								Location.class);
					else if (id == Utils.POOL)
						newIntent = new Intent(getApplicationContext(),
								Pool.class);
					else if (id == Utils.SPA)
						newIntent = new Intent(getApplicationContext(),
								Spa.class);
					else if (id == Utils.TENNIS)
						newIntent = new Intent(getApplicationContext(),
								Tennis.class);
					else if (id == Utils.CALENDAR)
						newIntent = new Intent(getApplicationContext(),
								Calendar.class);
					else if (id == Utils.EASTWESTWEBVIEW)
						newIntent = new Intent(getApplicationContext(),
								EastWestWebView.class);
					else if (id == Utils.ABOUT_US)
						newIntent = new Intent(getApplicationContext(),
								AboutUsTest.class);
					// Set before startActivity because onPause runs after it and reads this value
					// to choose the reverse slide pair.
					transitionflag = 2;

					startActivity(newIntent);
					finish();
				}

				catch (Exception e) {
					e.printStackTrace();
				}

			}
		});

		// Goes straight to the home page with SliderFlag true; unlike Back it does not pop
		// Utils.stack, so entries already pushed stay on it.
		Home.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getApplicationContext(),
						HomePage.class);
				Bundle bundle = new Bundle();
				bundle.putBoolean("SliderFlag", true);
				intent.putExtras(bundle);
				transitionflag = 2;
				startActivity(intent);
				finish();
			}

		});
	}

	/**
	 * Runs on the Timer thread; it only hands off to closeMenu, which does the view work on the UI
	 * thread.
	 */
	class FirstAnimation extends TimerTask {
		@Override
		public void run() {

			closeMenu();
		}
	}

	/**
	 * Holds the intent until the task fires 300 ms after scheduling, then passes it to openScreen.
	 */
	class Second extends TimerTask {
		Intent myIntent;

		Second(Intent myTempIntent) {
			this.myIntent = myTempIntent;
		}

		@Override
		public void run() {
			openScreen(myIntent);

		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Ends the Timer's thread, which would otherwise outlive this screen.
		timer.cancel();
	}

	/**
	 * overridePendingTransition takes effect here because startActivity and finish have just been
	 * called; the value 2 selects the *_one pair.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		if (transitionflag == 2)
			overridePendingTransition(R.anim.right_slide_in_one,
					R.anim.right_slide_out_one);
		else
			overridePendingTransition(R.anim.right_slide_in,
					R.anim.right_slide_out);
		// Re-enables the menu buttons that disableButtons turned off.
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

	}

	@Override
	protected void onRestart() {
		super.onRestart();

	}

	/**
	 * Timer tasks run off the UI thread, so the panel is hidden through runOnUiThread; it also
	 * clears Flag to match the closed panel.
	 */
	public void closeMenu() {
		runOnUiThread(new Runnable() {

			@Override
			public void run() {

				Flag = false;
				body.setVisibility(View.GONE);
				body.startAnimation(animHide);
				System.out.println("Time's up ONE!");
				transAnimationT2B = new TranslateAnimation(0, 0, 0, 370);

				transAnimationT2B.setDuration(400);
				transAnimationT2B.setFillAfter(true);
				transAnimationT2B
						.setAnimationListener(new AnimationListener() {

							@Override
							public void onAnimationStart(Animation animation) {

							}

							@Override
							public void onAnimationRepeat(Animation animation) {

							}

							@Override
							public void onAnimationEnd(Animation animation) {

							}
						});

			}

		});
	}

	public void openScreen(final Intent newIntent) {
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				// Back or Home may have finished this screen while the task waited.
				if (isFinishing())
					return;

				// Pushing the obj to stack
				Utils.stack.push(Utils.ACTIVITY);

				// Recorded so that onPause, which tests only for 2, plays the default slide pair
				// for a forward move.
				transitionflag = 1;
				startActivity(newIntent);
				finish();
			}

		});
	}

	/**
	 * Positive values scroll toward the bottom and negative values toward the top; ScrollView
	 * keeps the position within its content, and the catch prints any failure instead of passing
	 * it to the caller.
	 */
	public void scroll(final int myValue) {
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				try {
					scrollView.scrollBy(0, myValue);
				} catch (Exception e) {
					e.printStackTrace();
				}

			}

		});
	}

	@Override
	public void onBackPressed() {
		// The system back key runs the same stack pop as the on-screen Back button.
		Back.performClick();
	}

	/**
	 * Turns off every menu button and the calendar button; handle, the three images, Back and Home
	 * stay enabled.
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
}
