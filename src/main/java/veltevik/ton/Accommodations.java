/*
 * Shows a full-screen page with a bulleted list of fourteen room features, a slide-out menu panel
 * and buttons that lead to other screens. Most menu buttons disable every menu button, then
 * schedule two tasks on one Timer: FirstAnimation at 0 ms hides the panel, and Second at 300 ms
 * pushes ACCOMMODATION onto Utils.stack and opens the target screen. Back pops that stack to pick
 * the screen to return to. The arrow buttons start threads that scroll the text while held. The
 * fields Flag, flag and transitionflag are shared between the click handlers, the worker threads
 * and onPause.
 */
package veltevik.ton;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.Timer;
import java.util.TimerTask;

public class Accommodations extends Activity {

	/**
	 * Filled by initilization(); every handler in Listener() and the enable/disable code
	 * dereferences these buttons.
	 */
	private Button Back, Home, Accommodations, Meetings, Activities, AboutUs,
			GolfCourse, Dining, GuestRoom, Gallery, ContactUs, Directions,
			CallUs, callUsBtn, arrow_up, arrow_down, handle, calender;
	/**
	 * Starts as the "id" extra, 0 when absent, and is overwritten by Back with the id popped from
	 * Utils.stack.
	 */
	int id ;
	ScrollView scrollView;
	Animation animShow, animHide ;
	TextView crclOne , crclTwo , crclThree , crclFour , crclFive ;
	Intent intent;
	/**
	 * One Timer per screen; its tasks run one after another on the Timer's own thread, not the UI
	 * thread.
	 */
	Timer timer ;
	/**
	 * Each thread_*_flag is true while that arrow's thread runs, so the other arrow knows to
	 * interrupt it. These fields are volatile because the scroll threads read them. Lower-case
	 * flag is the shared loop condition of both scroll threads. Upper-case Flag is true while the
	 * menu panel is shown.
	 */
	Thread thread_one = null, thread_two = null;
	volatile boolean thread_one_flag = false, thread_two_flag = false, flag = false,
			Flag = false ;
			/**
			 * Picks the exit slide in onPause: 2 after Back or Home, 1 after openScreen, 0
			 * otherwise, which gets the same animation pair as 1.
			 */
			int transitionflag = 0;

	RelativeLayout  body ;
	
	private Button reservationButton;
	TranslateAnimation transAnimationB2T, transAnimationT2B;

	int[] photoId = new int[] { R.drawable.guset_rooms, R.drawable.guset_rooms,
			R.drawable.guset_rooms, R.drawable.guset_rooms,
			R.drawable.guset_rooms };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN,
				LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.accommodations);
		System.gc();
		Runtime.getRuntime().gc();
		
		intent = getIntent();
		// getIntExtra returns the default 0 when the launching intent carries no "id" extra.
		id = intent.getIntExtra("id", 0);
		
		    animShow = AnimationUtils.loadAnimation( this, R.anim.popup_show);
	        animHide = AnimationUtils.loadAnimation( this, R.anim.popup_hide);
		
		
        timer = new Timer(); 
        String items [] = {"37\ufffd Flat Screen TV" , "Sheraton Sweet Sleeper Beds" ,"Writing Desk" , "Iron and Ironing Board", "Two Telephones with Voice Mail" , 
        		"In-Room Electronic Safe" , "Coffee Maker" , "Electronic Door Locks" ,"Complimentary Wireless High Speed Internet Access" , "Hair Dryer" ,"Whirlpool Bathtubs in many Suites" , "Complimentary newspapers" ,
        		"Data Jack for Wired Internet Access" , "Complimentary access to Sheraton Fitness Health Club "} ;
        LinearLayout mylayout = (LinearLayout) findViewById(R.id.mylayout);
		// The bound 14 must equal items.length; with fewer entries items[i] throws
		// ArrayIndexOutOfBoundsException, and with more the extra ones are never shown.
		for (int i = 0 ; i < 14 ; i++){
			TextView tv = new TextView(this);
			tv.setText(items[i]);
			tv.setTextSize(13); 
			tv.setTextColor(Color.BLACK);
			tv.setTypeface(null, Typeface.BOLD);
			Drawable img =  getApplicationContext().getResources().getDrawable(R.drawable.bullet_black);
			tv.setCompoundDrawablesWithIntrinsicBounds( img, null, null, null);
			tv.setCompoundDrawablePadding(5);
			tv.setPadding(18,0,0,0);
			// extra bottom padding after the last item
			if (i == 13){
				tv.setPadding(18, 0, 0, 80);
			}
			mylayout.addView(tv);
		}

		// initilization() must run before Listener(), because Listener() calls setOnClickListener
		// on the fields it fills; in the other order the first call throws NullPointerException.
		initilization();

		Listener();
		
        crclOne.setBackgroundResource(R.drawable.bullet_white);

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
		calender = (Button) findViewById(R.id.homepage_calender) ;
		callUsBtn = (Button) findViewById(R.id.calUs) ;
		arrow_down = (Button) findViewById(R.id.arrow_down);
		arrow_up = (Button) findViewById(R.id.arrow_up);

		scrollView = (ScrollView) findViewById(R.id.about_grandover);

		crclOne = (TextView) findViewById(R.id.circleOne);
		crclTwo = (TextView) findViewById(R.id.circleTwo);
		crclThree = (TextView) findViewById(R.id.circleThree);
		crclFour = (TextView) findViewById(R.id.circleFour);
		crclFive = (TextView) findViewById(R.id.circleFive);

		reservationButton = (Button) findViewById(R.id.reservationButton);

		handle = (Button) findViewById(R.id.handle);
		
		body = (RelativeLayout) findViewById(R.id.content) ;
	}

	private void Listener() {
		
		// Toggles the menu panel. Opening hides both arrows and closing shows them again, so the
		// arrows only appear while the panel is hidden.
		handle.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				/**
				 * for sliding Content layout on click 
				 * */
			
				if (!Flag) {
		
					arrow_down.setVisibility(View.GONE);
					arrow_up.setVisibility(View.GONE);
					Flag = true ;
					body.setVisibility(View.VISIBLE);
					body.startAnimation(animShow);
				} else if (Flag) {
	
					Flag = false ;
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
				
				disableButtons();
				
				calender.setEnabled(false);
				// Both delays count from this click: the panel starts hiding at once and the new
				// screen opens 300 ms later. Every menu handler below uses the same pair of calls
				// with a different target class.
				timer.schedule(new FirstAnimation(), 0) ;
				timer.schedule(new Second(new Intent(new Intent(
						getApplicationContext(), Calendar.class))), 300) ;
			}
		});
		
		
		// This is the current screen's own entry, so it only closes the panel the same way the
		// handle does, without leaving.
		Accommodations.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				Flag = false ;
				body.setVisibility(View.GONE);
				body.startAnimation(animHide);
				arrow_down.setVisibility(View.VISIBLE);
				arrow_up.setVisibility(View.VISIBLE);
				
				
				
			}
		});

		Meetings.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {


				disableButtons();
				
				Meetings.setEnabled(false);
				timer.schedule(new FirstAnimation(), 0) ;
				timer.schedule(new Second(new Intent(new Intent(
						getApplicationContext(), Meetings.class))), 300) ;

			}
		});

		Activities.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				disableButtons();
				
				Activities.setEnabled(false);
				timer.schedule(new FirstAnimation(), 0) ;
				timer.schedule(new Second(new Intent(new Intent(
						getApplicationContext(), Activities.class))), 300) ;
			}
		});

		// scrolls the text down every 200 ms while the arrow is held
		arrow_down.setOnTouchListener(new OnTouchListener() {

			// Returning false leaves the event unconsumed, so the button's own touch handling,
			// such as its pressed state, still runs.
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// While held, the screen scrolls 20 px every 200 ms. For example, a 1 s hold
				// scrolls about 100 px. Interrupting the other arrow's thread ends it, because
				// the caught InterruptedException returns from its loop.
				if (event.getAction() == MotionEvent.ACTION_DOWN) {

					flag = true;
					// A new thread is made on every press. Its loop checks flag only after each
					// 200 ms sleep, so the first scroll comes 200 ms after the press.
					thread_one = new Thread() {
						@Override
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
					if (thread_two_flag == true) {
						thread_two.interrupt();
					}
					thread_one.start();
					thread_one_flag = true;

				} else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
					// Clearing flag stops the loop of either arrow's thread, since both read the
					// same field. The interrupt wakes a sleeping thread so it returns at once.
					flag = false;
					thread_one.interrupt();
					thread_one_flag = false;
				}
				return false;
			}
		});

		// scrolls the text up every 200 ms while the arrow is held
		arrow_up.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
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
					if (thread_one_flag == true) {
						thread_one.interrupt();
					}
					thread_two.start();
					thread_two_flag = true;

				} else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
					// Here the flag is cleared before the interrupt, the reverse of the down
					// arrow's order. Either way the thread ends on its next check or on the
					// exception.
					flag = false;
					thread_two_flag = false;
					thread_two.interrupt();
				}

				return false;
			}
		});
		
		reservationButton.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				
				// Passed to DinningChildView as a string extra under the key "DiningChild".
				String Url = "https://mobile.ihotelier.com/mbe/bookings/2576/check_reservation";
				Intent intent = new Intent(Accommodations.this.getApplicationContext(),
						DinningChildView.class);
				Bundle bundle = new Bundle();
				bundle.putString("DiningChild", Url);
				intent.putExtras(bundle);
				startActivity(intent);	
				// Pushing ACCOMMODATION lets Back on the next screen pop its way here.
				Utils.stack.push(Utils.ACCOMMODATION);
				finish();
			}

		});

		// returns to the screen on top of the navigation stack
		Back.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Maps the popped id to a screen class. Any exception thrown inside the try, such
				// as one from pop() or from starting an intent that no branch set, is printed and
				// leaves this screen open.
				Intent myIntent = null ;
				try {
					id = Utils.stack.pop();
					if (id == Utils.HOME_PAGE) {
						Bundle bundle1 = new Bundle();
						// Home also sends SliderFlag true when opening HomePage.
						bundle1.putBoolean("SliderFlag", true);
						myIntent = new Intent(getApplicationContext(),
								HomePage.class);
						myIntent.putExtras(bundle1);
					} else if (id == Utils.CONTACT_US) {
						myIntent = new Intent(getApplicationContext(),
								ContactUsTest.class);
					} else if (id == Utils.ABOUT_US) {
						myIntent = new Intent(getApplicationContext(),
								AboutUsTest.class);
					} else if (id == Utils.DINNING) {
						myIntent = new Intent(getApplicationContext(),
								Dinning.class);
					} else if (id == Utils.MAP) {
						myIntent = new Intent(getApplicationContext(),
								MyMapActivity.class);
					} else if (id == Utils.GALLERY) {
						myIntent = new Intent(getApplicationContext(),
								GalleryPage.class);
					} else if (id == Utils.DINNING_CHILD_VIEW) {
						myIntent = new Intent(getApplicationContext(),
								DinningChildView.class);
					} else if (id == Utils.ACTIVITY) {
						myIntent = new Intent(getApplicationContext(),
								Activities.class);
					} else if (id == Utils.GOLFCOURSE) {
						myIntent = new Intent(getApplicationContext(),
								GolfCourse.class);
					} else if (id == Utils.METTING) {
						myIntent = new Intent(getApplicationContext(),
								Meetings.class);
					} else if (id == Utils.LOCATION) {
						myIntent = new Intent(getApplicationContext(),
								Location.class);
					} else if (id == Utils.POOL) {
						myIntent = new Intent(getApplicationContext(),
								Pool.class);
					} else if (id == Utils.SPA) {
						myIntent = new Intent(getApplicationContext(),
								Spa.class);
					} else if (id == Utils.TENNIS) {
						myIntent = new Intent(getApplicationContext(),
								Tennis.class);
					} else if (id == Utils.CALENDAR) {
						myIntent = new Intent(getApplicationContext(),
								Calendar.class);
					} 
					else if (id == Utils.EASTWESTWEBVIEW) {
						myIntent = new Intent(getApplicationContext(),
								EastWestWebView.class);
					}
					// Set before startActivity so that onPause, which runs as this screen leaves,
					// chooses the "_one" slide pair.
					transitionflag = 2 ;
					startActivity(myIntent);
					finish();

				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});

		Home.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Home opens HomePage directly and pushes nothing onto Utils.stack.
				Intent myIntent = new Intent(getApplicationContext(),
						HomePage.class);
				Bundle bundle1 = new Bundle();
				bundle1.putBoolean("SliderFlag", true);
			
				myIntent.putExtras(bundle1);
				transitionflag = 2 ;
				startActivity(myIntent);
				finish();
			}
		});

		AboutUs.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				disableButtons();
				
				AboutUs.setEnabled(false);
				timer.schedule(new FirstAnimation(), 0) ;
				timer.schedule(new Second(new Intent(new Intent(
						getApplicationContext(), AboutUsTest.class))), 300) ;
				
				
			}
		});

		GolfCourse.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				disableButtons();
				
				GolfCourse.setEnabled(false);
				timer.schedule(new FirstAnimation(), 0) ;
				timer.schedule(new Second(new Intent(new Intent(
						getApplicationContext(), GolfCourse.class))), 300) ;
			}
		});

		Dining.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				disableButtons();
				
				Dining.setEnabled(false);
				timer.schedule(new FirstAnimation(), 0) ;
				timer.schedule(new Second(new Intent(new Intent(
						getApplicationContext(), Dinning.class))), 300) ;
			}
		});

		GuestRoom.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
			}
		});

		Gallery.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				disableButtons();
				
				Gallery.setEnabled(false);
				timer.schedule(new FirstAnimation(), 0) ;
				timer.schedule(new Second(new Intent(new Intent(
						getApplicationContext(), GalleryPage.class))), 300) ;				
			}
		});

		ContactUs.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				disableButtons();
				
				ContactUs.setEnabled(false);
				timer.schedule(new FirstAnimation(), 0) ;
				timer.schedule(new Second(new Intent(new Intent(
						getApplicationContext(), ContactUsTest.class))), 300) ;
			}
		});
		
		callUsBtn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				disableButtons();
				
				callUsBtn.setEnabled(false);
				// Unlike the menu entries it schedules no FirstAnimation, so the panel state is
				// left as it is before the screen opens 300 ms later.
				timer.schedule(new Second(new Intent(new Intent(
						getApplicationContext(), ContactUsTest.class))), 300) ;
			}
		});

		Directions.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				disableButtons();
				
				Directions.setEnabled(false);
				timer.schedule(new FirstAnimation(), 0) ;
				timer.schedule(new Second(new Intent(new Intent(
						getApplicationContext(), Location.class))), 300) ;
			}
		});

		CallUs.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
			}
		});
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
		
		// transitionflag 2 comes from Back or Home. Values 1 and 0 both take the else branch.
		if(transitionflag == 2){
			overridePendingTransition(R.anim.right_slide_in_one, R.anim.right_slide_out_one);
		}
		else{
			overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
		}
		
		// Undoes disableButtons() so the twelve menu buttons work again if this screen is shown
		// after the pause.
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
		calender.setEnabled(true);
		callUsBtn.setEnabled(true);
	}

	
	/**
	 * Called from the Timer thread through FirstAnimation, so the view changes are posted to the
	 * UI thread.
	 */
	public void closeMenu() {

		this.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				
				// Resetting Flag means the handle's next click takes its opening branch again.
				Flag = false ;
				body.setVisibility(View.GONE);
				body.startAnimation(animHide);

				
				// Moves 370 px down over 400 ms and, with fill-after set, keeps its end position
				// once finished.
				transAnimationT2B = new TranslateAnimation(0, 0, 0, 370);
				transAnimationT2B.setDuration(400);
				transAnimationT2B.setFillAfter(true);
				transAnimationT2B.setAnimationListener(new AnimationListener() {
					
					@Override
					public void onAnimationStart(Animation animation) { }
					
					@Override
					public void onAnimationRepeat(Animation animation) { }
					
					@Override
					public void onAnimationEnd(Animation animation) { }
				});
				
			}

		});
	}

	/**
	 * Called from the Timer thread through Second. It runs 300 ms after the click, once
	 * FirstAnimation has had time to start hiding the panel.
	 */
	public void openScreen(final Intent newIntent) {

		this.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				// Back or Home may have finished this screen while the task waited.
				if (isFinishing())
					return;
				// Pushed only when the screen actually changes, so the Back of the opened screen
				// returns here.
				Utils.stack.push(Utils.ACCOMMODATION);
				// Value 1 makes onPause take its default slide pair.
				transitionflag = 1 ;
				startActivity(newIntent);
				// Finishing keeps a single copy of this screen. Coming back goes through
				// Utils.stack and starts a new copy.
				finish();
			}
		});
	}

	/**
	 * Positive amount scrolls down and negative amount scrolls up. It is called from the arrow
	 * threads, so the scroll is posted to the UI thread.
	 */
	public void scroll(final int amount) {

		this.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					
					// ScrollView clamps scrolling to its content, so holding an arrow past either
					// end does nothing more.
					scrollView.scrollBy(0, amount);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});

	}

	@Override
	public void onBackPressed() {
		// The hardware back key goes through the same stack logic as the on-screen Back button.
		Back.performClick();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}

	/**
	 * Disabling all twelve menu buttons during the 300 ms delay stops a second tap from scheduling
	 * another screen. Back, Home, the arrows, the handle and the reservation button stay enabled,
	 * and onPause enables the twelve again.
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
		callUsBtn.setEnabled(false);
	
	}

	/**
	 * Timer task that closes the menu via closeMenu().
	 */
	class FirstAnimation extends TimerTask {
		/**
		 * Runs on the Timer thread; closeMenu() does the work on the UI thread.
		 */
		public void run() {closeMenu() ; }
	}

	/**
	 * Timer task that opens the stored intent via openScreen().
	 */
	class Second extends TimerTask {
		/**
		 * Holds the intent chosen at click time, so each task opens the screen of the button that
		 * scheduled it.
		 */
		Intent myIntent;
		Second(Intent intent){myIntent = intent;}
		public void run() {openScreen(myIntent) ;}
	}
}
