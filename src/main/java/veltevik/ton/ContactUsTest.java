/*
 * Shows the contact page as a full-screen activity with a slide-out menu panel, press-and-hold
 * arrow buttons that scroll the content, and navigation to the other screens. A menu tap disables
 * the menu buttons and schedules two tasks on one shared Timer: the first closes the panel at once
 * and the second opens the chosen screen 300 ms later. Both tasks run on the Timer's thread, so
 * each hands its view work to the UI thread. Forward moves push this screen's id onto the shared
 * Utils.stack, and Back pops it to pick the screen to return to.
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
import java.util.regex.Pattern;

public class ContactUsTest extends Activity {

	/**
	 * Menu buttons that lead to other screens, plus the Back and Home controls and the handle that
	 * opens and closes the menu panel.
	 */
	private Button Back, Home, Accommodations, Meetings, Activities, AboutUs,
			GolfCourse, Dining, GuestRoom, Gallery, ContactUs, Directions,
			CallUs, calender, handle;
/**
 * Menu panel that the handle, the ContactUs button and closeMenu show or hide.
 */
RelativeLayout body;
	TextView addressOneFiveEmail, addressOneFourPhno, addressTwoOnePhNo,
			addressTwoTwoPhNo, addressTwoThreePhNo, addressTwoFourEmail,
			addressThreeAddOnePhNo, addressThreeAddTwoPhNo,
			addressThreeAddThreeEmail, addressThreeAddFourUrl,
			addressOneOnePhno, addressOneTwoPhno, addressOneThreePhno,
			addressOneHeadingbelow, addressTwoHeadingbelow,
			addressThreeHeadingbelow;

	private Button arrow_down, arrow_up;
	int id;
	ScrollView scrollView;
	Intent intent;
	Pattern webmatcher, phoneMatcher;
	TextView crclOne, crclTwo, crclThree, crclFour, crclFive;
	private Animation  animShow, animHide;
	Timer timer;
	/**
	 * Background threads that repeat the scroll while an arrow is held; the matching boolean
	 * records whether that thread is running.
	 */
	Thread thread_one = null,thread_two = null;
	boolean thread_one_flag=false,thread_two_flag=false;
	/**
	 * Volatile because the UI thread writes it and the scrolling threads read it in their loop
	 * condition.
	 */
	volatile boolean flag = false;

	int photoId[] = {R.drawable.contactus, R.drawable.contactus,
			R.drawable.contactus, R.drawable.contactus, R.drawable.contactus };
	/**
	 * Picks the exit animation in onPause: 2 for Back or Home, 1 for a forward move from
	 * openScreen, and 0, the value before any move, uses the same branch as 1.
	 */
	int transitionflag = 0;
	/**
	 * True while the menu panel is open; the handle click uses it to choose between showing and
	 * hiding.
	 */
	boolean Flag = false;
	TranslateAnimation transAnimationT2B,transAnimationB2T;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, because Android rejects window feature requests once
		// content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// The layout must be set before initilization, since findViewById searches this view tree;
		// Listener must then follow initilization, because it attaches handlers to the fields that
		// initilization fills.
		setContentView(R.layout.contact_us_test);
		System.gc();
		Runtime.getRuntime().gc();
		// One Timer thread for every menu tap; its tasks run one after another in order of due
		// time.
		timer = new Timer();
		animShow = AnimationUtils.loadAnimation(this, R.anim.popup_show);
		animHide = AnimationUtils.loadAnimation(this, R.anim.popup_hide); 
		initilization();
		Listener();
		// Highlights the first of the five indicator dots.
		crclOne.setBackgroundResource(R.drawable.bullet_white);
	}

	/**
	 * Looks up each view by id and stores it in a field; a missing id leaves that field null.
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
		Gallery = (Button) findViewById(R.id.homepage_gallery);
		ContactUs = (Button) findViewById(R.id.homepage_contact_us);
		Directions = (Button) findViewById(R.id.homepage_directions);
		CallUs = (Button) findViewById(R.id.homepage_call_us);
		calender = (Button) findViewById(R.id.homepage_calender);
		arrow_down = (Button) findViewById(R.id.arrow_down);
		arrow_up = (Button) findViewById(R.id.arrow_up);
		scrollView = (ScrollView) findViewById(R.id.contactus_grandover);
		crclOne = (TextView) findViewById(R.id.circleOne);
		crclTwo = (TextView) findViewById(R.id.circleTwo);
		crclThree = (TextView) findViewById(R.id.circleThree);
		crclFour = (TextView) findViewById(R.id.circleFour);
		crclFive = (TextView) findViewById(R.id.circleFive);
		handle = (Button) findViewById(R.id.handle);
		body = (RelativeLayout) findViewById(R.id.content);
	}

	/**
	 * Wires every control; all handlers run on the UI thread, and the Timer tasks they schedule
	 * later post back to it.
	 */
	private void Listener() {
		
		handle.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				
				// Opening the panel hides both scroll arrows, and closing it shows them again, so
				// the arrows are never shown at the same time as the panel.
				if(!Flag){
					arrow_down.setVisibility(View.GONE);
					arrow_up.setVisibility(View.GONE);
					Flag = true;
					body.setVisibility(View.VISIBLE);
					body.startAnimation(animShow);
				}else if(Flag){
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
				// Disabling all menu buttons first stops a second tap from scheduling another
				// close-and-open pair. For example, a tap at time t closes the menu right away and
				// starts the calendar screen at t + 300 ms, which gives the hide animation time to
				// play.
				disableButtons();
				calender.setEnabled(false);
				timer.schedule(new FirstAnimation(), 0);
				timer.schedule(new Second(new Intent(
						getApplicationContext(), Calendar.class)), 300);
			}
		});
				
		Accommodations.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				disableButtons();
				Accommodations.setEnabled(false);
				timer.schedule(new FirstAnimation(), 0);
				timer.schedule(new Second(new Intent(
						getApplicationContext(), Accommodations.class)), 300);
			}
		});
		Meetings.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				disableButtons();
				Meetings.setEnabled(false);
				timer.schedule(new FirstAnimation(), 0);
				timer.schedule(new Second(new Intent(
						getApplicationContext(), Meetings.class)), 300);
			}
		});
		Activities.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				disableButtons();
				Activities.setEnabled(false);
				timer.schedule(new FirstAnimation(), 0);
				timer.schedule(new Second(new Intent(
						getApplicationContext(), Activities.class)), 300);
			}
		});
		arrow_down.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {

				// While the arrow is held, the thread scrolls 20 px every 200 ms, which is about
				// 100 px per second, until release or cancel.
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					flag = true;

					thread_one = new Thread() {
						public void run() {
							while (flag) {
								try {
									Thread.sleep(200);
									scroll(20);
								} catch (InterruptedException e) {
									e.printStackTrace();
									return;
								}
							}
						}
					};
					// Interrupting ends the other thread, though both loops read the same flag.
					if (thread_two_flag) {
						thread_two.interrupt();
					}
					thread_one.start();
					thread_one_flag = true;
				} else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
					// Clearing the flag alone would let the loop sleep once more and scroll one
					// more step; the interrupt wakes the sleep at once, so the thread returns from
					// the catch.
					flag = false;
					thread_one.interrupt();
					thread_one_flag = false;
				}

				// Returning false leaves the touch unconsumed, so the button still handles it in
				// its usual way.
				return false;
			}
		});

		arrow_up.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Mirrors the down arrow, with a step of -20 so the content scrolls up.
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					flag = true;
					thread_two = new Thread() {
						public void run() {
							while (flag) {
								try {
									Thread.sleep(200);
									scroll(-20);
								} catch (InterruptedException e) {
									e.printStackTrace();
									return;
								}
							}

						}
					};
					if (thread_one_flag) {
						thread_one.interrupt();
					}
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

		// Pops the id of the previous screen and maps it to that screen's activity; only HomePage
		// gets the SliderFlag extra.
		Back.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent tempintent = null;

				// Any exception in this block, from the pop or from startActivity, is only
				// printed, and this screen then stays open.
				try {
					id = Utils.stack.pop();

					if (id == Utils.HOME_PAGE) {
						Bundle bundle = new Bundle();
						bundle.putBoolean("SliderFlag", true);
						tempintent = new Intent(
								getApplicationContext(), HomePage.class);
						tempintent.putExtras(bundle);
					} else if (id == Utils.DINNING) {
						tempintent = new Intent(
								getApplicationContext(), Dinning.class);
					} else if (id == Utils.ACCOMMODATION) {
						tempintent = new Intent(
								getApplicationContext(),
								Accommodations.class);
					} else if (id == Utils.GALLERY) {
						tempintent = new Intent(
								getApplicationContext(), GalleryPage.class);
					} else if (id == Utils.MAP) {
						tempintent = new Intent(
								getApplicationContext(), MyMapActivity.class);
					} else if (id == Utils.GUEST_ROOMS) {
						tempintent = new Intent(
								getApplicationContext(), GuestRooms.class);
					} else if (id == Utils.DINNING_CHILD_VIEW) {
						tempintent = new Intent(
								getApplicationContext(),
								DinningChildView.class);
					} else if (id == Utils.METTING) {
						tempintent = new Intent(
								getApplicationContext(), Meetings.class);
					} else if (id == Utils.GOLFCOURSE) {
						tempintent = new Intent(
								getApplicationContext(), GolfCourse.class);
					}else if (id == Utils.LOCATION) {
						tempintent = new Intent(
								getApplicationContext(), Location.class);
					}else if (id == Utils.ACTIVITY) {
						tempintent = new Intent(
								getApplicationContext(), Activities.class);
					}else if (id == Utils.POOL) {
						tempintent = new Intent(
								getApplicationContext(), Pool.class);
					}else if (id == Utils.SPA) {
						tempintent = new Intent(
								getApplicationContext(), Spa.class);
					}else if (id == Utils.TENNIS) {
						tempintent = new Intent(
								getApplicationContext(), Tennis.class);
					}else if (id == Utils.CALENDAR) {
						tempintent = new Intent(
								getApplicationContext(), Calendar.class);
					}else if (id == Utils.EASTWESTWEBVIEW) {
						tempintent = new Intent(
								getApplicationContext(), EastWestWebView.class);
					}else if (id == Utils.ABOUT_US) {
						tempintent = new Intent(
								getApplicationContext(), AboutUsTest.class);
					}

					// Set before startActivity so that the onPause that follows plays the
					// right_slide_in_one and right_slide_out_one pair.
					transitionflag = 2;
					startActivity(tempintent);
					finish();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

		});

		// Unlike Back, this leaves Utils.stack unchanged and always goes to HomePage with
		// SliderFlag set.
		Home.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent tempIntent = new Intent(
						getApplicationContext(), HomePage.class);
				Bundle bundle = new Bundle();
				bundle.putBoolean("SliderFlag", true);
				tempIntent.putExtras(bundle);
				transitionflag = 2;
				startActivity(tempIntent);
				finish();
			}

		});

		AboutUs.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				disableButtons();
				AboutUs.setEnabled(false);
				timer.schedule(new FirstAnimation(), 0);
				timer.schedule(new Second(new Intent(
						getApplicationContext(), AboutUsTest.class)), 300);
				
			}
		});
		GolfCourse.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				disableButtons();
				GolfCourse.setEnabled(false);
				timer.schedule(new FirstAnimation(), 0);
				timer.schedule(new Second(new Intent(
						getApplicationContext(), GolfCourse.class)), 300);
			}
		});
		Dining.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				disableButtons();
				Dining.setEnabled(false);
				timer.schedule(new FirstAnimation(), 0);
				timer.schedule(new Second(new Intent(
						getApplicationContext(), Dinning.class)), 300);
			}

		});
		GuestRoom.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				disableButtons();
				GuestRoom.setEnabled(false);
				timer.schedule(new FirstAnimation(), 0);
				timer.schedule(new Second(new Intent(
						getApplicationContext(), GuestRooms.class)), 300);
			}

		});

		Gallery.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				disableButtons();
				Gallery.setEnabled(false);
				timer.schedule(new FirstAnimation(), 0);
				timer.schedule(new Second(new Intent(
						getApplicationContext(), GalleryPage.class)), 300);
			}

		});
		ContactUs.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// This is the current screen, so the tap only closes the panel and shows the
				// arrows again, with no navigation.
				Flag = false;
				body.setVisibility(View.GONE);
				body.startAnimation(animHide);
				arrow_down.setVisibility(View.VISIBLE);
				arrow_up.setVisibility(View.VISIBLE);
			}

		});

		Directions.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				disableButtons();
				Directions.setEnabled(false);
				timer.schedule(new FirstAnimation(), 0);
				timer.schedule(new Second(new Intent(
						getApplicationContext(), Location.class)), 300);
			}

		});

		CallUs.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				
			}
		});

	}
	
	/**
	 * Sends the system back key through the Back button, so both follow the same stack-driven
	 * path.
	 */
	@Override
	public void onBackPressed() {
		Back.performClick();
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

		// Runs as this screen leaves, so it sets the transition animation for the move that
		// startActivity and finish began.
		if (transitionflag == 2)
			overridePendingTransition(R.anim.right_slide_in_one,
					R.anim.right_slide_out_one);
		else
			overridePendingTransition(R.anim.right_slide_in,
					R.anim.right_slide_out);
		
		// Turns back on the menu buttons that disableButtons turned off, so they work if this
		// screen is shown again.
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
	
	/**
	 * First task of a menu tap, scheduled with a 0 ms delay; it runs on the Timer's thread, so
	 * closeMenu posts its work to the UI thread.
	 */
	class FirstAnimation extends TimerTask {

		@Override
		public void run() {
			closeMenu();
		}
	}
	
	
	/**
	 * Second task of a menu tap; it holds the target intent until the 300 ms delay has passed.
	 */
	class Second extends TimerTask{
		Intent myIntent;
				
		Second(Intent intent){
			myIntent = intent;
		}
		
		public void run() {
			openScreen(myIntent);
		}
	}
	
	/**
	 * Resets Flag and hides the panel on the UI thread, matching what the ContactUs button does,
	 * but leaves the arrows as they are.
	 */
	public void closeMenu() {

		this.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Flag = false;
				body.setVisibility(View.GONE);
				body.startAnimation(animHide);
				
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
					}
				});
			}
		});
	}

	/**
	 * Runs on the UI thread because Second calls it from the Timer's thread.
	 */
	public void openScreen(final Intent newIntent) {

		this.runOnUiThread(new Runnable() {
			public void run() {
				// Back or Home may have finished this screen while the task waited.
				if (isFinishing())
					return;
				// Pushing this screen's id lets the next screen's Back find its way here;
				// transitionflag 1 then selects the right_slide_in and right_slide_out pair in
				// onPause.
				Utils.stack.push(Utils.CONTACT_US);
				transitionflag = 1;
				startActivity(newIntent);
				finish();
			}
		});
	}

	/**
	 * Callable from any thread because the scroll is posted to the UI thread; a positive step
	 * moves the content down and a negative step moves it up.
	 */
	public void scroll(final int i) {

		this.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					scrollView.scrollBy(0, i);
				} catch (Exception e1) {
					e1.printStackTrace();
				}
			}
		});
	}

	/**
	 * Disables the whole menu, including ContactUs and the calendar button, so that only one
	 * navigation can be scheduled per tap.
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
		calender.setEnabled(false);
	}
}
