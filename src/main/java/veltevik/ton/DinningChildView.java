/*
 * Shows one dining web page full screen in a WebView, with a percent readout while it loads, two
 * hold-to-scroll arrows and a slide-out menu of other screens. The page address comes from the
 * launching intent or, without extras, from Utils.lastVisitedUrl. A menu tap disables the menu
 * buttons. The shared Timer then runs FirstAnimation at once to hide the menu, and runs Second 300
 * ms later to push this screen's id on Utils.stack and open the target. Back pops that stack to
 * choose where to go. Timer tasks and scroll threads reach views only through runOnUiThread, and
 * transitionflag, set before each finish, picks the exit animation in onPause.
 */
package veltevik.ton;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Timer;
import java.util.TimerTask;

/**
 * JavaScript is switched on for the WebView in onCreate, and this annotation keeps lint from
 * flagging that.
 */
@SuppressLint("SetJavaScriptEnabled")
public class DinningChildView extends Activity {

	private WebView wb;
	/**
	 * A single background thread runs every scheduled task in turn, so the menu-closing task
	 * queued at 0 ms runs before the screen-opening task queued at 300 ms.
	 */
	Timer timer;
	private Button Home, Back, Accommodations, Meetings, Activities, AboutUs,
			GolfCourse, Dining, GuestRoom, Gallery, ContactUs, Directions,
			CallUs, arrow_up, arrow_down;
	// Slider
	private Button handle;
	private Animation animShow, animHide;
	Bundle bundle;
	RelativeLayout body;
	ProgressBar Pbar;
	Thread thread_one = null;
	Thread thread_two = null;
	/**
	 * True while the down-arrow scroll thread is running, so a press on the up arrow knows to
	 * interrupt it; thread_two_flag plays the same role for the up-arrow thread.
	 */
	boolean thread_one_flag = false;
	boolean thread_two_flag = false;
	String urlToOpen = "";
	int id;
	/**
	 * Written on the UI thread and read in the loop of whichever scroll thread is running, hence
	 * volatile; both arrows share it, so releasing either arrow stops any running loop.
	 */
	volatile boolean flag = false;
	/**
	 * Set to 1 by openScreen and to 2 by Back or Home, and left at 0 otherwise; onPause reads it
	 * to choose the slide animation.
	 */
	int transitionflag = 0;
	// Whether the slider body is currently shown
	boolean Flag = false;
	TranslateAnimation transAnimationT2B;
	TextView tv, perSign;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.dinning_child_view);
		System.gc();
		Runtime.getRuntime().gc();
		timer = new Timer();

		animShow = AnimationUtils.loadAnimation(this, R.anim.popup_show);
		animHide = AnimationUtils.loadAnimation(this, R.anim.popup_hide);

		initilization();
		Listener();
		bundle = this.getIntent().getExtras();
		// With no extras the page last stored in Utils.lastVisitedUrl is reopened; with extras the
		// "DiningChild" URL is both opened and saved there for that later case.
		if (bundle == null) {
			urlToOpen = Utils.lastVisitedUrl;
		} else {
			urlToOpen = bundle.getString("DiningChild");
			Utils.lastVisitedUrl = bundle.getString("DiningChild");
		}
		// Loading the URL in this same view and returning false keeps followed links inside this
		// WebView rather than handing them to another app.
		wb.setWebViewClient(new WebViewClient() { // it will stop opening the
			// android dialog box
			// everytime
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				return false;
			}
		});

		wb.setWebChromeClient(new WebChromeClient() {
			// for tracking the url loading by showing the percentage
			public void onProgressChanged(WebView view, int progress) {

				// For a reading of 45 the bar, the "45" label and the percent sign are visible; at
				// 100 all three are hidden, so the readout appears only while a page is loading.
				if (progress < 100 && Pbar.getVisibility() == ProgressBar.GONE) {
					Pbar.setVisibility(ProgressBar.VISIBLE);

				}
				showProgress(progress);
				if (progress == 100) {
					Pbar.setVisibility(ProgressBar.GONE);
					tv.setVisibility(View.GONE);
					perSign.setVisibility(View.GONE);
				} else if (progress != 100) {

					Pbar.setVisibility(ProgressBar.VISIBLE);
					tv.setVisibility(View.VISIBLE);
					perSign.setVisibility(View.VISIBLE);
				}

			}

		});

		wb.loadUrl(urlToOpen);
		wb.getSettings().setJavaScriptEnabled(true);
		wb.setHorizontalScrollBarEnabled(false);
		wb.getSettings().setLoadWithOverviewMode(true);
		wb.getSettings().setUseWideViewPort(true);

	}

	/**
	 * Looks up every view this activity uses; it must run before Listener and before onCreate
	 * configures wb, or those calls would act on null fields.
	 */
	private void initilization() {
		Back = (Button) findViewById(R.id.dining_child_back);
		Home = (Button) findViewById(R.id.dining_child_home);
		wb = (WebView) findViewById(R.id.web);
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
		arrow_down = (Button) findViewById(R.id.arrow_down);
		arrow_up = (Button) findViewById(R.id.arrow_up);
		handle = (Button) findViewById(R.id.handle);
		body = (RelativeLayout) findViewById(R.id.content);
		Pbar = (ProgressBar) findViewById(R.id.pB1);
		tv = (TextView) findViewById(R.id.percent);
		perSign = (TextView) findViewById(R.id.percentSign);

	}

	private void Listener() {
		// Opening makes the body visible before starting animShow, and closing hides it before
		// animHide; in both cases the scroll arrows are hidden.
		handle.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				if (Flag == false) {
					arrow_down.setVisibility(View.GONE);
					arrow_up.setVisibility(View.GONE);
					Flag = true;
					body.setVisibility(View.VISIBLE);
					body.startAnimation(animShow);
				} else if (Flag == true) {
					Flag = false;
					body.setVisibility(View.GONE);
					body.startAnimation(animHide);
					arrow_down.setVisibility(View.GONE);
					arrow_up.setVisibility(View.GONE);
				}

			}
		});
		Accommodations.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Disabling the menu buttons first keeps a second tap from scheduling another pair
				// of tasks during the 300 ms before the target screen opens.
				disableButtons();
				Accommodations.setEnabled(false);
				timer.schedule(new FirstAnimation(), 0);
				// After 300 ms, Second hands this intent to openScreen, which records this screen
				// on Utils.stack and opens the target.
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

		Back.setOnClickListener(new OnClickListener() {
			@SuppressWarnings("unused")
			@Override
			public void onClick(View v) {
				try {
					Intent obj = null;
					// The id on top of Utils.stack names the screen to return to; for example,
					// Utils.DINNING opens Dinning. HomePage gets SliderFlag false here, whereas
					// the Home button sends true. An exception thrown before finish is printed and
					// leaves this screen open.
					id = Utils.stack.pop();
					if (id == Utils.HOME_PAGE) {
						Bundle data = new Bundle();
						data.putBoolean("SliderFlag", false);
						obj = new Intent(getApplicationContext(), HomePage.class);
						obj.putExtras(data);
					} else if (id == Utils.DINNING) {
						obj = new Intent(getApplicationContext(), Dinning.class);

					} else if (id == Utils.CONTACT_US) {
						obj = new Intent(getApplicationContext(),
								ContactUsTest.class);

					} else if (id == Utils.GALLERY) {
						obj = new Intent(getApplicationContext(),
								GalleryPage.class);

					} else if (id == Utils.MAP) {
						obj = new Intent(getApplicationContext(),
								MyMapActivity.class);

					} else if (id == Utils.GUEST_ROOMS) {
						obj = new Intent(getApplicationContext(),
								GuestRooms.class);

					} else if (id == Utils.ACCOMMODATION) {
						obj = new Intent(getApplicationContext(),
								Accommodations.class);

					} else if (id == Utils.GOLFCOURSE) {
						obj = new Intent(getApplicationContext(),
								GolfCourse.class);

					} else if (id == Utils.LOCATION) {
						obj = new Intent(getApplicationContext(),
								Location.class);

					} else if (id == Utils.ACTIVITY) {
						obj = new Intent(getApplicationContext(),
								Activities.class);

					} else if (id == Utils.POOL) {
						obj = new Intent(getApplicationContext(), Pool.class);

					} else if (id == Utils.SPA) {
						obj = new Intent(getApplicationContext(), Spa.class);

					} else if (id == Utils.TENNIS) {
						obj = new Intent(getApplicationContext(), Tennis.class);
					} else if (id == Utils.CALENDAR) {
						obj = new Intent(getApplicationContext(), Calendar.class);
					}
					// Set before startActivity so that the onPause which follows uses the
					// right_slide_*_one animations.
					transitionflag = 2;
					startActivity(obj);
					finish();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		Home.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent obj = new Intent(getApplicationContext(), HomePage.class);
				// it allow the Home page to display the Home page.
				Bundle data = new Bundle();
				data.putBoolean("SliderFlag", true);
				obj.putExtras(data);
				// As with Back, this selects the alternate slide animations in onPause.
				transitionflag = 2;
				startActivity(obj);
				finish();
			}
		});
		arrow_down.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {

				// While the arrow is held, a thread scrolls the page 20 px down through scroll
				// every 200 ms, so a one-second hold moves it about 100 px.
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					flag = true;
					thread_one = new Thread() {

						@Override
						public void run() {
							while (flag) {
								try {
									sleep(200);
									scroll(+20);

								} catch (InterruptedException e) {
									e.printStackTrace();
									return;
								}
							}
						}
					};
					// Interrupting ends the other loop.
					if (thread_two_flag)
						thread_two.interrupt();
					thread_one.start();
					thread_one_flag = true;
				} else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
					// Clearing flag ends the loop at its next check, and the interrupt cuts a
					// pending sleep short so the thread returns at once instead of scrolling one
					// more step.
					flag = false;

					thread_one.interrupt();
					thread_one_flag = false;
				}
				// Returning false leaves the event unconsumed, so the button's own touch handling
				// still runs.
				return false;
			}
		});

		arrow_up.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {

				// Mirrors the down arrow with -20 px every 200 ms, so holding scrolls up; a
				// running down-arrow thread is interrupted before this one starts.
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					flag = true;
					thread_two = new Thread() {

						@Override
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
		AboutUs.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// These handlers do not disable their own button a second time, because
				// disableButtons has already disabled every menu button.
				disableButtons();
				timer.schedule(new FirstAnimation(), 0);
				timer.schedule(new Second(new Intent(new Intent(
						getApplicationContext(), AboutUsTest.class))), 300);
			}
		});
		GolfCourse.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				disableButtons();
				timer.schedule(new FirstAnimation(), 0);
				timer.schedule(new Second(new Intent(new Intent(
						getApplicationContext(), GolfCourse.class))), 300);
			}
		});
		Dining.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				disableButtons();
				timer.schedule(new FirstAnimation(), 0);
				timer.schedule(new Second(new Intent(new Intent(
						getApplicationContext(), Dinning.class))), 300);
			}
		});
		GuestRoom.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				disableButtons();
				timer.schedule(new FirstAnimation(), 0);
				timer.schedule(new Second(new Intent(new Intent(
						getApplicationContext(), GuestRooms.class))), 300);

			}
		});
		Gallery.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				disableButtons();
				timer.schedule(new FirstAnimation(), 0);
				timer.schedule(new Second(new Intent(new Intent(
						getApplicationContext(), GalleryPage.class))), 300);
			}
		});
		ContactUs.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				disableButtons();
				timer.schedule(new FirstAnimation(), 0);
				timer.schedule(new Second(new Intent(new Intent(
						getApplicationContext(), ContactUsTest.class))), 300);
			}
		});
		Directions.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				disableButtons();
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
	}

	/**
	 * The system back key takes the same route as the Back button and pops Utils.stack instead of
	 * simply returning to the previous activity.
	 */
	public void onBackPressed() {
		Back.performClick();
	}

	/**
	 * Callable from any thread because the scroll is posted to the UI thread; this is how the
	 * arrow threads move the WebView.
	 */
	public void scroll(final int y) {
		this.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					wb.scrollBy(0, y);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Called on the Timer thread by FirstAnimation, so the menu is hidden on the UI thread;
	 * resetting Flag makes the next handle tap open the menu.
	 */
	public void closeMenu() {
		this.runOnUiThread(new Runnable() {

			@Override
			public void run() {

				Flag = false;
				body.setVisibility(View.GONE);
				body.startAnimation(animHide);
				transAnimationT2B = new TranslateAnimation(0, 0, 0, 350);
				transAnimationT2B.setDuration(400);
				transAnimationT2B.setFillAfter(true);
				transAnimationT2B.setAnimationListener(new AnimationListener() {

					@Override
					public void onAnimationStart(Animation arg0) {
					}

					@Override
					public void onAnimationRepeat(Animation arg0) {

					}

					@Override
					public void onAnimationEnd(Animation arg0) {
					}
				});
			}

		});

	}

	/**
	 * Called on the Timer thread by Second. It pushes this screen on Utils.stack, the stack Back
	 * pops, then sets transitionflag to 1 for the default slide and starts the target before
	 * finishing.
	 */
	public void openScreen(final Intent newIntent) {
		this.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				// Back or Home may have finished this screen while the task waited.
				if (isFinishing())
					return;
				Utils.stack.push(Utils.DINNING_CHILD_VIEW);
				transitionflag = 1;
				startActivity(newIntent);
				finish();
			}

		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Ends the Timer's thread, which would otherwise outlive this screen.
		timer.cancel();
	}

	/**
	 * transitionflag 2 (Back or Home) selects the right_slide_*_one pair and any other value the
	 * right_slide_in/out pair. Re-enabling the buttons undoes disableButtons so the menu works if
	 * this screen resumes.
	 */
	protected void onPause() {
		super.onPause();
		if (transitionflag == 2) {
			overridePendingTransition(R.anim.right_slide_in_one,
					R.anim.right_slide_out_one);

		} else {
			overridePendingTransition(R.anim.right_slide_in,
					R.anim.right_slide_out);
		}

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
	}

	/**
	 * Timer task queued for 0 ms that hides the menu through closeMenu.
	 */
	class FirstAnimation extends TimerTask {

		@Override
		public void run() {
			closeMenu();

		}
	}

	/**
	 * Timer task queued for 300 ms; it holds the target intent until then and passes it to
	 * openScreen.
	 */
	class Second extends TimerTask {
		Intent myIntent;

		Second(Intent myIntent) {
			this.myIntent = myIntent;
		}

		@Override
		public void run() {
			openScreen(myIntent);
		}

	}

	/**
	 * Posts the percent text to the UI thread; the WebChromeClient calls this on every progress
	 * change.
	 */
	private void showProgress(final int progress) {
		this.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				tv.setText(Integer.toString(progress));

			}
		});
	}

}
