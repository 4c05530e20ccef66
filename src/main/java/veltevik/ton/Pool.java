/*
 * Shows a full-screen information page with seven underlined link texts, a slide-out panel opened
 * by a handle, arrow buttons that scroll the text while held, and menu buttons that lead to other
 * screens. A menu tap disables the menu. A shared Timer then runs a close-panel task at once and a
 * launch task 300 ms later, and both post their view work to the UI thread. The launch pushes this
 * screen's id onto Utils.stack, and Back later pops that stack to pick the previous screen.
 * transitionflag tells onPause which slide animation to use, and the arrow threads share the
 * volatile flag.
 */
package veltevik.ton;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Pattern;

public class Pool extends Activity {
	
	/**
	 * Navigation and control buttons bound in initilization. disableButtons turns most of them off
	 * together and onPause turns them back on. Back, Home, CallUs and the two arrows are left out
	 * of both lists.
	 */
	private Button AboutUs, Dining, GuestRoom, Gallery, ContactUs,
	Directions, CallUs, GolfCourse,Back,Home,Accommodations,Meetings,Activities,calender,arrow_up,arrow_down;
	/**
	 * Show and hide animations for the panel body, loaded once in onCreate and reused on every
	 * toggle.
	 */
	private Animation animShow, animHide;
	Pattern Webmatcher1,Webmatcher2,Webmatcher3,Webmatcher4,Webmatcher5,Webmatcher6,Webmatcher7;
	Context context;
	RelativeLayout body;
	private Button handle;
	TextView crclOne,crclTwo,crclThree,crclFour,crclFive;	
	TextView blueOne,blueTwo,blueThree,blueFour,blueFive,blueSix,blueSeven;
	ScrollView scrollView;
	int id;
	Intent intent ;
	/**
	 * One Timer per screen. Its single background thread runs FirstAnimation and then Second in
	 * the order they are due, and onDestroy cancels it.
	 */
	Timer timer;
	/**
	 * Scroll threads for the down and up arrows. Each press makes a new thread, so these fields
	 * hold only the latest one.
	 */
	Thread thread_one = null, thread_two = null;
	/**
	 * These are written on the UI thread and read by the scroll threads, which is why they are
	 * volatile. flag keeps whichever scroll loop is running going. The other two record whether
	 * that arrow's thread was started and not yet released.
	 */
	volatile boolean thread_one_flag = false, thread_two_flag = false, flag = false;
	/**
	 * Chooses the exit animation in onPause. Back and Home set 2; any other value (0 at start, 1
	 * after openScreen) gives the default slide.
	 */
	int transitionflag = 0;
		/**
		 * True while the panel body is shown. The handle toggles it and closeMenu clears it.
		 */
		boolean Flag = false;
		TranslateAnimation transAnimationT2B;
		TranslateAnimation transAnimationB2T;
		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			// The no-title feature has to be requested before setContentView adds content, or the
			// window throws.
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			 getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
					 WindowManager.LayoutParams.FLAG_FULLSCREEN);
			
			setContentView(R.layout.pool);
			System.gc();
			Runtime.getRuntime().gc();
			context = this;
			// Each instance gets its own Timer. When onDestroy cancels it, tasks that have not yet
			// started are dropped.
			timer = new Timer();
			animShow = AnimationUtils.loadAnimation(this, R.anim.popup_show);
			animHide = AnimationUtils.loadAnimation(this, R.anim.popup_hide);
			
			
			// Views must be looked up first, because Listener and the underline steps below
			// dereference them.
			initilization();
			Listener();
			// Each link text is rewrapped with an UnderlineSpan over its whole length. For
			// example, a 12-character text gets a span from 0 to 12, and an empty text gets a
			// zero-length span.
			String moreInfoStringOne = blueOne.getText().toString();
			SpannableString contentOne = new SpannableString(moreInfoStringOne);
			contentOne.setSpan(new UnderlineSpan(),0,moreInfoStringOne.length(),0);
			blueOne.setText(contentOne);
			
			String moreInfoStringTwo = blueTwo.getText().toString();
			SpannableString contentTwo = new SpannableString(moreInfoStringTwo);
			contentTwo.setSpan(new UnderlineSpan(),0,moreInfoStringTwo.length(),0);
			blueTwo.setText(contentTwo);
			
			String moreInfoStringThree = blueThree.getText().toString();
			SpannableString contentThree = new SpannableString(moreInfoStringThree);
			contentThree.setSpan(new UnderlineSpan(),0,moreInfoStringThree.length(),0);
			blueThree.setText(contentThree);
			
			String moreInfoStringFour = blueFour.getText().toString();
			SpannableString contentFour = new SpannableString(moreInfoStringFour);
			contentFour.setSpan(new UnderlineSpan(),0,moreInfoStringFour.length(),0);
			blueFour.setText(contentFour);
			
			String moreInfoStringFive = blueFive.getText().toString();
			SpannableString contentFive = new SpannableString(moreInfoStringFive);
			contentFive.setSpan(new UnderlineSpan(),0,moreInfoStringFive.length(),0);
			blueFive.setText(contentFive);
			
			String moreInfoStringSix = blueSix.getText().toString();
			SpannableString contentSix = new SpannableString(moreInfoStringSix);
			contentSix.setSpan(new UnderlineSpan(),0,moreInfoStringSix.length(),0);
			blueSix.setText(contentSix);
			
			String moreInfoStringSeven = blueSeven.getText().toString();
			SpannableString contentSeven = new SpannableString(moreInfoStringSeven);
			contentSeven.setSpan(new UnderlineSpan(),0,moreInfoStringSeven.length(),0);
			blueSeven.setText(contentSeven);
			
		}
		
		/**
		 * Binds each field to its view in the pool layout. An id missing from that layout leaves
		 * the field null, and its first use fails.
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
			calender = (Button) findViewById(R.id.homepage_calender);
			arrow_down = (Button) findViewById(R.id.arrow_down);
			arrow_up = (Button) findViewById(R.id.arrow_up);
			scrollView = (ScrollView) findViewById(R.id.about_grandover);
			crclOne = (TextView) findViewById(R.id.circleOne);
			crclTwo = (TextView) findViewById(R.id.circleTwo);
			crclThree = (TextView) findViewById(R.id.circleThree);
			crclFour = (TextView) findViewById(R.id.circleFour);
			crclFive = (TextView) findViewById(R.id.circleFive);
			blueOne = (TextView) findViewById(R.id.blueOne);
			blueTwo = (TextView) findViewById(R.id.blueTwo);
			blueThree = (TextView) findViewById(R.id.blueThree);
			blueFour = (TextView) findViewById(R.id.blueFour);
			blueFive = (TextView) findViewById(R.id.blueFive);
			blueSix = (TextView) findViewById(R.id.blueSix);
			blueSeven = (TextView) findViewById(R.id.blueSeven);
			handle = (Button) findViewById(R.id.handle);
			body = (RelativeLayout) findViewById(R.id.content);	
		}
		private void Listener() {
			
			/********************handle button********************/

			handle.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					
				// The first tap hides both arrows and slides the panel in. The next tap reverses
				// this and brings the arrows back, so this toggle never shows the arrows and the
				// panel together.
				if(!Flag)
				{
				arrow_down.setVisibility(View.GONE);
				arrow_up.setVisibility(View.GONE);
				Flag = true;
				body.setVisibility(View.VISIBLE);
				body.startAnimation(animShow);
				}
				else if(Flag)
				{
				Flag = false;
				body.setVisibility(View.GONE);
				body.startAnimation(animHide);
				
				arrow_down.setVisibility(View.VISIBLE);
				arrow_up.setVisibility(View.VISIBLE);
				}
				}
			});
			// Each link text opens its page through showWeb, which checks for a network before
			// leaving this screen.
			blueOne.setOnClickListener(new Button.OnClickListener() {
				@Override
				public void onClick(View v) {
				showWeb("http://www.nczoo.org");
					
				}
			});
			blueTwo.setOnClickListener(new Button.OnClickListener() {
				@Override
				public void onClick(View v) {
				showWeb("http://www.sitinmovement.org/");
					
				}
			});
			blueThree.setOnClickListener(new Button.OnClickListener() {
				@Override
				public void onClick(View v) {
				showWeb("http://www.greensborocoliseum.com/");
					
				}
			});
			blueFour.setOnClickListener(new Button.OnClickListener() {
				@Override
				public void onClick(View v) {
				showWeb("http://www.oldsalem.org/");
					
				}
			});
			blueFive.setOnClickListener(new Button.OnClickListener() {
				@Override
				public void onClick(View v) {
				showWeb("http://www.acchallofchampions.net/");
					
				}
			});
			blueSix.setOnClickListener(new Button.OnClickListener() {
				@Override
				public void onClick(View v) {
				showWeb("http://www.nps.gov/guco/index.htm");
					
				}
			});
			blueSix.setOnClickListener(new Button.OnClickListener() {
				@Override
				public void onClick(View v) {
				showWeb("http://www.nps.gov/guco/index.htm");
					
				}
			});
			blueSeven.setOnClickListener(new Button.OnClickListener() {
				@Override
				public void onClick(View v) {
				showWeb("http://www.milb.com/index.jsp?sid=t477");
					
				}
			});
			calender.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// The whole menu is disabled at once, so a second tap cannot queue another
					// launch during the 300 ms before Second runs.
					disableButtons();
					calender.setEnabled(false);
					// FirstAnimation closes the panel immediately. Second opens Calendar 300 ms
					// later. Both run on the Timer thread and hand their work to the UI thread.
					timer.schedule(new FirstAnimation(), 0);
					timer.schedule(new Second(new Intent(new Intent(getApplicationContext(), Calendar.class))), 300);
				}
			});
			// Holding the arrow keeps scrolling the text down until release
			arrow_down.setOnTouchListener(new View.OnTouchListener()
				{
		             
		            public boolean onTouch(View v,MotionEvent event) 
		            {
		            	// A press starts a thread that posts a 20-pixel scroll down every 200 ms.
		            	// Holding for one second therefore moves the text about 100 pixels.
		            	if (event.getAction() == MotionEvent.ACTION_DOWN)
		            	{
		            		flag = true;
	            		thread_one = new Thread()
	            		{
	            			
	            			public void run()
	            			{
	            				while(flag)
	            				{
	            					try
	            					{
	            						sleep(200);
	            						scroll(20);
	            					}
	            					catch(InterruptedException e)
	            					{
	            						e.printStackTrace();
	            						return;
	            					}
	            				}
	            			}
	            		};
	            		// Both loops read the same flag, so setting it true cannot stop the up
	            		// arrow's loop. Interrupting that thread makes its sleep throw, and the
	            		// loop returns.
	            		if(thread_two_flag==true)
	            		{
	            			thread_two.interrupt();
	            		}
	            		
	            		thread_one.start();
	            		thread_one_flag = true;		
		            	}
		            	else if(event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL)
		            	{
		            		flag = false;
		            		thread_one.interrupt();
		            		thread_one_flag = false;
		            	}

		                // Returning false lets the Button's own touch handling see each event too.
		                return false;
		            }
		        });
	
			arrow_up.setOnTouchListener(new View.OnTouchListener()
			{
				 
	            public boolean onTouch(View v,MotionEvent event)
	            {
	            	
	            	
	            	// Mirrors the down arrow. It scrolls by -20 pixels every 200 ms and interrupts
	            	// the down arrow's thread if that one is marked running.
	            	if (event.getAction() == MotionEvent.ACTION_DOWN)
	            	{
	            		flag = true;
            		thread_two = new Thread()
            		{
            			
            			public void run()
            			{
            				while(flag)
            				{
            					try
            					{
            						sleep(200);
            						scroll(-20);
            					}
            					catch(InterruptedException e)
            					{
            						e.printStackTrace();
            						return;
            					}
            				}
            			}
            		};
            		
            		if(thread_one_flag==true)
            		{
            			thread_one.interrupt();
            		}
            		thread_two.start();
            		thread_two_flag = true;	
	            	}
	            	else if(event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL)
	            	{
	            		flag = false;
	            		thread_two_flag = false;
	            		thread_two.interrupt();
	            	}

	                return false;
	            }
	        });
			
			// Every menu button below follows the calendar pattern. It disables the menu, closes
			// the panel now and opens its target screen 300 ms later.
			Accommodations.setOnClickListener(new Button.OnClickListener() {
				@Override
				public void onClick(View v) {
					disableButtons();
					Accommodations.setEnabled(false);
					
					
					timer.schedule(new FirstAnimation(), 0);
					timer.schedule(new Second(new Intent(new Intent(getApplicationContext(), Accommodations.class))), 300);
				}
			});
			Meetings.setOnClickListener(new Button.OnClickListener() {
				@Override
				public void onClick(View v) {
					disableButtons();
					Activities.setEnabled(false);
					
					
					timer.schedule(new FirstAnimation(), 0);
					timer.schedule(new Second(new Intent(new Intent(getApplicationContext(), Meetings.class))), 300);
				}
			});
			Activities.setOnClickListener(new Button.OnClickListener() {
				@Override
				public void onClick(View v) {
					disableButtons();
					Activities.setEnabled(false);
					
					
					timer.schedule(new FirstAnimation(), 0);
					timer.schedule(new Second(new Intent(new Intent(getApplicationContext(), Activities.class))), 300);
				}
			});
			AboutUs.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					disableButtons();
					AboutUs.setEnabled(false);
					
					
					timer.schedule(new FirstAnimation(), 0);
					timer.schedule(new Second(new Intent(new Intent(getApplicationContext(), AboutUsTest.class))), 300);
				}
			});
			
			GolfCourse.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					disableButtons();
					GolfCourse.setEnabled(false);
					
					
					timer.schedule(new FirstAnimation(), 0);
					timer.schedule(new Second(new Intent(new Intent(getApplicationContext(), GolfCourse.class))), 300);
				}
			});
			Dining.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					disableButtons();
					Dining.setEnabled(false);
					
					
					timer.schedule(new FirstAnimation(), 0);
					timer.schedule(new Second(new Intent(new Intent(getApplicationContext(), Dinning.class))), 300);
					
				}
			});
			GuestRoom.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					disableButtons();
					GuestRoom.setEnabled(false);
					
					
					timer.schedule(new FirstAnimation(), 0);
					timer.schedule(new Second(new Intent(new Intent(getApplicationContext(), GuestRooms.class))), 300);
					
				}
			});
			Gallery.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					disableButtons();
					Gallery.setEnabled(false);
					
					timer.schedule(new FirstAnimation(), 0);
					timer.schedule(new Second(new Intent(new Intent(getApplicationContext(), GalleryPage.class))), 300);
				}
			});
			ContactUs.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					disableButtons();
					ContactUs.setEnabled(false);
					
					
					timer.schedule(new FirstAnimation(), 0);
					timer.schedule(new Second(new Intent(new Intent(getApplicationContext(), ContactUsTest.class))), 300);
					
				}
			});
			Directions.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					disableButtons();
					Directions.setEnabled(false);
					
					
					timer.schedule(new FirstAnimation(), 0);
					timer.schedule(new Second(new Intent(new Intent(getApplicationContext(), Location.class))), 300);
				}
			});
			CallUs.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					
				}
			});
			// Returns to the screen whose id is on top of the navigation stack
			Back.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent next = null;
					try {
						// The popped id is matched against the Utils constants. For example, POOL
						// relaunches this same screen, and HOME_PAGE adds SliderFlag true just as
						// Home does.
						id = Utils.stack.pop();
						{
							if (id == Utils.HOME_PAGE) {
								Bundle bundle = new Bundle();
								bundle.putBoolean("SliderFlag", true);
								next = new Intent(getApplicationContext(),
										HomePage.class);
								next.putExtras(bundle);
							} else if (id == Utils.CONTACT_US)
								next = new Intent(getApplicationContext(),
										ContactUsTest.class);
							else if (id == Utils.ACCOMMODATION)
								next = new Intent(getApplicationContext(),
										Accommodations.class);
							else if (id == Utils.DINNING)
								next = new Intent(getApplicationContext(),
										Dinning.class);
							else if (id == Utils.MAP)
								next = new Intent(getApplicationContext(),
										MyMapActivity.class);
							else if (id == Utils.GALLERY)
								next = new Intent(getApplicationContext(),
										GalleryPage.class);
							else if (id == Utils.DINNING_CHILD_VIEW)
								next = new Intent(getApplicationContext(),
										DinningChildView.class);
							else if (id == Utils.ACTIVITY)
								next = new Intent(getApplicationContext(),
										Activities.class);
							else if (id == Utils.GOLFCOURSE)
								next = new Intent(getApplicationContext(),
										GolfCourse.class);
							else if (id == Utils.LOCATION)
								next = new Intent(getApplicationContext(),
										Location.class);
							else if (id == Utils.POOL)
								next = new Intent(getApplicationContext(),
										Pool.class);
							else if (id == Utils.SPA)
								next = new Intent(getApplicationContext(),
										Spa.class);
							else if (id == Utils.TENNIS)
								next = new Intent(getApplicationContext(),
										Tennis.class);
							else if (id == Utils.CALENDAR)
								next = new Intent(getApplicationContext(),
										Calendar.class);
							else if (id == Utils.EASTWESTWEBVIEW)
								next = new Intent(getApplicationContext(),
										EastWestWebView.class);
						}
						// Value 2 makes onPause use the right_slide_*_one pair for this exit.
						transitionflag = 2;
						startActivity(next);
						finish();
						
					} catch (Exception exe) {
						// If the pop or the launch throws, the exception is printed. finish is
						// then never reached, so this screen stays open.
						exe.printStackTrace();
					}
				}
			});
			Home.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Home leaves Utils.stack untouched. It opens HomePage with SliderFlag true
					// and uses the same exit animation as Back.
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
		@Override
		protected void onDestroy() {
			super.onDestroy();
			// Ends the Timer's thread, which would otherwise outlive this screen.
			timer.cancel();
		}

		@Override
		protected void onPause() {
			super.onPause();
			
			// onPause follows startActivity and finish on each launch path shown here, so the
			// chosen pair animates that switch.
			if(transitionflag == 2) overridePendingTransition(R.anim.right_slide_in_one,
					R.anim.right_slide_out_one);
			else
				overridePendingTransition(R.anim.right_slide_in,
					R.anim.right_slide_out);
			
			// Re-enables the same eleven buttons that disableButtons turns off. This makes the
			// menu usable again if the screen comes back without having been finished.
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
		}
		
		/**
		 * This task runs on the Timer's background thread, so closeMenu hands its view work to the
		 * UI thread.
		 */
		class FirstAnimation extends TimerTask
		{
			
			@Override
			public void run() {
				
				closeMenu();
			}
		}
		/**
		 * A TimerTask that carries the target Intent to openScreen. It is due 300 ms after
		 * FirstAnimation on the same Timer thread, so it runs after it.
		 */
		class Second extends TimerTask
		{
			Intent myIntent;

			Second(Intent in)
			{
				myIntent = in;
			}
			@Override
			public void run() {
				openScreen(myIntent);
			}
		}
		public void closeMenu()
		{
			// Views may only be changed on the UI thread, so the work is posted there. Clearing
			// Flag means the next handle tap shows the panel again.
			runOnUiThread(new Runnable() {
				
				@Override
				public void run() {
					Flag = false;
					// 8 is the value of View.GONE.
					body.setVisibility(8);
					body.startAnimation(animHide);
					// Prepares a 400 ms translate that moves 370 pixels down and keeps its end
					// position through fillAfter. All of its listener callbacks are empty.
					transAnimationT2B = new TranslateAnimation(0,0,0,370);
					transAnimationT2B.setDuration(400);
					transAnimationT2B.setFillAfter(true);
					transAnimationT2B.setAnimationListener(new Animation.AnimationListener()
					{

						@Override
						public void onAnimationEnd(Animation animation) {
						}

						@Override
						public void onAnimationRepeat(Animation animation) {
							
						}

						@Override
						public void onAnimationStart(Animation animation) {
							
						}
						
					});
				}
			});
		}
		
		public void openScreen(final Intent newIntent)
		{
			runOnUiThread(new Runnable() {
				
				@Override
				public void run() {
					// Back or Home may have finished this screen while the task waited.
					if (isFinishing())
						return;
					 // Pushing POOL lets Back on the next screen return here. It happens only when
					 // the launch goes ahead, and value 1 selects the default exit animation.
					 Utils.stack.push(Utils.POOL);
					transitionflag = 1;
					 startActivity(newIntent);
					 finish();
				}
			});
		}
		public void scroll(final int amount)
		{
			// Called from the arrow threads. Positive amounts scroll down and negative amounts
			// scroll up. ScrollView clamps to its content, so holding an arrow at either end has
			// no effect.
			runOnUiThread(new Runnable() {
				
				@Override
				public void run() {
					try
					{
							scrollView.scrollBy(0,amount);
					}
					catch(Exception e)
					{
						e.printStackTrace();
					}
				}
			});
		}
		
		@Override
		public void onBackPressed() {
			// The hardware back key reuses the Back button's click, so it follows the same
			// Utils.stack route instead of simply finishing.
			Back.performClick();
		}
		
		@Override
		protected void onRestart() {
			super.onRestart();
		}
		
		
		/**
		 * These are the same eleven buttons that onPause re-enables, so both lists must change
		 * together when a menu entry is added or removed.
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
		
		private void showWeb(String url) {
			// With no active network, an alert is shown and this screen stays open. Otherwise the
			// address goes to DinningChildView under the key DiningChild, POOL is pushed so Back
			// there returns here, and this screen finishes with transitionflag unchanged.
			if (isNetworkAvailable() == false) {
									
				AlertDialog.Builder builder = new AlertDialog.Builder(context);
				builder.setIcon(android.R.drawable.ic_dialog_alert);
				builder.setTitle("Alert");
				builder.setMessage("Internet connection not available");
				builder.setPositiveButton("OK", null);
				builder.show();
										
			} else {
				String Url = url;
				Intent intent = new Intent(getApplicationContext(), DinningChildView.class);
				Bundle bundle = new Bundle();
				bundle.putString("DiningChild", Url);
				intent.putExtras(bundle);
				startActivity(intent);
				Utils.stack.push(Utils.POOL);
				finish();
			}
		}
		private boolean isNetworkAvailable()

		{
		// The network counts as available whenever an active network exists, whatever its
		// connection state. getActiveNetworkInfo needs the network-state permission.
		ConnectivityManager connectivityManager= (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		return activeNetworkInfo != null;

		}	}
