/*
 * Runs a full-screen information screen with a slide-out menu panel, two hold-to-scroll arrows,
 * four underlined links and Back/Home navigation. Each menu button disables itself and queues two
 * tasks on the shared Timer: closeMenu at 0 ms hides the panel, and Second at 300 ms calls
 * openScreen. openScreen pushes Utils.TENNIS onto the shared Utils.stack before it starts the next
 * screen and finishes this one. Back pops that stack to pick the screen to return to.
 * transitionflag records the direction of the last move, and onPause reads it to pick the slide
 * animation.
 */
package veltevik.ton;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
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

public class Tennis  extends Activity{
	 
	 private Button ContactUs;
	 private Button AboutUs;
	 private Button GolfCourse;
	 private Button CallUs;
	 private Button Dining;
	 private Button Gallery;
	 private Button Directions;
	 private Button Back;
	 private Button Home;
	 private Button GuestRoom;
	 private Button Accommodations;
	 private Button Activities;
	 private Button Meetings;
	 private Button calender;
	 /**
	  * The worker threads for the down arrow (thread_one) and the up arrow (thread_two). Each
	  * press creates a new thread, and these fields hold the latest one so a release or the other
	  * arrow can interrupt it.
	  */
	 Thread thread_one=null;   
	 Thread thread_two=null;
	 RelativeLayout body;
	 
	 /**
	  * True from a press on the matching arrow until its release. The other arrow checks it to
	  * decide whether it must interrupt the running thread.
	  */
	 boolean thread_one_flag=false;
	 boolean thread_two_flag=false;
	 /**
	  * Written on the UI thread and read in the scroll threads' loops. It is volatile so that a
	  * release, which sets it to false, reaches a running loop.
	  */
	 volatile boolean flag =false;
	 ScrollView scrollView;
	
	 private Button contactButton;
	 private Button arrow_down;
	 private Button arrow_up;
	 Context context;
	 int id;
	 private Animation animHide;
	 private Animation animShow;
	 private Button handle; 
	 /**
	  * True while the panel in body is shown. Both the handle and closeMenu toggle it.
	  */
	 boolean Flag=false;
	 /**
	  * Starts at 0. openScreen sets it to 1 and Back/Home set it to 2, always before
	  * startActivity, so the onPause that follows sees the new value. Any value other than 2 gives
	  * the forward slide.
	  */
	 int transitionflag=0;
	 TranslateAnimation transAnimationB2T;
	 TranslateAnimation transAnimationT2B;
	
	 Pattern Webmatcher1;
	 Pattern Webmatcher2;
	 Pattern Webmatcher3;
	 Pattern Webmatcher4;
	 
	 TextView crclOne;
	 TextView crclTwo;
	 TextView crclThree;
	 TextView crclFour;
	 TextView crclFive;
	 
	 TextView blueOne;
	 TextView blueTwo;
	 TextView blueThree;
	 TextView blueFour;
	
	 /**
	  * Shared by every menu click and by showWeb, so each click overwrites it. Second keeps its
	  * own reference, taken when the task is scheduled, so a later overwrite does not change a
	  * start that is already queued.
	  */
	 Intent intent;
	 Timer timer;
		 @Override
		protected void onRestart() {
			super.onRestart();
		}
		@Override
	    public void onCreate(Bundle savedInstanceState) 
	    {
	        super.onCreate(savedInstanceState);
	        requestWindowFeature(Window.FEATURE_NO_TITLE);
	        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
	        		WindowManager.LayoutParams.FLAG_FULLSCREEN);
	        setContentView(R.layout.tennis);
	        System.gc();
     		Runtime.getRuntime().gc();
     		context=this;
     		// Runs the delayed panel hide and the delayed activity start off the UI thread.
     		// closeMenu and openScreen post their work back to the UI thread.
     		timer=new Timer();
     		// The panel's pop-up animations, used both by the handle and by closeMenu.
     		animShow = AnimationUtils.loadAnimation( this, R.anim.popup_show);
	    	animHide = AnimationUtils.loadAnimation( this, R.anim.popup_hide);
     		// initilization must run before Listener and before the underlining below, because
     		// both dereference the view fields it fills in.
     		initilization();
    		Listener();
    		
    		// Wraps each link label in a span from 0 to its length with flags 0, so the whole
    		// label is underlined. A 10-character label gets a span over [0,10).
    		String moreInfoString1 = blueOne.getText().toString();
    		SpannableString content1 = new SpannableString(moreInfoString1);
    		content1.setSpan(new UnderlineSpan(), 0, moreInfoString1.length(), 0);
    		blueOne.setText(content1);
    		
    		String moreInfoString2 = blueTwo.getText().toString();
    		SpannableString content2 = new SpannableString(moreInfoString2);
    		content2.setSpan(new UnderlineSpan(), 0, moreInfoString2.length(), 0);
    		blueTwo.setText(content2);
    		
    		String moreInfoString3 = blueThree.getText().toString();
    		SpannableString content3 = new SpannableString(moreInfoString3);
    		content3.setSpan(new UnderlineSpan(), 0, moreInfoString3.length(), 0);
    		blueThree.setText(content3);
    		
    		String moreInfoString4 = blueFour.getText().toString();
    		SpannableString content4 = new SpannableString(moreInfoString4);
    		content4.setSpan(new UnderlineSpan(), 0, moreInfoString4.length(), 0);
    		blueFour.setText(content4);
	  
	    }

		/**
		 * Binds each view field to its layout id. An id missing from R.layout.tennis leaves a null
		 * field, and Listener then throws when it attaches a handler to it.
		 */
		private void initilization() 
		{
	        Back = (Button)	findViewById(R.id.about_us_back);
			Home=(Button)findViewById(R.id.about_us_home);
			Accommodations =(Button)findViewById(R.id.homepage_accomodation);
			Meetings =(Button)findViewById(R.id.homepage_meeting);
			Activities =(Button)findViewById(R.id.homepage_activity);
			AboutUs = (Button)findViewById(R.id.homepage_about_us);
			GolfCourse = (Button)findViewById(R.id.homepage_golf_course);
			Dining = (Button)findViewById(R.id.homepage_dinning);
			GuestRoom = (Button)findViewById(R.id.homepage_guest_room);
			Gallery = (Button)findViewById(R.id.homepage_gallery);
			ContactUs= (Button)findViewById(R.id.homepage_contact_us);
			Directions= (Button)findViewById(R.id.homepage_directions);
			CallUs= (Button)findViewById(R.id.homepage_call_us); 
			contactButton =(Button)findViewById(R.id.contactButton);
			calender = (Button)findViewById(R.id.homepage_calender);
			arrow_down=(Button)findViewById(R.id.arrow_down);
			arrow_up=(Button)findViewById(R.id.arrow_up);
			scrollView = (ScrollView)findViewById(R.id.about_grandover);
						
			crclOne = (TextView)findViewById(R.id.circleOne);
			crclTwo = (TextView)findViewById(R.id.circleTwo);
			crclThree = (TextView)findViewById(R.id.circleThree);
			crclFour = (TextView)findViewById(R.id.circleFour);
			crclFive = (TextView)findViewById(R.id.circleFive);
			
			blueOne=(TextView)findViewById(R.id.blueOne);
			blueTwo=(TextView)findViewById(R.id.blueTwo);
			blueThree=(TextView)findViewById(R.id.blueThree);
			blueFour=(TextView)findViewById(R.id.blueFour);
			handle=(Button)findViewById(R.id.handle);
			// The menu panel that the handle and closeMenu show and hide.
			body=(RelativeLayout)findViewById(R.id.content);
		}
		
		private void Listener() 
		{
			
			handle.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v)
				{
					// Opening hides both scroll arrows and closing shows them again, so the arrows
					// are visible only while the panel is closed. Flag flips on every click.
					if(!Flag)
					{
						arrow_down.setVisibility(View.GONE);
						arrow_up.setVisibility(View.GONE);
						Flag=true;
						body.setVisibility(View.VISIBLE);
						body.startAnimation(animShow);
					
					}
					else if(Flag)
					{
						Flag=false;
						body.setVisibility(View.GONE);
						body.startAnimation(animHide);
						arrow_down.setVisibility(View.VISIBLE);
						arrow_up.setVisibility(View.VISIBLE);
					}
				}
			});
			// Each link calls showWeb with its own fixed address.
			blueOne.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					showWeb("http://www.shopfourseasons.com/");
				}
			});
			blueTwo.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					showWeb("http://www.furniturelandsouth.com/");
				}
			});
			blueThree.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					showWeb("http://www.replacements.com/index.htm");
				}
			});
			blueFour.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					showWeb("http://www.villageatnorthelm.com/maps.htm");
				}
			});
			calender.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// The button stays disabled until onPause turns it back on, so a second tap
					// cannot queue a second pair of tasks. The panel hide runs at 0 ms and the new
					// screen opens 300 ms later.
					calender.setEnabled(false);
					timer.schedule(new FirstAnimation(), 0);
					// The outer constructor copies the inner Intent, so the result targets the
					// same class.
					intent=new Intent(new Intent(getApplicationContext(), Calendar.class));
					timer.schedule(new Second(intent), 300);
					
				}
			});
			contactButton.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// ACTION_DIAL opens the dialer with the number filled in and does not place
					// the call.
					Intent intent = new Intent(Intent.ACTION_DIAL);
				    intent.setData(Uri.parse("tel:"+"(555) 555-0100"));
				    startActivity(intent);
				}
			});
			arrow_down.setOnTouchListener(new OnTouchListener() {
				
				@Override
				public boolean onTouch(View v, MotionEvent event) 
				{
					// A new thread is created on every press. Returning false lets the Button's
					// own touch handling run as well. Because a Button is clickable it takes
					// ACTION_DOWN, so the later ACTION_UP or ACTION_CANCEL still reaches this
					// listener.
					if(event.getAction()==MotionEvent.ACTION_DOWN)
					{
						flag=true;
						// scrolls down while the arrow is held
						thread_one=new Thread(){
	                        public void run(){
	                        	
	                                while(flag){
	                                        try {
	                                                // The thread sleeps before each step, so the first
	                                                // step comes 200 ms after the press. Holding for 1 s
	                                                // gives 5 steps, or 100 px.
	                                                sleep(200);
	                                                scroll(20);
	                                        } catch (InterruptedException e) {
	                                                // An interrupt during the sleep ends the thread at
	                                                // once. An interrupt that arrives during scroll()
	                                                // makes the next sleep throw right away.
	                                                e.printStackTrace();
	                                                return;
	                                        }
	                                }
	                        }
						};
						// Interrupting ends the other thread, though the shared flag is true.
						if(thread_two_flag)
	                   	 thread_two.interrupt();
						thread_one.start();
						thread_one_flag=true;
					}
					else if(event.getAction()==MotionEvent.ACTION_UP || event.getAction()==MotionEvent.ACTION_CANCEL)
					{
						// flag is cleared first, then the thread is interrupted so it leaves its
						// sleep now instead of after up to 200 ms.
						flag=false;
						thread_one.interrupt();
						thread_one_flag=false;
					}
					return false;
				}
			});
			
			// Mirrors arrow_down, with a step of -20 that scrolls toward the top.
			arrow_up.setOnTouchListener(new OnTouchListener() {
				
				@Override
				public boolean onTouch(View v, MotionEvent event) 
				{
					if(event.getAction()==MotionEvent.ACTION_DOWN)
					{
							flag=true;
							// scrolls up while the arrow is held
							thread_two=new Thread(){
		                        public void run(){
		                        	
		                                while(flag){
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
		                    // As on the down arrow, the other thread is stopped before this one
		                    // starts, so at most the newest arrow thread keeps stepping.
		                    if(thread_one_flag)
		                    	thread_one.interrupt();
		                    thread_two.start();
		                    thread_two_flag=true;
					}
					
					else if(event.getAction()==MotionEvent.ACTION_UP || event.getAction()==MotionEvent.ACTION_CANCEL)
					{
						flag=false;
						thread_two_flag=false;
						thread_two.interrupt();
					}
					return false;
				}
			});
			
			Accommodations.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					Accommodations .setEnabled(false);
					// Same sequence as calender: disable, hide the panel at 0 ms, open the screen
					// at 300 ms.
					timer.schedule(new FirstAnimation(), 0);
					intent=new Intent(new Intent(getApplicationContext(), Accommodations.class));
					timer.schedule(new Second(intent), 300);
				}
			});
			
			Meetings.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					Meetings.setEnabled(false);
					// Same sequence as calender, here for the Meetings screen.
					timer.schedule(new FirstAnimation(), 0);
					intent=new Intent(new Intent(getApplicationContext(), Meetings.class));
					timer.schedule(new Second(intent), 300);
				}
			});
			Activities.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					Activities .setEnabled(false);
					// Same sequence as calender, here for the Activities screen.
					timer.schedule(new FirstAnimation(), 0);
					intent=new Intent(new Intent(getApplicationContext(), Activities.class));
					timer.schedule(new Second(intent), 300);
				}
			});
			AboutUs.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					AboutUs .setEnabled(false);
					// Same sequence, here opening AboutUsTest.
					timer.schedule(new FirstAnimation(), 0);
					intent=new Intent(new Intent(getApplicationContext(), AboutUsTest.class));
					timer.schedule(new Second(intent), 300);
				}
			});
			
			GolfCourse.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) 
				{
					GolfCourse .setEnabled(false);
					// Same sequence, here opening GolfCourse.
					timer.schedule(new FirstAnimation(), 0);
					intent=new Intent(new Intent(getApplicationContext(), GolfCourse.class));
					timer.schedule(new Second(intent), 300);

				}
			});
			
			Dining.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) 
				{
					Dining .setEnabled(false);
					// Same sequence, here opening Dinning.
					timer.schedule(new FirstAnimation(), 0);
					intent=new Intent(new Intent(getApplicationContext(), Dinning.class));
					timer.schedule(new Second(intent), 300);

				}
			});
			
			GuestRoom.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					GuestRoom .setEnabled(false);
					// Same sequence, here opening GuestRooms.
					timer.schedule(new FirstAnimation(), 0);
					intent=new Intent(new Intent(getApplicationContext(), GuestRooms.class));
					timer.schedule(new Second(intent), 300);

			
				}
			});
			
			Gallery.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Gallery .setEnabled(false);
					// Same sequence, here opening GalleryPage.
					timer.schedule(new FirstAnimation(), 0);
					intent=new Intent(new Intent(getApplicationContext(), GalleryPage.class));
					timer.schedule(new Second(intent), 300);

				}
			});
			
			ContactUs.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					ContactUs .setEnabled(false);
					// Same sequence, here opening ContactUsTest.
					timer.schedule(new FirstAnimation(), 0);
					intent=new Intent(new Intent(getApplicationContext(), ContactUsTest.class));
					timer.schedule(new Second(intent), 300);

				}
			});
			
			Directions.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Directions .setEnabled(false);
					// Same sequence, here opening Location.
					timer.schedule(new FirstAnimation(), 0);
					intent=new Intent(new Intent(getApplicationContext(), Location.class));
					timer.schedule(new Second(intent), 300);

				}
			});
			
			CallUs.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) 
				{
				}
			});
		
			Back.setOnClickListener(new OnClickListener() {
			    
			    @Override
			    public void onClick(View v) 
			    {
			    	
			    	Intent intent = null;
			    	try 
			    	{
			    		// Takes the id that the previous screen pushed before it opened this one,
			    		// so the ids leave the stack in reverse order of visiting. On an empty
			    		// stack, pop throws and the catch only prints it, so nothing happens and
			    		// the screen stays.
			    		id = Utils.stack.pop();
			    		if (id == Utils.HOME_PAGE) 
			    		{
			    			// HomePage receives SliderFlag=true, the same extra the Home button
			    			// sends.
			    			Bundle b = new Bundle();
			    			b.putBoolean("SliderFlag", true);
			    			intent = new Intent(getApplicationContext(),
			    			HomePage.class);
			    			intent.putExtras(b);
			    		
			    		}
			    		
			    		else if (id == Utils.CONTACT_US)
			    			intent = new Intent(getApplicationContext(), ContactUsTest.class);

			    		else if (id == Utils.ACCOMMODATION)
			    			intent = new Intent(getApplicationContext(), Accommodations.class);

			    		else if (id == Utils.DINNING)
			    			intent = new Intent(getApplicationContext(), Dinning.class);

			    		else if (id == Utils.MAP)
			    			intent = new Intent(getApplicationContext(), MyMapActivity.class);

			    		else if (id == Utils.GALLERY)
			    			intent = new Intent(getApplicationContext(), GalleryPage.class);

			    		else if (id == Utils.DINNING_CHILD_VIEW)
			    			intent = new Intent(getApplicationContext(), DinningChildView.class);

			    		else if (id == Utils.ACTIVITY)
			    			intent = new Intent(getApplicationContext(), Activities.class);

			    		else if (id == Utils.GOLFCOURSE)
			    			intent = new Intent(getApplicationContext(), GolfCourse.class);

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

			    		// Set before startActivity so that the onPause which follows uses the
			    		// backward slide.
			    		transitionflag = 2;
			    		startActivity(intent);
			    			// This screen is finished instead of being left below the new one, so
			    			// returning relies on Utils.stack and not on the task's own back
			    			// stack.
			    			finish();
			    	} 
			    	catch (Exception e) 
			    	{
			    		e.printStackTrace();
			    	}
			    }
			});
			
			Home.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) 
				{
					// Home leaves Utils.stack unchanged and, like Back, sends SliderFlag=true.
					Intent	intent = new Intent(getApplicationContext(), HomePage.class);
						Bundle b = new Bundle();
					    b.putBoolean("SliderFlag", true);
						intent.putExtras(b);
					
					// Set before startActivity for the same reason as in Back.
					transitionflag=2;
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
		protected void onPause() 
		{
			super.onPause();
			// 2 marks a backward navigation, which slides the other way
			if(transitionflag==2)
			overridePendingTransition(R.anim.right_slide_in_one, R.anim.right_slide_out_one);
			else
				overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
			// Undoes the setEnabled(false) that each menu click applied, so the buttons work again
			// when this screen is shown next.
			AboutUs .setEnabled(true);
			Dining .setEnabled(true);
			GuestRoom .setEnabled(true);
			Gallery .setEnabled(true);
			ContactUs .setEnabled(true);
			Directions .setEnabled(true);
			GolfCourse.setEnabled(true);
			Accommodations .setEnabled(true);
			Activities.setEnabled(true);
			Meetings.setEnabled(true);
			calender.setEnabled(true);
		} 
	
		/**
		 * Runs on the Timer thread, so it only forwards to closeMenu, which switches to the UI
		 * thread.
		 */
		class FirstAnimation extends TimerTask
		{

			@Override
			public void run() 
			{
				closeMenu();
			}
			
		}
		/**
		 * Runs on the Timer thread 300 ms after a menu click and hands the Intent it stored at
		 * scheduling time to openScreen.
		 */
		class Second extends TimerTask
		{
			Intent myIntent;
			Second(Intent intent)
			{
				myIntent=intent;
			}

			@Override
			public void run() 
			{
				openScreen(myIntent);
			}
			
		}
		/**
		 * Called from the Timer thread, so the panel changes are posted to the UI thread.
		 * Resetting Flag makes the next handle click open the panel again.
		 */
		public void closeMenu()
		{
			runOnUiThread(new Runnable() {
				
				@Override
				public void run() 
				{
					Flag=false;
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
		 * Posted to the UI thread because it is called from the Timer thread.
		 */
		public void openScreen(final Intent i)
		{
			runOnUiThread(new Runnable() {
				
				@Override
				public void run(){
					// Back or Home may have finished this screen while the task waited.
					if (isFinishing())
						return;
					// The push happens before startActivity, so the new screen's Back can pop
					// TENNIS and return here.
					Utils.stack.push(Utils.TENNIS);
					transitionflag=1;
					startActivity(i);
					finish();
				}
			});
		}
		/**
		 * Called from the arrow threads. The step is posted because views may only be changed on
		 * the UI thread. ScrollView clamps the position, so holding an arrow past either end
		 * leaves the view at that edge.
		 */
		public void scroll(final int i)
		{
			runOnUiThread(new Runnable() {
				
				@Override
				public void run() {
					try 
					{
						scrollView.scrollBy(0, i);
					} 
					catch (Exception e)
					{
						e.printStackTrace();
					}
				}
			});
		}
		@Override
	    public void onBackPressed()
	    {
	          // Sends the system back key through Back's handler, so both use Utils.stack.
	          Back.performClick();
	    }
		
		/**
		 * When no active network is found, it shows an alert and stays on this screen. Otherwise
		 * it opens DinningChildView with the address under the key "DiningChild", pushes TENNIS so
		 * Back returns here, and finishes.
		 */
		private void showWeb(String Url) 
		{
			if (!isNetworkAvailable()) {
				AlertDialog.Builder bldg = new AlertDialog.Builder(context);
				bldg.setIcon(android.R.drawable.ic_dialog_alert);
				bldg.setTitle("Alert");
				bldg.setMessage("Internet connection not available");
				bldg.setPositiveButton("Ok", null);
				bldg.show();
				return;
			}
			intent = new Intent(getApplicationContext(), DinningChildView.class);
			Bundle b = new Bundle();
			b.putString("DiningChild", Url);
			intent.putExtras(b);
			startActivity(intent);
			Utils.stack.push(Utils.TENNIS);
			finish();	
		}
		
		private boolean isNetworkAvailable() 
		{
			ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
			// Returns true whenever the system reports an active network entry.
			return activeNetworkInfo != null;
		}
}
