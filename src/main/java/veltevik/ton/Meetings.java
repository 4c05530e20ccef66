/*
 * Shows the meetings screen with a slide-out menu, a scrollable content area that scrolls while an
 * arrow is held, and taps that open a bundled meeting PDF in an outside viewer. onCreate binds the
 * views through initilization, then wires every handler in Listener. A menu tap disables the
 * navigation buttons, and the shared Timer first hides the menu, then 300 ms later pushes this
 * screen's id onto Utils.stack and starts the chosen screen. Back pops that same stack to choose
 * where to return. PDF taps run BackgroundProcess, which copies the asset off the UI thread and
 * then launches the viewer.
 */
package veltevik.ton;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Silences the lint warning for the world-readable mode that CopyReadAssets uses when it writes
 * the pdf.
 */
@SuppressLint("WorldReadableFiles")
public class Meetings extends Activity{
	private Button AboutUs,Dining,GuestRoom,handle,Gallery,ContactUs,Directions,GolfCourse,arrow_up,arrow_down,calender,MeetingButton;
	private Button Activities,Accommodations,Back,Home,CallUs,Meetings ;
	private Animation animShow, animHide;
	ScrollView scrollView;
	/**
	 * The down arrow creates thread_one and the up arrow creates thread_two. The matching *_flag
	 * tells the other arrow's handler that a thread may still be running and should be
	 * interrupted.
	 */
	Thread thread_one=null;
	Thread thread_two=null;
	boolean thread_one_flag=false;
	boolean thread_two_flag=false;
	/**
	 * The scroll threads read this and the UI thread writes it, so volatile makes a cleared value
	 * visible to the loops. Both arrows share it, so releasing either arrow ends both loops at
	 * their next check.
	 */
	volatile boolean flag=false;
	int id;
	/**
	 * Stays 0 until a navigation sets it: 2 for Back and Home, 1 for forward moves through
	 * openScreen. onPause treats every value other than 2 the same as 1.
	 */
	int transitionflag=0;
	int pdfFlag=0;
	ProgressBar Pbar;
	TranslateAnimation transAnimationB2T, transAnimationT2B; 
	TextView crclOne, crclTwo, crclThree, crclFour,crclFive;
	RelativeLayout body;
	ImageView imageOne, imageTwo, imageThree, imageFour;
	TextView textOne, textTwo, textThree, textFour,meetingHeading;
	/**
	 * A single Timer thread runs each FirstAnimation and Second task in the order scheduled.
	 * onDestroy cancels it.
	 */
	Timer timer ;
	Context context;
	Intent intent;
	AlertDialog.Builder adb;
	int[] photoId = new int[]{R.drawable.meeting_image,R.drawable.meeting_image, R.drawable.meeting_image, 
			R.drawable.meeting_image, R.drawable.meeting_image};
	String[] items = new String[]{"Audio Visual Company","Events Management","Audio Transcript Service","Electronic Reader Board with Meeting Room Signage",
			"Loading Dock with Hydraulic Lift and Drive-In Capabilities","Exhibition/Drayage Service Company","Internet Access throughout the Complex",};
	/**
	 * True while the menu body is shown. The handle, the Meetings entry and closeMenu each keep it
	 * in step with body's visibility.
	 */
	boolean Flag=false;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The title feature must be requested before setContentView adds content, so this order
		// cannot be swapped.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.meeting);
		System.gc();
		Runtime.getRuntime().gc();
		adb=new AlertDialog.Builder(this);
		context=this;
		timer = new Timer();
		animShow = AnimationUtils.loadAnimation( this, R.anim.popup_show);
		animHide = AnimationUtils.loadAnimation( this, R.anim.popup_hide);
		// Listener reads the fields that initilization assigns, so the two calls must stay in this
		// order.
		initilization();
		Listener();
		// Marks the first of the five position dots as the current one.
		crclOne.setBackgroundResource(R.drawable.bullet_white);
	}
	private void initilization()
	{
		Back		        =(Button)findViewById(R.id.about_us_back);
		Home		        =(Button)findViewById(R.id.about_us_home);
		meetingHeading      =(TextView)findViewById(R.id.about_granover_heading);
		Accommodations      =(Button)findViewById(R.id.homepage_accomodation);
		Meetings            =(Button)findViewById(R.id.homepage_meeting);
		Activities          =(Button)findViewById(R.id.homepage_activity);
		AboutUs             =(Button)findViewById(R.id.homepage_about_us);
		GolfCourse          =(Button)findViewById(R.id.homepage_golf_course);
		Dining              =(Button)findViewById(R.id.homepage_dinning);
		GuestRoom           =(Button)findViewById(R.id.homepage_guest_room);
		Gallery             =(Button)findViewById(R.id.homepage_gallery);
		ContactUs           =(Button)findViewById(R.id.homepage_contact_us);
		Directions          =(Button)findViewById(R.id.homepage_directions);
		CallUs              =(Button)findViewById(R.id.homepage_call_us);
		handle              =(Button)findViewById(R.id.handle);
		calender			=(Button)findViewById(R.id.homepage_calender);
		MeetingButton=(Button)findViewById(R.id.meetingButton);
		arrow_down=(Button)findViewById(R.id.arrow_down);
		arrow_up=(Button)findViewById(R.id.arrow_up);
		scrollView=(ScrollView)findViewById(R.id.about_grandover);
		crclOne 	        = (TextView)findViewById(R.id.circleOne);
		crclTwo 	        = (TextView)findViewById(R.id.circleTwo);
		crclThree 	        = (TextView)findViewById(R.id.circleThree);
		crclFour 	        = (TextView)findViewById(R.id.circleFour);
		crclFive 	        = (TextView)findViewById(R.id.circleFive);	
		imageOne 	        = (ImageView)findViewById(R.id.imageOne);
		imageTwo 	        = (ImageView)findViewById(R.id.imageTwo);
		imageThree          = (ImageView)findViewById(R.id.imageThree);
		imageFour 	        = (ImageView)findViewById(R.id.imageFour);
		textOne 	        = (TextView)findViewById(R.id.textOne);
		textTwo 	        = (TextView)findViewById(R.id.textTwo);
		textThree 	        = (TextView)findViewById(R.id.textThree);
		textFour 	        = (TextView)findViewById(R.id.textFour);		
		handle              =(Button)findViewById(R.id.handle);
		body                =(RelativeLayout)findViewById(R.id.content);
		Pbar=(ProgressBar)findViewById(R.id.pB1);
		
		
	}
	private void Listener() {
		handle.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Toggles the menu. Opening it hides both arrows so they can't scroll behind the
				// menu, and closing it shows them again.
				if(!Flag){
					arrow_down.setVisibility(View.GONE);
					arrow_up.setVisibility(View.GONE);
					Flag=true;
					body.setVisibility(View.VISIBLE);
					body.startAnimation(animShow);		

				}else if(Flag){
					Flag=false;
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
				// The hide task runs on the Timer thread at 0 ms and the screen change at 300 ms,
				// so the menu starts its hide animation before the new screen opens. Disabling the
				// buttons first blocks a second tap from scheduling another pair of tasks.
				disableButtons();
				calender.setEnabled(false);
				Intent myintent=new Intent(getApplicationContext(),Calendar.class);
				timer.schedule(new FirstAnimation(), 0);
				// Second keeps its own copy of the intent.
				timer.schedule(new Second(new Intent(myintent)), 300);
			}
		});

		imageFour.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// The four images and the four texts all follow this pattern: set pdfFlag, then
				// start a fresh task. A fresh task is needed because an AsyncTask instance can
				// execute only once.
				pdfFlag=4;
				new BackgroundProcess().execute();
			}
		});

		imageOne.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				pdfFlag=1;	
				new BackgroundProcess().execute();
			}
		});
		MeetingButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            	// Stays disabled until onResume, or until onPostExecute finds no viewer, so
            	// repeated taps can't start overlapping copies.
            	MeetingButton.setEnabled(false);
            	pdfFlag=2;	
				new BackgroundProcess().execute();
            }
        });
		imageTwo.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				pdfFlag=2;
				new BackgroundProcess().execute();
			}
		});

		imageThree.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				pdfFlag=3;
				new BackgroundProcess().execute();
			}
		});

		textOne.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				pdfFlag=1;
				new BackgroundProcess().execute();
			}
		});

		textTwo.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				pdfFlag=2;
				new BackgroundProcess().execute();
			}
		});

		textThree.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				pdfFlag=3;
				new BackgroundProcess().execute();
			}
		});

		textFour.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				pdfFlag=4;
				new BackgroundProcess().execute();
			}
		});

		// Keeps scrolling the content down while the arrow is held
		arrow_down.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Each press builds a new thread. Setting flag before the thread starts means the
				// loop sees true on its first check.
				if(event.getAction()==MotionEvent.ACTION_DOWN){
					flag=true;	
					// Every 200 ms the loop scrolls the content 20 px down. It runs until
					// ACTION_UP or ACTION_CANCEL clears flag, and the interrupt ends the thread.
					thread_one =new Thread(){
						@Override
						public void run() {
							while(flag){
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
					// Interrupting the up-arrow thread ends it even though it reads the same flag.
					// Without this it would keep scrolling the opposite way.
					if(thread_two_flag){
						thread_two.interrupt();
					}
					thread_one.start();
					thread_one_flag=true;	

				}else if(event.getAction()==MotionEvent.ACTION_UP || event.getAction()==MotionEvent.ACTION_CANCEL){
					flag=false;
					thread_one.interrupt();
					thread_one_flag=false;

				}
				// Returning false leaves the event unconsumed, so the Button's own touch handling
				// still runs after this listener.
				return false;
			}
		});
		// Keeps scrolling the content up while the arrow is held
		arrow_up.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if(event.getAction()==MotionEvent.ACTION_DOWN){
					flag=true;
					thread_two=new Thread(){
						@Override
						public void run() {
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
					// Same handover as the down arrow: a still-running down-arrow thread is ended
					// before this one starts.
					if(thread_one_flag){
						thread_one.interrupt();

					}
					thread_two.start();
					thread_two_flag=true;

				}else if (event.getAction()==MotionEvent.ACTION_UP || event.getAction()==MotionEvent.ACTION_CANCEL){
					// Clearing flag ends the loop at its next check even if the interrupt arrives
					// while scroll runs rather than during sleep.
					flag=false;
					thread_two_flag=false;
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
				Intent myintent=new Intent(getApplicationContext(),Accommodations.class);
				timer.schedule(new FirstAnimation(), 0);
				timer.schedule(new Second(new Intent(myintent)), 300);
			}
		});
		// The entry for the current screen only closes the menu, the same way the handle's close
		// branch does, and stays on this screen.
		Meetings.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Flag=false;
				body.setVisibility(View.GONE);
				body.startAnimation(animHide);
				arrow_down.setVisibility(View.VISIBLE);
				arrow_up.setVisibility(View.VISIBLE);
			}
		});

		Activities.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				disableButtons();
				Activities.setEnabled(false);
				Intent myintent=new Intent(getApplicationContext(),Activities.class);
				timer.schedule(new FirstAnimation(), 0);
				timer.schedule(new Second(new Intent(myintent)), 300);		

			}
		});

		AboutUs.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				disableButtons();
				AboutUs.setEnabled(false);
				Intent myintent=new Intent(getApplicationContext(),AboutUsTest.class);
				timer.schedule(new FirstAnimation(), 0);
				timer.schedule(new Second(new Intent(myintent)), 300);	

			}
		});

		GolfCourse.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				disableButtons();
				GolfCourse.setEnabled(false);
				Intent myintent=new Intent(getApplicationContext(),GolfCourse.class);
				timer.schedule(new FirstAnimation(), 0);
				timer.schedule(new Second(new Intent(myintent)), 300);					

			}
		});


		Dining.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				disableButtons();
				Dining.setEnabled(false);
				Intent myintent=new Intent(getApplicationContext(),Dinning.class);
				timer.schedule(new FirstAnimation(), 0);
				timer.schedule(new Second(new Intent(myintent)), 300);						

			}
		});


		GuestRoom.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				disableButtons();
				GuestRoom.setEnabled(false);
				Intent myintent=new Intent(getApplicationContext(),GuestRooms.class);
				timer.schedule(new FirstAnimation(), 0);
				timer.schedule(new Second(new Intent(myintent)), 300);							

			}
		});


		Gallery.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				disableButtons();
				Gallery.setEnabled(false);
				Intent myintent=new Intent(getApplicationContext(),GalleryPage.class);


				
				timer.schedule(new FirstAnimation(), 0);
				timer.schedule(new Second(new Intent(myintent)), 300);	
			}
		});


		ContactUs.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				disableButtons();
				ContactUs.setEnabled(false);
				Intent myintent=new Intent(getApplicationContext(),ContactUsTest.class);
				timer.schedule(new FirstAnimation(), 0);
				timer.schedule(new Second(new Intent(myintent)), 300);					

			}
		});


		Directions.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				disableButtons();
				Directions.setEnabled(false);
				Intent myintent=new Intent(getApplicationContext(),Location.class);
				timer.schedule(new FirstAnimation(), 0);
				timer.schedule(new Second(new Intent(myintent)), 300);						

			}
		});

		CallUs.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

			}
		});
		// Returns to the screen whose id is on top of the navigation stack
		Back.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				try{
		            // The pop takes the id of the screen that pushed it before opening this one.
		            // The if-chain below maps that id to the activity class to start.
		            id = Utils.stack.pop();
		            Intent intent = null;

		            if(id == Utils.HOME_PAGE){
		                    // The home screen gets SliderFlag set to true, the same extra the Home
		                    // button sends.
		                    Bundle b = new Bundle();
		                    b.putBoolean("SliderFlag", true);

		                    intent = new Intent(getApplicationContext(), HomePage.class);
		                    intent.putExtras(b);
		    
		            }else if(id == Utils.CONTACT_US){
		                    intent = new Intent(getApplicationContext(), ContactUsTest.class);

		            }else if(id == Utils.ACCOMMODATION){
		                    intent = new Intent(getApplicationContext(), Accommodations.class);

		            }else if(id == Utils.DINNING){
		                    intent = new Intent(getApplicationContext(), Dinning.class);

		            }else if(id == Utils.MAP){
		                    intent = new Intent(getApplicationContext(), MyMapActivity.class);

		            }else if(id == Utils.GALLERY){
		                    intent = new Intent(getApplicationContext(), GalleryPage.class);

		            }else if(id == Utils.DINNING_CHILD_VIEW){
		                    intent = new Intent(getApplicationContext(), DinningChildView.class);

		            }else if(id == Utils.ACTIVITY){
		                    intent = new Intent(getApplicationContext(), Activities.class);

		            }else if(id == Utils.GOLFCOURSE){
		                    intent = new Intent(getApplicationContext(), GolfCourse.class);

		            }else if(id == Utils.LOCATION){
		                    intent = new Intent(getApplicationContext(), Location.class);

		            }else if(id == Utils.POOL){
		                    intent = new Intent(getApplicationContext(), Pool.class);

		            }else if(id == Utils.SPA){
		                    intent = new Intent(getApplicationContext(), Spa.class);

		            }else if(id == Utils.TENNIS){
		                    intent = new Intent(getApplicationContext(), Tennis.class);
		            }else if(id == Utils.CALENDAR){
		                    intent = new Intent(getApplicationContext(), Calendar.class);

		            }else if(id == Utils.EASTWESTWEBVIEW){
		                    intent = new Intent(getApplicationContext(), EastWestWebView.class);

		            }else if(id == Utils.ABOUT_US){
		                    intent = new Intent(getApplicationContext(), AboutUsTest.class);

		            }
		            
		    		// Set before startActivity so that onPause, which runs as the next screen
		    		// comes up, picks the backward slide pair.
		    		transitionflag = 2;
		            startActivity(intent);
		            finish();
		        } catch (Exception e){
		                e.printStackTrace();
		        }
			}
		});

		Home.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getApplicationContext(), HomePage.class);
				Bundle b = new Bundle();
                b.putBoolean("SliderFlag", true);
                intent.putExtras(b);
                transitionflag = 2;
				startActivity(intent);
				finish();				
			}
		});
	}
	/**
	 * The scroll threads call this. The scroll is posted to the UI thread because views may only
	 * be changed there. A value of 20 moves the content 20 px down and -20 moves it up, and
	 * ScrollView keeps the position within its content.
	 */
	public void scroll(final int value){
		runOnUiThread(new Runnable() {
			@Override
			public void run()
			{
				try{
					scrollView.scrollBy(0,value);
				}catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}
	public void onBackPressed()
	{
		// Sends the system back key through the Back handler, so both pop Utils.stack the same
		// way.
		Back.performClick();
	}

	/**
	 * Called from the Timer thread through FirstAnimation, so the work is posted to the UI thread.
	 * It closes the menu the same way the handle does and resets Flag so a later handle tap opens
	 * it again.
	 */
	public void closeMenu(){
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Flag=false;
				body.setVisibility(View.GONE);
				body.startAnimation(animHide);
				System.out.println("Time's up ONE!");
				transAnimationT2B = new TranslateAnimation(0, 0, 0, 370);
				transAnimationT2B.setDuration(400);
				transAnimationT2B.setFillAfter(true);
				transAnimationT2B.setAnimationListener(new AnimationListener() {

					@Override
					public void onAnimationStart(Animation arg0) {}
					@Override
					public void onAnimationRepeat(Animation arg0) {}
					@Override
					public void onAnimationEnd(Animation arg0) {}
				});
			}
		});
	}

	/**
	 * Scheduled at 0 ms by each navigation handler, so it runs ahead of the matching Second task
	 * on the same Timer thread.
	 */
	class FirstAnimation extends TimerTask {
		@Override
		public void run() {
			closeMenu();
		}
	}
	public void openScreen(final Intent intent){
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Back or Home may have finished this screen while the task waited.
				if (isFinishing())
					return;
				try{
					// Pushing this screen's id lets the next screen's Back pop it and return here.
					// Setting transitionflag to 1 makes onPause choose the forward slide pair.
					Utils.stack.push(Utils.METTING);   
					transitionflag = 1;
				} catch (Exception e){
				}
				transitionflag = 1;
				startActivity(intent);
				finish();				
			}
		});
	}
	// Opens the given activity once the hide animation has started
	class Second extends TimerTask {
		Intent myIntent;

		/**
		 * Holds the target intent until the Timer fires 300 ms after the tap.
		 */
		Second(Intent myintent){
			this.myIntent=myintent;
		}
		@Override
		public void run() {
			openScreen(myIntent);
		}
	}
	@Override
	protected void onRestart() {
		super.onRestart();
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Ends the Timer's thread, which would otherwise outlive this screen.
		timer.cancel();
	}

	/**
	 * The exit animation is chosen here because leaving triggers onPause. Value 2 (Back or Home)
	 * uses the right_slide_*_one pair, and every other value uses the plain pair.
	 */
	protected void onPause() {
		super.onPause();
		  
		if(transitionflag == 2){
			overridePendingTransition(R.anim.right_slide_in_one, R.anim.right_slide_out_one);
		} else{
			overridePendingTransition(R.anim.right_slide_in,R.anim.right_slide_out);
		}
		// These are the buttons disableButtons turned off to block a second tap while navigating.
		// Meetings is not among them.
		AboutUs.setEnabled(true);
		Dining.setEnabled(true);
		GuestRoom.setEnabled(true);
		Gallery.setEnabled(true);
		ContactUs.setEnabled(true);
		Directions.setEnabled(true);
		GolfCourse.setEnabled(true);
		Accommodations.setEnabled(true);
		Activities.setEnabled(true);
		calender.setEnabled(true);

	}
	/**
	 * Re-enables the pdf button that its own tap disabled, once the outside viewer has closed and
	 * this screen is back in front.
	 */
	protected void onResume() {
		super.onResume();
		MeetingButton.setEnabled(true);

	}

	// Copies the bundled pdf into the app's files directory so an external viewer can open it
	private void CopyReadAssets()
	{
		AssetManager assetManager = getAssets();
		String pdfName="meeting.pdf";
		InputStream in = null;
		OutputStream out = null;
		// This is used only for its name; openFileOutput writes into getFilesDir, the folder this
		// path points at.
		File file = new File(getFilesDir(), pdfName);
		try
		{
			in = assetManager.open(pdfName);
			// Opening without append mode replaces any earlier copy, so each pdf tap rewrites the
			// whole file.
			out = openFileOutput(file.getName(), Context.MODE_WORLD_READABLE);

			copyFile(in, out);
			in.close();
			in = null;
			out.flush();
			out.close();
			out = null;
		} catch (Exception e)
		{
			// String.valueOf turns a null message into the text "null", so Log.e always gets a
			// string.
			Log.e("tag", String.valueOf(e.getMessage()));
		} finally
		{
			// Closes what the failed copy left open; both are null after a good copy.
			try {
				if (in != null)
					in.close();
				if (out != null)
					out.close();
			} catch (IOException e) {
			}
		}

	}

	/**
	 * Writes only the count that each read returns. For example, a 2500-byte asset is copied as
	 * 1024, 1024 and 452 bytes, and the next read returns -1 and ends the loop.
	 */
	private void copyFile(InputStream in, OutputStream out) throws IOException 
	{
		byte[] buffer = new byte[1024];
		int read;
		while((read = in.read(buffer)) != -1)
		{
			out.write(buffer, 0, read);
		}
	}
	/**
	 * Turns off every navigation entry, including Meetings, so only one navigation can be
	 * scheduled at a time. onPause turns them back on.
	 */
	private void disableButtons()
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
		calender.setEnabled(false);
	}
	/**
	 * onPreExecute and onPostExecute run on the UI thread and doInBackground on a worker thread,
	 * so the asset copy doesn't block the screen while the dialog is shown.
	 */
	class BackgroundProcess extends AsyncTask<String,String,String>
	{
		ProgressDialog progressDialog;
		protected void onPreExecute()
		{
			progressDialog = ProgressDialog.show(Meetings.this, "", "Please wait...");
			progressDialog.show();
		}
		protected String doInBackground(String... parms)
		{
			// The result string is unused; onPostExecute rebuilds the path from the same file name
			// and getFilesDir.
			CopyReadAssets();
			return null;
		}
		protected void onPostExecute(String result)
		{
			 Intent intent = new Intent(Intent.ACTION_VIEW);
			 String pdfName="meeting.pdf";
		        try {

		            intent.setDataAndType(Uri.parse("file://"+getFilesDir()+"/"+pdfName), "application/pdf");
		           
		            Pbar.setVisibility(View.GONE);
		  		   // The dialog is dismissed before startActivity, so it is gone even when no
		  		   // viewer is found and the catch runs.
		  		   progressDialog.dismiss();
		            startActivity(intent);

		            
		        } catch (ActivityNotFoundException e) {
		            // Reached when no installed activity handles the pdf intent. It shows an alert
		            // and re-enables MeetingButton, because onResume won't run again for a viewer
		            // that never opened.
		            adb.setTitle("Alert");
					adb.setIcon(android.R.drawable.ic_dialog_alert);
					adb.setMessage("Please install Adobe Reader to see the pdf");
					adb.setPositiveButton("OK", null);
					Pbar.setVisibility(View.GONE);
					MeetingButton.setEnabled(true);
					adb.show();
		        }
			
		}
	}

}
