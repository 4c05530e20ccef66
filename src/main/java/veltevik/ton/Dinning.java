/*
 * Runs the resort's dining screen as a full-screen activity. The four dining buttons and the
 * reservation button each open DinningChildView with a page URL under "DiningChild", push
 * Utils.DINNING onto Utils.stack and finish. The handle button shows and hides a slide menu
 * (body). A menu choice disables the menu, and the shared Timer then runs FirstAnimation at once
 * to close the menu and Second 300 ms later to open the target through openScreen. Back pops
 * Utils.stack to pick the screen to return to, while the arrow buttons run background threads that
 * scroll the content while held. transitionflag, set before each finish, chooses the slide
 * animation in onPause.
 */
package veltevik.ton;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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

/**
 * Every path that leaves this screen calls finish(), so getting back here depends on Utils.DINNING
 * being pushed onto Utils.stack, not on the activity back stack.
 */
public class Dinning extends Activity {
	// Navigation Menu two state views(buttons) and their respective images(TextViews)
	private Button Home, Back;
	/**
	 * Border buttons, each tied to one fixed dining page URL that is passed to DinningChildView.
	 */
	private Button Button1, Button2, Button3, Button4;
	/**
	 * Page indicator bullets; of these, only crclOne gets a background, set to bullet_white in
	 * onCreate.
	 */
	TextView crclOne,crclTwo,crclThree,crclFour,crclFive;
	private Button Accommodations, Meetings, Activities, AboutUs, GolfCourse, Dining, GuestRoom;
	private Button Gallery, ContactUs, Directions, CallUs,calender;
	/**
	 * Hidden while the slide menu is open and shown again when handle or the menu's Dining button
	 * closes it.
	 */
	private Button arrow_down, arrow_up;
	private Button diningResrvationBtn;
	private Button handle;
	RelativeLayout body;
	/**
	 * Loaded once in onCreate and reused on every open and close of the menu.
	 */
	private Animation animShow, animHide;
	/**
	 * A single Timer thread runs its tasks one after another, so a FirstAnimation scheduled at 0
	 * ms runs before the Second scheduled at 300 ms.
	 */
	Timer timer;
	TextView sheratonDining;
	
	/**
	 * Starts as the "id" extra (0 when absent) and is overwritten with the popped value in Back's
	 * handler.
	 */
	int id;
	Intent intent;
	
	/**
	 * thread_one scrolls down and thread_two scrolls up; their _flag fields record which one is
	 * running, so pressing the other arrow can interrupt it.
	 */
	Thread thread_one = null;
	Thread thread_two = null;
	boolean thread_one_flag = false;
	boolean thread_two_flag = false;
	/**
	 * Written on the UI thread and read in the scroll threads' loops, so volatile makes the change
	 * visible to them. Both arrows share it, so releasing either arrow ends both loops.
	 */
	volatile boolean flag = false;
	ScrollView scrollView;
	/**
	 * Built in closeMenu as a 370 px downward move over 400 ms.
	 */
	TranslateAnimation transAnimationT2B;
	TranslateAnimation transAnimationB2T;
	
	// Array of image resource ids
		int[] photoId = {
				R.drawable.dinning_image, R.drawable.dinning_image, R.drawable.dinning_image,
				R.drawable.dinning_image, R.drawable.dinning_image };
		/**
		 * 0 at start, 1 after openScreen, 2 after Back or Home. onPause uses the right_slide_*_one
		 * animations for 2 and right_slide_in/out for any other value.
		 */
		int transitionflag=0;
		
		/**
		 * True while the slide menu is open. handle, the menu's Dining button and closeMenu all
		 * keep it in step with body's visibility.
		 */
		boolean Flag=false;
	
	@Override
	public void onCreate (Bundle savedInstanceState){
		// Window features have to be requested before setContentView, so the title and full-screen
		// flags come first.
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.dinning);
		System.gc();
		Runtime.getRuntime().gc();
		
		intent=getIntent();
		id=intent.getIntExtra("id", 0);
	
		// The Timer and animations must exist before Listener runs, because the handlers it
		// installs use them.
		timer = new Timer();
		animShow = AnimationUtils.loadAnimation(this, R.anim.popup_show);
		animHide = AnimationUtils.loadAnimation(this, R.anim.popup_hide);	
		 
		// initilization has to run before Listener, since every listener is attached to a view it
		// looks up.
		initilization();
		Listener();
		// Marks the first bullet as the current page.
		crclOne.setBackgroundResource(R.drawable.bullet_white);
	}

	/**
	 * initialize the variables
	 */
	private void initilization() {
		// Back & Home Navigation
		Back = (Button) findViewById(R.id.dinning_back);
		Home = (Button) findViewById(R.id.dinning_home);

		// Border Buttons
		Button1 = (Button) findViewById(R.id.dinning_button1);
		Button2 = (Button) findViewById(R.id.dinning_button2);
		Button3 = (Button) findViewById(R.id.dinning_button3);
		Button4 = (Button) findViewById(R.id.dinning_button4);
		sheratonDining=(TextView) findViewById(R.id.sheratondining);
		
		// Navigation Slide Menu
		Accommodations = (Button) findViewById(R.id.homepage_accomodation);
		Meetings = (Button) findViewById(R.id.homepage_meeting);
		Activities = (Button) findViewById(R.id.homepage_activity);
		AboutUs = (Button) findViewById(R.id.homepage_about_us);
		GolfCourse = (Button) findViewById(R.id.homepage_golf_course);
		Dining = (Button) findViewById(R.id.homepage_dinning);
		GuestRoom	 = (Button) findViewById(R.id.homepage_guest_room);
		Gallery = (Button) findViewById(R.id.homepage_gallery);
		ContactUs = (Button) findViewById(R.id.homepage_contact_us);
		Directions = (Button) findViewById(R.id.homepage_directions);
		CallUs = (Button) findViewById(R.id.homepage_call_us);
		calender = (Button) findViewById(R.id.homepage_calender);
		diningResrvationBtn=(Button) findViewById(R.id.reservationButton);
		
		//Buttons For scroling the layout
		arrow_down = (Button) findViewById(R.id.arrow_down);
		arrow_up = (Button) findViewById(R.id.arrow_up);
		
		// Layout to be scrolled
		scrollView = (ScrollView) findViewById(R.id.dinning_grandover);
		
		//to highlight particulat page
		crclOne=(TextView) findViewById(R.id.circleOne);
		crclTwo=(TextView) findViewById(R.id.circleTwo);
		crclThree=(TextView) findViewById(R.id.circleThree);
		crclFour=(TextView) findViewById(R.id.circleFour);
		crclFive=(TextView) findViewById(R.id.circleFive);
		handle=(Button) findViewById(R.id.handle);
		// Container of the slide menu; its visibility is kept in step with Flag.
		body=(RelativeLayout) findViewById(R.id.content);
	}

	/**
	 * Set onClick Listeners for UI controls
	 */
	private void Listener() {
		// The URL goes to DinningChildView under "DiningChild". Pushing Utils.DINNING means a
		// later pop of Utils.stack, as Back does, leads back to this screen.
		diningResrvationBtn.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View arg0) {
				String Url = "http://www.opentable.com/sample-restaurant-reservations";
				Intent intent = new Intent(getApplicationContext(),DinningChildView.class);
				Bundle bundle = new Bundle();
				bundle.putString("DiningChild", Url);
				intent.putExtras(bundle);
				startActivity(intent);
				Utils.stack.push(Utils.DINNING);
				finish();
			}
	    });
		
		// Toggles the slide menu
		handle.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// Opening hides both arrows and shows body before animShow starts; closing clears
				// Flag, hides body, plays animHide and shows the arrows again.
				if (Flag==false)
				{
					arrow_down.setVisibility(View.GONE);
					arrow_up.setVisibility(View.GONE);
					Flag=true;
					body.setVisibility(View.VISIBLE);	
					body.startAnimation(animShow);
				}
				else
				if (Flag==true)
				{
					Flag=false;		
					body.setVisibility(View.GONE);
					body.startAnimation(animHide);
					arrow_down.setVisibility(View.VISIBLE);
					arrow_up.setVisibility(View.VISIBLE);				
				}
			}
		});
		
		calender.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// disableButtons blocks further menu taps during the 300 ms before Second fires;
				// onPause enables them again.
				disableButtons();		
				calender.setEnabled(false);
				timer.schedule(new FirstAnimation(), 0L);
				// The Intent copy constructor gives an equivalent intent aimed at Calendar.
				// openScreen starts it later on the UI thread.
				timer.schedule(new Second(new Intent(new Intent(getApplicationContext(), Calendar.class))), 300L);	
			}
		});
		
		// onClick listener on Accommodations button
		Accommodations.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Same pattern as calender: disable the menu, close it at 0 ms, open the target at
				// 300 ms.
				disableButtons();
				Accommodations.setEnabled(false);
				timer.schedule(new FirstAnimation(), 0L);
				timer.schedule(new Second(new Intent(new Intent(getApplicationContext(), Accommodations.class))), 300L);
			}
		});
		
		// onClick listener on Meetings button		
		Meetings.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View arg0) {
				disableButtons();
				Meetings.setEnabled(false);
				timer.schedule(new FirstAnimation(), 0L);
				timer.schedule(new Second(new Intent(new Intent(getApplicationContext(), Meetings.class))), 300L);
			}
		});
		
		// onClick listener on Activities button		
		Activities.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				disableButtons();
				Activities.setEnabled(false);
				timer.schedule(new FirstAnimation(), 0L);
				timer.schedule(new Second(new Intent(new Intent(getApplicationContext(), Activities.class))), 300L);
			}
		});
		
		// On Touch listener of down arrow, scrolls the content while pressed
		arrow_down.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View arg0, MotionEvent arg1) {
				// Each press builds a new thread that sleeps 200 ms and then scrolls 20 px down,
				// repeating while flag holds. A one-second hold gives about 5 steps, or 100 px.
				if (arg1.getAction() == MotionEvent.ACTION_DOWN)
				{
					flag = true;
					thread_one = new Thread() {
					    public void run() {
						    while(flag) {
							    try  {
						            sleep(200);
						            scroll(20);
						        } catch (InterruptedException e) {
						            e.printStackTrace();
						            return;
						         }
						      }
						   }
					};
					
					// Interrupting wakes the up-arrow thread from sleep with InterruptedException,
					// and its run then returns, so only one scroll thread is left.
					if (thread_two_flag)
						thread_two.interrupt();
					
					thread_one.start();
					thread_one_flag = true;
				}
				else if (arg1.getAction() == MotionEvent.ACTION_UP || arg1.getAction() == MotionEvent.ACTION_CANCEL)
				{
					// Clearing flag ends the loop at its next check, and interrupt ends the
					// thread in its 200 ms sleep.
					flag = false;
					thread_one.interrupt();
					thread_one_flag = false;
				}
				// Returning false leaves the event unconsumed, so the button's own touch handling
				// still runs.
				return false;
			}
		});
		
		// On Touch listener of up arrow, scrolls the content while pressed
				arrow_up.setOnTouchListener(new View.OnTouchListener() {
					@Override
					public boolean onTouch(View arg0, MotionEvent arg1) {
						if (arg1.getAction() == MotionEvent.ACTION_DOWN)
						{
							flag = true;
							// Mirrors the down arrow with -20 px per 200 ms step.
							thread_two = new Thread() {
							    public void run() {
								    while(flag) {
									    try  {
								            sleep(200);
								            scroll(-20);
								        } catch (InterruptedException e) {
								            e.printStackTrace();
								            return;
								         }
								      }
								   }
							};
							
							// Interrupts a running down-arrow thread before this one starts.
							if (thread_one_flag)
								thread_one.interrupt();
							
							thread_two.start();
							thread_two_flag = true;
						}
						else if (arg1.getAction() == MotionEvent.ACTION_UP || arg1.getAction() == MotionEvent.ACTION_CANCEL)
						{
							flag = false;
							// Same shutdown as the down arrow; the order of the flag write and the
							// interrupt does not change the result.
							thread_two_flag = false;
							thread_two.interrupt();
						}
						
						return false;
					}
				});
		
				// onClick listener of Back Button
				Back.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					Intent intent=null;
					try{
						// The top of Utils.stack names the screen that led here. If any pop,
						// intent or launch step throws, the catch prints it, finish is skipped and
						// this screen stays open.
						id=Utils.stack.pop();
						
						// Home is reopened with SliderFlag true, the same extra the Home button
						// sends.
						if(id==Utils.HOME_PAGE){
							Bundle bundle = new Bundle();
							bundle.putBoolean("SliderFlag", true);
							intent = new Intent(getApplicationContext(), HomePage.class);
							intent.putExtras(bundle);
						}else if(id==Utils.CONTACT_US){
							intent = new Intent(getApplicationContext(), ContactUsTest.class);
						}else if(id==Utils.ACCOMMODATION){
							intent = new Intent(getApplicationContext(), Accommodations.class);
						}else if(id==Utils.GALLERY){
							intent = new Intent(getApplicationContext(), GalleryPage.class);
						}else if(id==Utils.MAP){
							intent = new Intent(getApplicationContext(), MyMapActivity.class);
						}else if(id==Utils.GUEST_ROOMS){
							intent = new Intent(getApplicationContext(), GuestRooms.class);
						}else if(id==Utils.DINNING_CHILD_VIEW){
							intent = new Intent(getApplicationContext(), DinningChildView.class);
						}else if(id==Utils.GOLFCOURSE){
							intent = new Intent(getApplicationContext(), GolfCourse.class);
						}else if(id==Utils.LOCATION){
							intent = new Intent(getApplicationContext(), Location.class);
						}else if(id==Utils.ACTIVITY){
							intent = new Intent(getApplicationContext(), Activities.class);
						}else if(id==Utils.POOL){
							intent = new Intent(getApplicationContext(), Pool.class);
						}else if(id==Utils.SPA){
							intent = new Intent(getApplicationContext(), Spa.class);
						}else if(id==Utils.TENNIS){
							intent = new Intent(getApplicationContext(), Tennis.class);
						}else if(id==Utils.CALENDAR){
							intent = new Intent(getApplicationContext(), Calendar.class);
						}else if(id==Utils.EASTWESTWEBVIEW){
							intent = new Intent(getApplicationContext(), EastWestWebView.class);
						}else if(id==Utils.ABOUT_US){
							intent = new Intent(getApplicationContext(), AboutUsTest.class);
						}else if(id==Utils.METTING){
							intent = new Intent(getApplicationContext(), Meetings.class);
						}
						// Set before finish so the onPause that follows picks the _one slide
						// animations.
						transitionflag = 2;
						startActivity(intent);
						finish();
					}
					catch (Exception ex)
					{
						ex.printStackTrace();
					}
				}
			});
		
		// onClick listener of Home Button
		Home.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(getApplicationContext(), HomePage.class);
				Bundle bundle = new Bundle();
				bundle.putBoolean("SliderFlag", true);
				intent.putExtras(bundle);
				// Like Back, sets transitionflag 2 before finishing so onPause uses the _one
				// animations.
				transitionflag = 2;
				startActivity(intent);
				finish();
			}
		});
		
		// onClick listener of first dining button
		Button1.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// Same steps as the reservation button, with this button's dining page URL.
				String Url = "http://www.resort.example/Resort/Dining/Ristorante.aspx";
				Intent intent = new Intent(getApplicationContext(),DinningChildView.class);
				Bundle bundle = new Bundle();
				bundle.putString("DiningChild", Url);
				intent.putExtras(bundle);
				startActivity(intent);
				Utils.stack.push(Utils.DINNING);
				finish();
			}
		});
		
		// onClick listener of second dining button
		Button2.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// Same steps as Button1, with a different page URL.
				String Url = "http://www.resort.example/Resort/Dining/CafeExpresso.aspx";
				Intent intent = new Intent(getApplicationContext(),DinningChildView.class);
				Bundle bundle = new Bundle();
				bundle.putString("DiningChild", Url);
				intent.putExtras(bundle);
				startActivity(intent);
				Utils.stack.push(Utils.DINNING);
				finish();
			}
		});
		
		// onClick listener of third dining button
		Button3.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// Same steps as Button1, with a different page URL.
				String Url = "http://www.resort.example/Resort/Dining/Bar.aspx";
				Intent intent = new Intent(getApplicationContext(),DinningChildView.class);
				Bundle bundle = new Bundle();
				bundle.putString("DiningChild", Url);
				intent.putExtras(bundle);
				startActivity(intent);
				Utils.stack.push(Utils.DINNING);
				finish();
			}
		});
		
		// onClick listener of fourth dining button		
		Button4.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// Same steps as Button1, with a different page URL.
				String Url = "http://www.resort.example/Resort/Dining/SundayBrunch.aspx";
				Intent intent = new Intent(getApplicationContext(),DinningChildView.class);
				Bundle bundle = new Bundle();
				bundle.putString("DiningChild", Url);
				intent.putExtras(bundle);
				startActivity(intent);
				Utils.stack.push(Utils.DINNING);
				finish();
			}
		});
		
		// onClick listener of About Us button on slider
		AboutUs.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// Same disable, close and 300 ms open pattern, aimed at AboutUsTest.
				disableButtons();
				AboutUs.setEnabled(false);
				timer.schedule(new FirstAnimation(), 0L);
				timer.schedule(new Second(new Intent(new Intent(getApplicationContext(), AboutUsTest.class))), 300L);
			}
		});
		
		
		// onClick listener of GolfCourse button
		GolfCourse.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				disableButtons();
				GolfCourse.setEnabled(false);
				timer.schedule(new FirstAnimation(), 0L);
				timer.schedule(new Second(new Intent(new Intent(getApplicationContext(), GolfCourse.class))), 300L);
			}
		});
		
		// onClick listener of Dinning button, only closes the slide menu
		Dining.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Runs the same steps as handle's closing branch, with no timer and no navigation.
				Flag=false;		
				body.setVisibility(View.GONE);
				body.startAnimation(animHide);
				arrow_down.setVisibility(View.VISIBLE);
				arrow_up.setVisibility(View.VISIBLE);	
			}
		});
		
		// onClick listener of GuestRoom button
		GuestRoom.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Same pattern, aimed at GuestRooms.
				disableButtons();		
				GuestRoom.setEnabled(false);
				timer.schedule(new FirstAnimation(), 0L);
				timer.schedule(new Second(new Intent(new Intent(getApplicationContext(), GuestRooms.class))), 300L);	
			}
		});
		
		// onClick listener Gallery button
		Gallery.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View arg0) {
				// Same pattern, aimed at GalleryPage.
				disableButtons();		
				Gallery.setEnabled(false);
				timer.schedule(new FirstAnimation(), 0L);
				timer.schedule(new Second(new Intent(new Intent(getApplicationContext(), GalleryPage.class))), 300L);	
			}
		});
		
		// onClick listener of Contact Us button 
		ContactUs.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {	
				// Same pattern, aimed at ContactUsTest.
				disableButtons();		
				ContactUs.setEnabled(false);
				timer.schedule(new FirstAnimation(), 0L);
				timer.schedule(new Second(new Intent(new Intent(getApplicationContext(), ContactUsTest.class))), 300L);				
			}
		});
		
		// onClick listener Directions button
		Directions.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View arg0) {
				// Directions opens the Location screen through the same pattern.
				disableButtons();		
				Directions.setEnabled(false);
				timer.schedule(new FirstAnimation(), 0L);
				timer.schedule(new Second(new Intent(new Intent(getApplicationContext(), Location.class))), 300L);				
			}
		});
		
		// onClick listener Call Us button, does nothing
		CallUs.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View arg0) {
			}
		});
	}
	
	// Navigates previous page on back key pressed
	@Override
	public void onBackPressed(){	
		// performClick runs Back's listener, and super is not called, so the system back key also
		// goes through Utils.stack.
		Back.performClick();
	}
		
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Ends the Timer's thread, which would otherwise outlive this screen.
		timer.cancel();
	}

	@Override
	protected void onPause (){
		super.onPause();
		// overridePendingTransition applies to the transition in progress, which is the one
		// started just before finish.
		if(transitionflag==2){
			overridePendingTransition(R.anim.right_slide_in_one, R.anim.right_slide_out_one);	
		}else{
			overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
		}
		// Enables the same eleven buttons that disableButtons turns off, so the menu works again
		// if this activity comes back to the foreground.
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
	
	// Hides the slide menu on the UI thread
	public void closeMenu() {

		// closeMenu is reached from the Timer thread through FirstAnimation, so the view changes
		// are posted to the UI thread. Flag is cleared so that handle's next tap opens the menu.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Flag=false;		
				body.setVisibility(View.GONE);
				body.startAnimation(animHide);
				// fillAfter keeps a view at its end position once the 400 ms move finishes.
				transAnimationT2B = new TranslateAnimation(0, 0, 0,370);
				transAnimationT2B.setDuration(400);
				transAnimationT2B.setFillAfter(true);

				transAnimationT2B.setAnimationListener(new Animation.AnimationListener() {
					public void onAnimationEnd(Animation arg0) {
					}
					public void onAnimationRepeat(Animation arg0) {
					}
					public void onAnimationStart(Animation arg0) {
					}
				});
			}
		});
	}
	
	/**
	 * Runs on the Timer thread at 0 ms and only hands off to closeMenu.
	 */
	class FirstAnimation extends TimerTask {
		@Override
		public void run() {
			closeMenu();

		}
	}

	/**
	 * Holds the target intent until the timer fires, then hands it to openScreen.
	 */
	class Second extends TimerTask {
		Intent myIntent;

		/**
		 * The intent is stored until the Timer fires this task, 300 ms after scheduling.
		 */
		Second(Intent intent) {
			this.myIntent = intent;
		}

		@Override
		public void run() {
			openScreen(myIntent);
		}
	}
	
	// Opens the given screen, remembering this one for back navigation
	public void openScreen(final Intent newIntent) {
		// Called from the Timer thread, so the push, the launch and finish run on the UI thread
		// instead.
		runOnUiThread(new Runnable() {
			public void run() {
				// Back or Home may have finished this screen while the task waited.
				if (isFinishing())
					return;
				try{
					// Any exception from the push is ignored, so the navigation goes ahead either
					// way.
					Utils.stack.push(Utils.DINNING);
				}catch(Exception e){
					
				}
				// A value of 1 makes onPause use the default right_slide_in/out animations.
				transitionflag=1;
				startActivity(newIntent);
				finish();
			}
		});
	}
	
	// Scrolls the content vertically by the given amount on the UI thread
	public void scroll(final int amount)
	{
		// The arrow threads call this about every 200 ms. ScrollView keeps its position inside the
		// content range, so calls past either end do not move it further.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try
				{
					scrollView.scrollBy(0, amount);
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		});
	}
	
	/**
	 * Turns off all eleven slide menu buttons at once; each menu handler also disables its own
	 * button and then schedules its timer tasks.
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
