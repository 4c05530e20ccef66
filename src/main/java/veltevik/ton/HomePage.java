/*
 * Shows a full-screen home menu whose body panel is shown and hidden by a handle button, and
 * slides it in at launch when the starting Intent carries SliderFlag set to true. Tapping a menu
 * entry disables every entry and schedules two tasks on one shared Timer. The first task hides the
 * panel right away. The second, 300 ms later, pushes HOME_PAGE onto Utils.stack, starts the target
 * screen and finishes this one. Both tasks pass their work to the UI thread, Flag records whether
 * the panel is shown, and onPause turns the entries back on.
 */
package veltevik.ton;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.RelativeLayout;

import java.util.Stack;
import java.util.Timer;
import java.util.TimerTask;

public class HomePage extends Activity 
{
	private Button CallUs;
	private Button Directions;
	private Button ContactUs;
	private Button Gallery;
	private Button GuestRoom;
	private Button Dining;
	private Button GolfCourse;
	private Button AboutUs;
	private Button Activities;
	private Button Meetings;
	private Button Accommodations;
	private Button handle;
	private Animation  animShow;
	private Animation    animHide;
	RelativeLayout body;
	int counter=0;
	/**
	 * True while the body panel counts as shown; the handle click, the launch slide-in and
	 * closeMenu all change it, so it must stay in step with body's visibility.
	 */
	boolean Flag=false;
	
	/**
	 * transAnimationB2T is built once in onCreate, while transAnimationT2B is built again on every
	 * closeMenu call.
	 */
	TranslateAnimation transAnimationB2T,transAnimationT2B;
	
	Context context;
	
	/**
	 * One Timer serves every menu tap; it runs its tasks one at a time on a single background
	 * thread, in order of their scheduled time, and onDestroy cancels it.
	 */
	Timer  timer;
	
	
	 @Override
	    public void onCreate(Bundle savedInstanceState) 
	    {
		 
	        super.onCreate(savedInstanceState);
	         // Android requires window features to be requested before content is added, so this
	         // call and the fullscreen flags must come before setContentView.
	         requestWindowFeature(Window.FEATURE_NO_TITLE);
	         getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
	             					WindowManager.LayoutParams.FLAG_FULLSCREEN);
	        setContentView(R.layout.homepage);
	        // Replaces the shared navigation stack with an empty one each time this screen is
	        // created, so history gathered earlier does not carry over.
	        Utils.stack=new Stack<>();
			context=this;
			timer=new Timer();
	      
	        initilization();
	        
	        // Listener uses the views found by initilization, so it has to run after it.
	        Listener();
			
	        // The animation starts at screen height minus 400 pixels; on a 1920-pixel-high display
	        // the views start 1520 px below their place and rise to 0.
	        transAnimationB2T=new TranslateAnimation(0, 0, getResources().getDisplayMetrics().heightPixels-400, 0);
			transAnimationB2T.setDuration(2000);
			
			
	        animShow = AnimationUtils.loadAnimation(this, R.anim.popup_show);
	        animHide = AnimationUtils.loadAnimation(this, R.anim.popup_hide);
	     
	        // A missing SliderFlag key, or no extras at all (started from the icon), reads as false,
	        // which leaves the menu body in its layout state.
	        boolean sliderFlag= getIntent().getBooleanExtra("SliderFlag", false);
	        
	
	        // Slide the menu in from the bottom when requested by the caller
	        if(sliderFlag)
			{
					// Replaces the 2000 ms duration set above, so the launch slide takes one
					// second.
					transAnimationB2T.setDuration(1000);
					
					Flag = true;
					
					body.setVisibility(View.VISIBLE);
					
					// The handle and the body share one animation object, so they move together.
					handle.startAnimation(transAnimationB2T);
					
					body.startAnimation(transAnimationB2T);
				
			}
	
	        
	    }


	 
	 
	 private void initilization() 
		{
			Accommodations=(Button)findViewById(R.id.homepage_accomodation);
			Meetings=(Button)findViewById(R.id.homepage_meeting);
			Activities=(Button)findViewById(R.id.homepage_activity);
		    AboutUs=(Button)findViewById(R.id.homepage_about_us);
		    GolfCourse=(Button)findViewById(R.id.homepage_golf_course);
		    Dining=(Button)findViewById(R.id.homepage_dinning);
		    GuestRoom=(Button)findViewById(R.id.homepage_guest_room);
		    Gallery=(Button)findViewById(R.id.homepage_gallery);
		    ContactUs=(Button)findViewById(R.id.homepage_contact_us);
		    Directions=(Button)findViewById(R.id.homepage_directions);
		    CallUs=(Button)findViewById(R.id.homepage_call_us);
		    
		    handle=(Button)findViewById(R.id.handle);
		    body=(RelativeLayout) findViewById(R.id.content);
		}
		
		private void Listener() 
		{
	        
			handle.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					// Each tap flips the panel: the first shows it with popup_show, the next hides
					// it with popup_hide.
					if (!Flag) {
						
						Flag = true;
						body.setVisibility(View.VISIBLE);
						body.startAnimation(animShow);
						
						
					} else if (Flag) {
						
						Flag = false;
						
						body.setVisibility(View.GONE);
						body.startAnimation(animHide);
							
					}
				}
			});
			
	        Accommodations.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) 
			{

				// Disabling every entry stops a second tap from scheduling another pair of tasks
				// before this screen closes; onPause enables them again.
				disableButtons();
				
				Accommodations.setEnabled(false);

				// A delay of 0 runs closeMenu as soon as the timer thread is free; the 300 ms on
				// the next task gives the hide animation time to start before the new screen
				// opens.
				timer.schedule(new FirstAnimation(), 0);
				timer.schedule(new Second(new Intent(new Intent(getApplicationContext(), Accommodations.class))), 300);
				
			}

			
		});
	        
	        
	        Meetings.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) 
				{
					disableButtons();

					Meetings.setEnabled(false);

					timer.schedule(new FirstAnimation(), 0);
					timer.schedule(new Second(new Intent(new Intent(getApplicationContext(),Meetings.class))), 300);
					
				}
			});
	        
	        
	        Activities.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) 
				{
					disableButtons();

					Activities.setEnabled(false);

					timer.schedule(new FirstAnimation(), 0);
					timer.schedule(new Second(new Intent(new Intent(getApplicationContext(),Activities.class))), 300);
					
				}
			});
	        
	        
	        
	        AboutUs.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) 
				{
					disableButtons();

					AboutUs.setEnabled(false);

					timer.schedule(new FirstAnimation(), 0);
					timer.schedule(new Second(new Intent(new Intent(getApplicationContext(),AboutUsTest.class))), 300);
					
				}
			});
	        
	        
	        
	        GolfCourse.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) 
				{
					disableButtons();

					GolfCourse.setEnabled(false);

					timer.schedule(new FirstAnimation(), 0);
					timer.schedule(new Second(new Intent(new Intent(getApplicationContext(),GolfCourse.class))), 300);
					
				}
			});
	        
	        
	        
	        Dining.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) 
				{
					disableButtons();

					Dining.setEnabled(false);

					timer.schedule(new FirstAnimation(), 0);
					timer.schedule(new Second(new Intent(new Intent(getApplicationContext(),Dinning.class))), 300);
				}
			});
	        
	        
	        
	        GuestRoom.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) 
				{
					disableButtons();

					GuestRoom.setEnabled(false);

					timer.schedule(new FirstAnimation(), 0);
					timer.schedule(new Second(new Intent(new Intent(getApplicationContext(),GuestRooms.class))), 300);
				}
			});
	        
	        
	        
	        Gallery.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) 
				{
					disableButtons();

					Gallery.setEnabled(false);

					timer.schedule(new FirstAnimation(), 0);
					timer.schedule(new Second(new Intent(new Intent(getApplicationContext(),GalleryPage.class))), 300);
					
				}
			});
	        
	        
	        
	        ContactUs.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) 
				{
					disableButtons();

					ContactUs.setEnabled(false);

					timer.schedule(new FirstAnimation(), 0);
					timer.schedule(new Second(new Intent(new Intent(getApplicationContext(),ContactUsTest.class))), 300);
					
				}
			});
	        
	        
	        Directions.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) 
				{
					disableButtons();

					Directions.setEnabled(false);

					timer.schedule(new FirstAnimation(), 0);
					timer.schedule(new Second(new Intent(new Intent(getApplicationContext(),Location.class))), 300);
				}
			});
	        
	        
	        
	        CallUs.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) 
				{
				}
			});
			
		}

		@Override
		public void onBackPressed() 
		{
			super.onBackPressed();
			
			// After the default back handling finishes this activity, the whole app process is
			// ended as well.
			android.os.Process.killProcess(android.os.Process.myPid());
			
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
			
			
			// Sets the slide transition for the activity switch that openScreen starts.
			overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);

			
			// Undoes disableButtons, so the entries respond again whenever this screen comes back.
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
	 * TimerTask runs on the Timer's background thread, so the view work is passed to the UI thread
	 * in closeMenu.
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
	 * Holds the target Intent until its scheduled time, then hands it to openScreen; like
	 * FirstAnimation, it does no view work on the timer thread.
	 */
	class Second extends TimerTask
	{
		Second(Intent intent)
		{
			this.myIntent=intent;
		}
		
		Intent myIntent;
		
		@Override
		public void run() 
		{
		openScreen(myIntent);
				
		}
	}

	
	
	/**
	 * Called from the timer thread, so the view changes are posted to the UI thread, where it
	 * marks the panel hidden and plays animHide.
	 */
	public void closeMenu() 
	{
		
		runOnUiThread(new Runnable() {
			
			@Override
			public void run() 
			{
				 System.out.println("Time's up ONE!");
				 Flag = false;
			
				 body.setVisibility(View.GONE);
				 body.startAnimation(animHide);
				
				 // Prepares a 400 ms translation that moves 370 pixels down and, through
				 // setFillAfter, keeps its end position.
				 transAnimationT2B=new TranslateAnimation(0,0,0,370);
				 transAnimationT2B.setDuration(400);
			     transAnimationT2B.setFillAfter(true);

				transAnimationT2B.setAnimationListener(new Animation.AnimationListener() {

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
	 * Runs on the UI thread because Second calls it from the timer thread.
	 */
	public void openScreen(final Intent newIntent) 
	{
		runOnUiThread(new Runnable() {
			
			@Override
			public void run() 
			{
				
			        // Records the home page on the shared stack before the switch, so the next
			        // screen can tell where it was opened from.
			        Utils.stack.push(Utils.HOME_PAGE);

					startActivity(newIntent);
		
					// Finishing removes this activity, so it is not left under the new screen.
					finish();
			}
		});
	}

	
	
		@Override
		protected void onRestart() {
			super.onRestart();

		}

		/**
		 * Covers the ten menu entries only; CallUs and the handle stay enabled.
		 */
		public void disableButtons()
		{
			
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
