/*
 * Full-screen golf course screen with a scrollable text view, a slide-out menu and buttons to
 * other screens. The handle and the GolfCourse button toggle the menu body. The arrow buttons
 * scroll the text while held, using background threads that post to the UI thread. Menu items
 * disable the menu buttons and schedule two tasks on one Timer: closeMenu at 0 ms and openScreen
 * at 300 ms. Screens opened from here push GOLFCOURSE onto Utils.stack, and Back pops that stack
 * to choose where to return. transitionflag records how the screen is left so that onPause can
 * pick the slide animation.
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
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.Timer;
import java.util.TimerTask;

public class GolfCourse extends Activity {

	private ScrollView scrollView;
	/**
	 * Menu and navigation buttons, all bound in initilization from the golf_course layout;
	 * Listener needs every one to be non-null.
	 */
	private Button Back, Home, Accommodations, Meetings, Activities, AboutUs,
			GolfCourse, Dining, GuestRoom, Gallery, ContactUs, Directions,
			CallUs, arrow_up, arrow_down, eastC, westC;
	
	private Button handle;
	RelativeLayout body;
	private Button TeeTimesButton;

	Intent intent;

	TranslateAnimation transAnimationT2B;
	TranslateAnimation transAnimationB2T;
	/**
	 * True while the slide-out menu body is shown. The handle and GolfCourse keep it in step
	 * with body's visibility.
	 */
	boolean Flag = false;
	/**
	 * thread_one scrolls down (arrow_down) and thread_two scrolls up (arrow_up); a new thread is
	 * made on each press.
	 */
	Thread thread_one = null, thread_two = null;
	/**
	 * Volatile because the UI thread writes these and the scroll threads read them. flag keeps
	 * both scroll loops running. The other two record which thread is live, so a press on one
	 * arrow can interrupt the other arrow's thread.
	 */
	volatile boolean thread_one_flag = false, thread_two_flag = false, flag = false;

	TextView circle1, circle2, circle3, circle4, circle5;

	private Animation animShow, animHide;
	int id;
	Context context;

	int[] photoId = { R.drawable.golf_image, R.drawable.golf_image,
			R.drawable.golf_image, R.drawable.golf_image, R.drawable.golf_image, };

	Timer timer;

	/**
	 * 0 until set; openScreen sets 1 and Back sets 2. In onPause, 2 selects the right_slide_*_one
	 * animations and any other value selects right_slide_in/out.
	 */
	int transitionflag = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, otherwise Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.golf_course);
		
		// Both calls only ask the VM to collect garbage; they do not force it.
		System.gc();
		Runtime.getRuntime().gc();

		animShow = AnimationUtils.loadAnimation(this, R.anim.popup_show);
		animHide = AnimationUtils.loadAnimation(this, R.anim.popup_hide);
		context = this;
		// One Timer runs all menu tasks in order on a single background thread, so the 0 ms
		// closeMenu task runs before the 300 ms openScreen task; onDestroy cancels it.
		timer = new Timer();
		// Must come before Listener, which dereferences every field bound here.
		initilization();

		Listener();
		// Marks the first of the five indicator circles as the current one.
		circle1.setBackgroundResource(R.drawable.bullet_white);

	}

	/**
	 * Binds every view field by id; an id missing from golf_course leaves its field null, and
	 * Listener or onPause would then throw.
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

		body = (RelativeLayout) findViewById(R.id.content);

		TeeTimesButton = (Button) findViewById(R.id.teeTimesButton);
		arrow_down = (Button) findViewById(R.id.arrow_down);
		arrow_up = (Button) findViewById(R.id.arrow_up);
		scrollView = (ScrollView) findViewById(R.id.about_grandover);

		circle1 = (TextView) findViewById(R.id.circleOne);
		circle2 = (TextView) findViewById(R.id.circleTwo);
		circle3 = (TextView) findViewById(R.id.circleThree);
		circle4 = (TextView) findViewById(R.id.circleFour);
		circle5 = (TextView) findViewById(R.id.circleFive);
		
		eastC=(Button) findViewById(R.id.eastCourseButton);
		westC=(Button) findViewById(R.id.westCourseButton);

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
		// Back sets transitionflag to 2 before calling finish, which reaches onPause, so the
		// reverse slide set is used when returning.
		if (transitionflag == 2)
			overridePendingTransition(R.anim.right_slide_in_one,
					R.anim.right_slide_out_one);
		else
			overridePendingTransition(R.anim.right_slide_in,
					R.anim.right_slide_out);
		// Re-enables the ten buttons turned off by disableButtons, so the menu works again if this
		// instance comes back to the foreground.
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

	private void Listener() {
		handle.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// The scroll arrows are hidden while the menu is open and shown again when it
				// closes.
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
		
		
		// Opens DinningChildView with the tee-times address under the key "DiningChild". It pushes
		// GOLFCOURSE so that screen's Back can return here, then finishes this one.
		TeeTimesButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				String Url = "http://teetimes.example/";

				Intent intent = new Intent(getApplicationContext(),
						DinningChildView.class);
				Bundle bundle = new Bundle();
				bundle.putString("DiningChild", Url);
				intent.putExtras(bundle);
				startActivity(intent);
				Utils.stack.push(Utils.GOLFCOURSE);
				finish();
			}
		});

		// The east and west buttons send the same address; only the "ewStatus" extra ("east" or
		// "west") tells EastWestWebView which course to show.
		eastC.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				String Url = "http://www.resort.example/Recreation/Golf/CourseTour.aspx";

				Intent intent = new Intent(getApplicationContext(),
						EastWestWebView.class);
				Bundle bundle = new Bundle();
				bundle.putString("DiningChild", Url);						
				bundle.putString("ewStatus", "east");
				intent.putExtras(bundle);
				startActivity(intent);
				Utils.stack.push(Utils.GOLFCOURSE);
				finish();
			}
		});
		
		/*
		 * Opens the EastWestWebView activity, which displays the east or west
		 * course tour page.
		 * */
		westC.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				String Url = "http://www.resort.example/Recreation/Golf/CourseTour.aspx";

				Intent intent = new Intent(getApplicationContext(),
						EastWestWebView.class);
				Bundle bundle = new Bundle();
				bundle.putString("DiningChild", Url);
				bundle.putString("ewStatus", "west");
				intent.putExtras(bundle);
				startActivity(intent);
				Utils.stack.push(Utils.GOLFCOURSE);
				finish();
			}
		});
		
		arrow_down.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Press-and-hold scrolling. Every 200 ms the thread scrolls the text by 20 px
				// until ACTION_UP or ACTION_CANCEL clears flag.
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					flag = true;
					// The loop exits when flag goes false or the thread is interrupted during
					// sleep. Holding for 1 s gives about 5 ticks, which is 100 px.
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
					// If an up-scroll thread is still live, it is interrupted so that only one
					// thread scrolls.
					if (thread_two_flag)
						thread_two.interrupt();

					thread_one.start();
					thread_one_flag = true;

				} else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
					flag = false;
					// Interrupting wakes the thread from sleep at once, so no extra 20 px step
					// happens after release.
					thread_one.interrupt();
					thread_one_flag = false;

				}
				// Returning false lets the button's own touch handling, such as its pressed state,
				// still run.
				return false;
			}
		});
		// Mirror of arrow_down: -20 px every 200 ms scrolls toward the top, and a live down-scroll
		// thread is interrupted on press.
		arrow_up.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					flag = true;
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

				// Disabling every menu button first stops a second tap from scheduling a second
				// navigation during the 300 ms wait.
				disableButtons();
				Accommodations.setEnabled(false);
				// The menu closes at once, and the target screen opens 300 ms later through
				// openScreen, giving the hide animation time to show.
				timer.schedule(new FirstAnimation(), 0);
				timer.schedule(new Second(new Intent(new Intent(
						getApplicationContext(), Accommodations.class))), 300);

			}
		});

		Meetings.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				disableButtons();
				Meetings.setEnabled(false);
				timer.schedule(new FirstAnimation(), 0);
				timer.schedule(new Second(new Intent(new Intent(
						getApplicationContext(), Meetings.class))), 300);
			}
		});

		Activities.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				disableButtons();
				Activities.setEnabled(false);
				timer.schedule(new FirstAnimation(), 0);
				timer.schedule(new Second(new Intent(new Intent(
						getApplicationContext(), Activities.class))), 300);
			}
		});

		AboutUs.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				disableButtons();
				AboutUs.setEnabled(false);
				timer.schedule(new FirstAnimation(), 0);
				timer.schedule(new Second(new Intent(new Intent(
						getApplicationContext(), AboutUsTest.class))), 300);

			}
		});

		// This is the current screen, so the button only closes the menu and shows the scroll
		// arrows again; it does not navigate.
		GolfCourse.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Flag = false;
				body.setVisibility(View.GONE);
				body.startAnimation(animHide);
				
				arrow_down.setVisibility(View.VISIBLE);
				arrow_up.setVisibility(View.VISIBLE);
				
			}
		});

		Dining.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				disableButtons();
				Dining.setEnabled(false);
				timer.schedule(new FirstAnimation(), 0);
				timer.schedule(new Second(new Intent(new Intent(
						getApplicationContext(), Dinning.class))), 300);

			}
		});

		GuestRoom.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				disableButtons();
				GuestRoom.setEnabled(false);
				timer.schedule(new FirstAnimation(), 0);
				timer.schedule(new Second(new Intent(new Intent(
						getApplicationContext(), GuestRooms.class))), 300);

			}
		});

		Gallery.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				disableButtons();
				Gallery.setEnabled(false);
				timer.schedule(new FirstAnimation(), 0);
				timer.schedule(new Second(new Intent(new Intent(
						getApplicationContext(), GalleryPage.class))), 300);

			}
		});

		ContactUs.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				disableButtons();
				ContactUs.setEnabled(false);
				timer.schedule(new FirstAnimation(), 0);
				timer.schedule(new Second(new Intent(new Intent(
						getApplicationContext(), ContactUsTest.class))), 300);

			}
		});

		Directions.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				disableButtons();
				Directions.setEnabled(false);
				timer.schedule(new FirstAnimation(), 0);
				timer.schedule(new Second(new Intent(new Intent(
						getApplicationContext(), Location.class))), 300);
			}
		});

		CallUs.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
			}
		});

		Back.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Return to the screen recorded on the navigation stack
				Intent intent = null;
				// Pops the screen that opened this one and maps each Utils constant to its
				// activity. HOME_PAGE also passes SliderFlag=true, as Home does.
				id = Utils.stack.pop();
				if (id == Utils.HOME_PAGE) {
					Bundle bundle = new Bundle();
					bundle.putBoolean("SliderFlag", true);
					intent = new Intent(getApplicationContext(), HomePage.class);
					intent.putExtras(bundle);
				} else if (id == Utils.CONTACT_US)
					intent = new Intent(getApplicationContext(),
							ContactUsTest.class);
				else if (id == Utils.ACCOMMODATION)
					intent = new Intent(getApplicationContext(),
							Accommodations.class);
				else if (id == Utils.DINNING)
					intent = new Intent(getApplicationContext(), Dinning.class);
				else if (id == Utils.MAP)
					intent = new Intent(getApplicationContext(),
							MyMapActivity.class);
				else if (id == Utils.GALLERY)
					intent = new Intent(getApplicationContext(),
							GalleryPage.class);
				else if (id == Utils.DINNING_CHILD_VIEW)
					intent = new Intent(getApplicationContext(),
							DinningChildView.class);
				else if (id == Utils.ACTIVITY)
					intent = new Intent(getApplicationContext(),
							Activities.class);
				else if (id == Utils.METTING)
					intent = new Intent(getApplicationContext(), Meetings.class);
				else if (id == Utils.LOCATION)
					intent = new Intent(getApplicationContext(), Location.class);
				else if (id == Utils.POOL)
					intent = new Intent(getApplicationContext(), Pool.class);
				else if (id == Utils.SPA)
					intent = new Intent(getApplicationContext(), Spa.class);
				else if (id == Utils.TENNIS)
					intent = new Intent(getApplicationContext(), Tennis.class);
				else if (id == Utils.CALENDAR)
					intent = new Intent(getApplicationContext(), Calendar.class);
				else if (id == Utils.EASTWESTWEBVIEW)
					intent = new Intent(getApplicationContext(), EastWestWebView.class);				
				else if (id == Utils.ABOUT_US)
					intent = new Intent(getApplicationContext(), AboutUsTest.class);
				// Set before finish so onPause picks the right_slide_*_one transition for going
				// back.
				transitionflag = 2;
				startActivity(intent);
				GolfCourse.this.finish();

			}
		});

		// Goes straight to HomePage without changing Utils.stack.
		Home.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getApplicationContext(),
						HomePage.class);
				Bundle bundle = new Bundle();
				bundle.putBoolean("SliderFlag", true);
				intent.putExtras(bundle);
				startActivity(intent);
				finish();

			}
		});

	}

	/**
	 * Called from the Timer thread through FirstAnimation, so the view changes are posted with
	 * runOnUiThread. Views may only be changed on the UI thread.
	 */
	public void closeMenu() {
		runOnUiThread(new Runnable() {

			public void run() {
				Flag = false;
				body.setVisibility(View.GONE);
				body.startAnimation(animHide);
				System.out.println("Time's up ONE!");
				// Builds a 400 ms, 370 px downward translation that keeps its end position, and
				// stores it in transAnimationT2B.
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

	/**
	 * Runs on the UI thread after the 300 ms delay. It pushes GOLFCOURSE so Back on the target
	 * screen returns here, and sets transitionflag to 1 so onPause uses right_slide_in/out.
	 */
	public void openScreen(final Intent newIntent) {
		runOnUiThread(new Runnable() {
			
			public void run() {
				// Back or Home may have finished this screen while the task waited.
				if (isFinishing())
					return;
				Utils.stack.push(Utils.GOLFCOURSE);
					
				transitionflag = 1;
				startActivity(newIntent);
				finish();

			}
		});
	}

	/**
	 * These TimerTasks only hand off to closeMenu and openScreen. Second keeps its target Intent
	 * until the Timer runs it.
	 */
	class FirstAnimation extends TimerTask {
		public void run() {
			closeMenu();
		}
	}

	class Second extends TimerTask {
		Intent myIntent;

		Second(Intent intent) {
			myIntent = intent;
		}

		public void run() {
			openScreen(myIntent);

		}
	}

	@Override
	protected void onRestart() {
		super.onRestart();

	}

	// Scrolls the text vertically by the given amount on the UI thread
	public void scroll(final int amount) {
		// Called by the scroll threads. The scroll is posted to the UI thread, and ScrollView
		// keeps the resulting position within its content.
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				try {
					scrollView.scrollBy(0, amount);
				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		});
	}

	@Override
	public void onBackPressed() {
		// The device back key behaves exactly like the on-screen Back button, including popping
		// Utils.stack.
		Back.performClick();
	}
	
	/**
	 * Turns off the ten menu buttons (not Back, Home or CallUs); onPause turns them back on.
	 */
	private void disableButtons(){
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
	}
}
