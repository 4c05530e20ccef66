/*
 * Shows a web page full screen in a WebView, taking the URL and an "east"/"west" course from the
 * launching Intent, or from the values stored in Utils when there are no extras. After each page
 * loads, it calls the matching tour function in the page and reports load progress as a bar plus a
 * percentage. A slide-out menu of buttons leaves for other screens through a shared Timer: the
 * menu is closed first, and 300 ms later this screen is pushed on Utils.stack and replaced. Back
 * pops Utils.stack to choose the screen to return to, and two held arrow buttons scroll the page
 * from background threads. The device's auto-rotation setting is switched on while the screen is
 * in front and off when it pauses.
 */
package veltevik.ton;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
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

@SuppressLint("SetJavaScriptEnabled")
public class EastWestWebView extends Activity {

	/**
	 * Menu and navigation buttons; initilization fills them from the layout, so none may be used
	 * before onCreate calls it.
	 */
	private Button Back,Home,Accommodations,Meetings,Activities,AboutUs,GolfCourse,Dining,GuestRoom,Gallery,ContactUs,	Directions,CallUs,arrow_down,arrow_up,handle;
	RelativeLayout body;
	private WebView wb;
	private Animation animShow, animHide;
	/**
	 * Screen id last popped from Utils.stack by Back; it selects which activity opens.
	 */
	int id;
	Timer timer;
	/**
	 * Hold-to-scroll threads: thread_one scrolls down and thread_two scrolls up; a fresh thread is
	 * made on every press.
	 */
	Thread thread_one = null,thread_two=null;
	/**
	 * True while the matching scroll thread was started and not yet released, so a press on the
	 * other arrow knows to interrupt it.
	 */
	boolean thread_one_flag = false,thread_two_flag=false;
	Bundle bundle;
	String urlToOpen = "";
	/**
	 * Read by both scroll threads off the UI thread, hence volatile; since both loops share it,
	 * clearing it stops whichever is running.
	 */
	volatile boolean flag = false;
	/**
	 * Picks the exit animation in onPause: 0 (menu routes) gives right_slide_in/out, 2 (Back, or
	 * Home in portrait) gives the _one pair, and 3 (Home in landscape) matches neither, so no
	 * transition is overridden.
	 */
	int transitionflag=0;
	/**
	 * True while the menu panel is shown; handle and closeMenu toggle and reset it.
	 */
	boolean Flag=false;
	TranslateAnimation transAnimationT2B;
	ProgressBar Pbar;
	TextView tv,perSign;
	/**
	 * Compared case-insensitively after each page load: "east" or "west" starts that tour; null or
	 * any other value starts none.
	 */
	String ewStatus = "";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, because window features cannot be requested once
		// content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN); 
		setContentView(R.layout.east_west_webview_new);
		// A single Timer thread runs every scheduled menu task in order of due time.
		timer = new Timer();

		animShow = AnimationUtils.loadAnimation(this, R.anim.popup_show);
		animHide = AnimationUtils.loadAnimation(this, R.anim.popup_hide);
		// initilization must run before Listener, which attaches handlers to the views it looks
		// up.
		initilization();
		Listener();

		// Without extras, reopen the last visited page and course
		bundle=getIntent().getExtras();
		if(bundle==null)
		{
			// Utils fields outlive this activity, so reopening without extras restores the
			// previous page and course.
			urlToOpen = Utils.lastVisitedUrl;
			ewStatus = Utils.lastVisitedCourse;
		}else
		{
			urlToOpen  = bundle.getString("DiningChild");
			ewStatus = bundle.getString("ewStatus");
			System.out.println("EW Status = ******** "+ewStatus);
			// Saved so that a later launch with no extras reopens this same page and course.
			Utils.lastVisitedUrl = bundle.getString("DiningChild");
			Utils.lastVisitedCourse = bundle.getString("ewStatus");
		}

		wb.setHorizontalScrollBarEnabled(false);
		wb.getSettings().setLoadWithOverviewMode(true);
		wb.getSettings().setUseWideViewPort(true);

		wb.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url){
				// Returning false keeps link navigation inside this WebView instead of handing it
				// to another app.
				view.loadUrl(url);
				return false;
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				// Runs after every finished page, including pages reached by links, so the tour
				// call is repeated for each load.
				super.onPageFinished(view, url);
				// Start the tour for the selected course once the page is loaded
				if(ewStatus!=null)
				{
					if(ewStatus.equalsIgnoreCase("east"))
					{
						wb.loadUrl("javascript:startTourEast()");
					}else if(ewStatus.equalsIgnoreCase("west"))
					{
						wb.loadUrl("javascript:startTourWest()");
					}
				}
			}
		});
		
		wb.setWebChromeClient(new WebChromeClient()
		{
			@Override
			public void onProgressChanged(WebView view, int progress)
			{
				// Example: progress 45 shows the bar at 45 with text "45"; at 100 the bar, the
				// number and the percent sign are all hidden.
				if(progress<100 && Pbar.getVisibility() == ProgressBar.GONE)
				{
					Pbar.setVisibility(ProgressBar.VISIBLE);
				}
				Pbar.setProgress(progress);

				// Already on the UI thread here, so the posted text update runs at once.
				showProgress(progress);

				if(progress == 100)
				{
					Pbar.setVisibility(ProgressBar.GONE);
					tv.setVisibility(View.GONE);
					perSign.setVisibility(View.GONE);
				}else if(progress !=100)
				{
					Pbar.setVisibility(ProgressBar.VISIBLE);
					tv.setVisibility(View.VISIBLE);
					perSign.setVisibility(View.VISIBLE);
				}
			}
		});


		// Needed for the javascript: tour calls in onPageFinished; it is set before the first
		// loadUrl.
		wb.getSettings().setJavaScriptEnabled(true);

		wb.loadUrl(urlToOpen);

		// Writes a device-wide setting that turns on auto-rotation while this screen is open;
		// onPause turns it off again however the screen is left, and onResume back on.
		Settings.System.putInt(getContentResolver(),Settings.System.ACCELEROMETER_ROTATION, 1);

	}

	private void initilization()
	{
		Back=(Button)findViewById(R.id.dining_child_back);
		Home=(Button)findViewById(R.id.dining_child_home);
		wb = (WebView)findViewById(R.id.specialWebView);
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
		arrow_down=(Button)findViewById(R.id.arrow_down);
		arrow_up=(Button)findViewById(R.id.arrow_up);
		handle=(Button)findViewById(R.id.handle);
		body=(RelativeLayout)findViewById(R.id.content);
		Pbar = (ProgressBar)findViewById(R.id.pB1);
		tv=(TextView)findViewById(R.id.percent);
		perSign=(TextView)findViewById(R.id.percentSign); 
	}

	private void Listener()
	{
		// Toggles the sliding menu panel
		handle.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v) {
				// Opening makes the panel visible and plays animShow; closing hides it and plays
				// animHide. Both branches hide the scroll arrows.
				if(!Flag)
				{
					arrow_down.setVisibility(View.GONE);
					arrow_up.setVisibility(View.GONE);
					Flag=true;
					body.setVisibility(View.VISIBLE);
					body.startAnimation(animShow);
				}else if(Flag)
				{
					Flag=false;
					body.setVisibility(View.GONE);
					body.startAnimation(animHide);
					arrow_down.setVisibility(View.GONE);
					arrow_up.setVisibility(View.GONE);
				}
			}
		});


		Accommodations.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				disableButtons();
				Accommodations.setEnabled(false);
				// All menu buttons are disabled first, so a second tap cannot queue another pair
				// of tasks. The menu closes at 0 ms and the next screen opens at 300 ms, both on
				// the Timer thread; onPause re-enables the buttons.
				timer.schedule(new FirstAnimation(), 0);
				timer.schedule(new Second(new Intent(new Intent(getApplicationContext(),Accommodations.class))), 300);		
			}
		});


		Meetings.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				disableButtons();
				Meetings.setEnabled(false);
				timer.schedule(new FirstAnimation(), 0);
				timer.schedule(new Second(new Intent(new Intent(getApplicationContext(),Meetings.class))), 300);		
			}
		});
		Activities.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				disableButtons();
				Activities.setEnabled(false);
				timer.schedule(new FirstAnimation(), 0);
				timer.schedule(new Second(new Intent(new Intent(getApplicationContext(),Activities.class))), 300);		
			}
		});

		// Returns to the screen on top of the navigation stack
		Back.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				try
				{
					Intent myintent=null;
					// Any exception thrown in this block is printed and caught before finish runs,
					// so the screen stays open.
					id=Utils.stack.pop();

					if(id==Utils.HOME_PAGE)
					{
						Bundle bundle = new Bundle();
						// HomePage gets SliderFlag false from Back but true from the Home button.
						bundle.putBoolean("SliderFlag", false);

						myintent=new Intent(getApplicationContext(),HomePage.class);
						myintent.putExtras(bundle);
					}else if(id==Utils.DINNING)
					{
						myintent=new Intent(getApplicationContext(),Dinning.class);
					}else if(id==Utils.CONTACT_US)
					{
						myintent=new Intent(getApplicationContext(),ContactUsTest.class);
					}else if(id==Utils.GALLERY)
					{
						myintent=new Intent(getApplicationContext(),GalleryPage.class);
					}else if(id==Utils.MAP)
					{
						myintent=new Intent(getApplicationContext(),MyMapActivity.class);
					}else if(id==Utils.GUEST_ROOMS)
					{
						myintent=new Intent(getApplicationContext(),GuestRooms.class);
					}else if(id==Utils.ACCOMMODATION)
					{
						myintent=new Intent(getApplicationContext(),Accommodations.class);
					}else if(id==Utils.GOLFCOURSE)
					{
						myintent=new Intent(getApplicationContext(),GolfCourse.class);
					}else if(id==Utils.LOCATION)
					{
						myintent=new Intent(getApplicationContext(),Location.class);
					}else if(id==Utils.ACTIVITY)
					{
						myintent=new Intent(getApplicationContext(),Activities.class);
					}else if(id==Utils.POOL)
					{
						myintent=new Intent(getApplicationContext(),Pool.class);
					}else if(id==Utils.SPA)
					{
						myintent=new Intent(getApplicationContext(),Spa.class);
					}else if(id==Utils.TENNIS)
					{
						myintent=new Intent(getApplicationContext(),Tennis.class);
					}else if(id==Utils.CALENDAR)
					{
						myintent=new Intent(getApplicationContext(),Calendar.class);
					}
					// Set before startActivity and finish so the onPause they cause uses the
					// right_slide_in_one pair.
					transitionflag=2;
					startActivity(myintent);
					finish();
				}catch(Exception e)
				{
					e.printStackTrace();
				}
			}
		});


		Home.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// Landscape sets 3, for which onPause overrides no transition; portrait sets 2.
				if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
					System.out.println("LANDSCAP");
					transitionflag=3;
				}else
				{
					transitionflag=2;
				}
				Intent i=new Intent(getApplicationContext(),HomePage.class);

				Bundle bundle = new Bundle();
				bundle.putBoolean("SliderFlag", true);
				i.putExtras(bundle);
				startActivity(i);
				finish();
			}
		});

		// Keeps scrolling down while the arrow is held
		arrow_down.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Each 200 ms tick scrolls 20 px down, so holding the arrow for one second moves
				// about 100 px. Returning false leaves the event unconsumed.
				if(event.getAction()==MotionEvent.ACTION_DOWN)
				{
					flag = true;
					thread_one =new Thread()	
					{
						public void run()
						{
							while(flag)
							{
								try {
									// An interrupt during the sleep ends the thread, as a false
									// flag does.
									sleep(200);
									scroll(20);
								} catch (InterruptedException e) {
									e.printStackTrace();
									return;
								}
							}
						}
					};
					// Both loops read the same flag, so without this interrupt a running up-scroll
					// thread would keep going alongside the new one.
					if(thread_two_flag)
					{
						thread_two.interrupt();
					}
					thread_one.start();
					thread_one_flag = true; 
				}
				else if(event.getAction()==MotionEvent.ACTION_UP || event.getAction()==MotionEvent.ACTION_CANCEL)
				{
					// Clearing flag stops the loop at its next check, and the interrupt cuts short
					// a sleep in progress.
					flag = false;
					thread_one.interrupt();
					thread_one_flag = false;
				}
				return false;
			}
		});

		// Keeps scrolling up while the arrow is held
		arrow_up.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if(event.getAction()==MotionEvent.ACTION_DOWN)
				{
					flag = true;
					thread_two =new Thread()	
					{
						public void run()
						{
							while(flag)
							{
								try {
									// Same loop as the down arrow with -20, so each tick moves 20
									// px up.
									sleep(200);
									scroll(-20);
								} catch (InterruptedException e) {
									e.printStackTrace();
									return;
								}
							}
						}
					};
					// Stops a down-scroll thread still running from the other arrow.
					if(thread_one_flag)
					{
						thread_one.interrupt();
					}
					thread_two.start();
					thread_two_flag = true; 
				}
				else if(event.getAction()==MotionEvent.ACTION_UP || event.getAction()==MotionEvent.ACTION_CANCEL)
				{
					flag = false;
					thread_two_flag = false; 
					thread_two.interrupt();
				}
				return false;
			}
		});

		AboutUs.setOnClickListener(new View.OnClickListener() 
		{

			public void onClick(View v) {
				disableButtons();
				timer.schedule(new FirstAnimation(), 0);
				timer.schedule(new Second(new Intent(new Intent(getApplicationContext(),AboutUsTest.class))), 300);
			}
		});

		GolfCourse.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				disableButtons();
				timer.schedule(new FirstAnimation(), 0);
				timer.schedule(new Second(new Intent(new Intent(getApplicationContext(),GolfCourse.class))), 300);
			}
		});

		Dining.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				disableButtons();
				timer.schedule(new FirstAnimation(), 0);
				timer.schedule(new Second(new Intent(new Intent(getApplicationContext(),Dinning.class))), 300);
			}
		});

		GuestRoom.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				disableButtons();
				timer.schedule(new FirstAnimation(), 0);
				timer.schedule(new Second(new Intent(new Intent(getApplicationContext(),GuestRooms.class))), 300);
			}
		});
		
		Gallery.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				disableButtons();
				timer.schedule(new FirstAnimation(), 0);
				timer.schedule(new Second(new Intent(new Intent(getApplicationContext(),GalleryPage.class))), 300);
			}
		});

		ContactUs.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				disableButtons();
				timer.schedule(new FirstAnimation(), 0);
				timer.schedule(new Second(new Intent(new Intent(getApplicationContext(),ContactUsTest.class))), 300);
			}
		});

		Directions.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				disableButtons();
				timer.schedule(new FirstAnimation(), 0);
				timer.schedule(new Second(new Intent(new Intent(getApplicationContext(),Location.class))), 300);
			}
		});

		CallUs.setOnClickListener(new View.OnClickListener() {

			// Tapping this button does nothing beyond the click itself.
			public void onClick(View v) {

			}
		});
	}


	@Override
	public void onBackPressed()
	{
		// Sends the system back key through the same Utils.stack logic as the Back button.
		Back.performClick();
	}

	// Scrolls the web view vertically on the UI thread
	public void scroll(final int scrollAmount)
	{
		runOnUiThread(new Runnable() 
		{
			public void run() 
			{
				try 
				{
					wb.scrollBy(0, scrollAmount);
				}catch(Exception e)
				{
					e.printStackTrace();
				}
			}
		});
	}

	// Hides the menu panel before leaving the screen
	public void closeMenu(){
		runOnUiThread(new Runnable() 
		{
			public void run() 
			{
				Flag=false;
				body.setVisibility(View.GONE);
				body.startAnimation(animHide);

				// Defines a 400 ms translation that moves 350 px down and keeps its end position;
				// it is configured here but never started.
				transAnimationT2B = new TranslateAnimation(0, 0, 0,350);
				transAnimationT2B.setDuration(400);
				transAnimationT2B.setFillAfter( true );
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

	// Remembers this screen on the navigation stack and opens the next one
	public void openScreen(final Intent newIntent)
	{
		runOnUiThread(new Runnable() 
		{
			public void run() 
			{
				// Back or Home may have finished this screen while the task waited.
				if (isFinishing())
					return;
				// Turns auto-rotation off before leaving, and records this screen on Utils.stack,
				// the stack that Back pops from.
				Settings.System.putInt(getContentResolver(),Settings.System.ACCELEROMETER_ROTATION, 0);
				Utils.stack.push(Utils.EASTWESTWEBVIEW);
				startActivity(newIntent);
				finish();
			}
		});
	}

	/**
	 * Timer tasks run on the Timer's background thread. closeMenu and openScreen move their work
	 * onto the UI thread.
	 */
	class FirstAnimation extends TimerTask
	{
		/**
		 * First of each menu pair, run at 0 ms.
		 */
		public void run() {
			closeMenu();
		}
	}

	class Second extends TimerTask
	{
		/**
		 * Target screen, fixed when the task is created at click time.
		 */
		Intent myIntent;
		Second(Intent intent)
		{
			myIntent=intent;
		}
		public void run() {
			// Run 300 ms after FirstAnimation, once the menu has had time to close.
			openScreen(myIntent);
		}
	}	

	@Override
	protected void onResume(){
		super.onResume();
		System.out.println("onResumed called");
		// Switches auto-rotation back on after each return to the foreground, since onPause turned
		// it off.
		Settings.System.putInt(getContentResolver(),Settings.System.ACCELEROMETER_ROTATION, 1);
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
		// Turns auto-rotation off on any exit, whether through the menu, Back, Home or leaving the
		// app.
		Settings.System.putInt(getContentResolver(),Settings.System.ACCELEROMETER_ROTATION, 0);
		if(transitionflag==2){
			overridePendingTransition(R.anim.right_slide_in_one, R.anim.right_slide_out_one);
		}else if(transitionflag==0)
		{
			overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
		}
		// Undoes disableButtons, so this instance has a working menu if it comes back to the
		// front.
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
	 * Covers only the ten menu destinations; Back, Home, CallUs, handle and the arrows stay
	 * enabled.
	 */
	public void disableButtons(){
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
	 * Updates only the number; the percent sign is a separate view whose visibility
	 * onProgressChanged manages.
	 */
	private void showProgress(final int progress){

		runOnUiThread(new Runnable() 
		{
			public void run() 
			{
				String value=Integer.toString(progress);
				tv.setText(value);
			}
		});
	}
}
