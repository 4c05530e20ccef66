/*
 * Shows a grid of 16 photo thumbnails; tapping one opens FullScreen with that thumbnail's id and
 * grid index. A slide-out menu (body) is toggled by the handle button. A menu button disables all
 * menu buttons, then a Timer closes the menu at 0 ms and opens the target screen at 300 ms.
 * openScreen pushes Utils.GALLERY onto Utils.stack before leaving, so Back on the target can
 * return here. Back here pops Utils.stack and maps the popped id to an activity. transitionflag
 * decides which slide transition onPause applies.
 */
package veltevik.ton;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.Timer;
import java.util.TimerTask;

public class GalleryPage extends Activity
{
	/**
	 * Set to 2 by Back and Home so onPause plays the "_one" transition pair; otherwise it stays 0.
	 */
	int transitionflag=0;
	private GridView grid;
	private Button Back,Home,Accommodations,Meetings,Activities,AboutUs,GolfCourse,Dining,GuestRoom,Gallery,ContactUs,Directions,CallUs;
	private Button handle;
	RelativeLayout body;
	Intent intent;
	int id;
	private Animation animShow, animHide;
	/**
	 * True while the menu body is shown; the handle, the Gallery button and closeMenu all update
	 * it.
	 */
	boolean Flag=false;
	ImageView imageView;
	Timer timer;
	TranslateAnimation transAnimationB2T;
	TranslateAnimation transAnimationT2B;

	//gallery views code
	public static int[] photoArray =new int[] {R.drawable.photo1, R.drawable.photo2, R.drawable.photo3,
		R.drawable.photo4, R.drawable.photo5, R.drawable.photo6,
		R.drawable.photo7, R.drawable.photo8, R.drawable.photo9,
		R.drawable.photo10, R.drawable.photo11, R.drawable.photo12,
		R.drawable.photo13, R.drawable.photo14, R.drawable.photo15,
		R.drawable.photo16};

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.gallery);	
		intent=getIntent();
		// Read from the intent (0 if absent); the Back handler reuses this field for the popped
		// screen id.
		id=intent.getIntExtra("id", 0);
		timer=new Timer();
		animShow = AnimationUtils.loadAnimation( this, R.anim.popup_show);
		animHide = AnimationUtils.loadAnimation( this, R.anim.popup_hide);
		initilization();
		Listener();
		
		grid.setAdapter(new GalleryPageAdapter(this, photoArray));
		
		grid.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,
					int position, long arg3) 
			{
				// The index is passed as well because FullScreen uses it to select the same photo
				// in its full-size array.
				int image_id=photoArray[position];
				Intent intent= new Intent(GalleryPage.this,FullScreen.class);
				intent.putExtra("image_id", image_id);
				intent.putExtra("position", position);
				startActivity(intent);
				
			}
		});
	}

	private void initilization()
	{

		Back=(Button) findViewById(R.id.photo_galerry_back);
		Home=(Button) findViewById(R.id.photo_galerry_home);
		grid=(GridView) findViewById(R.id.grid);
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
		body=(RelativeLayout)findViewById(R.id.content);


	}

	private void Listener()
	{
		// Toggles the menu. Showing sets VISIBLE before the show animation so the animation can be
		// seen.
		handle.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{

				if (Flag==false)
				{
					Flag=true;
					body.setVisibility(View.VISIBLE);
					body.startAnimation( animShow );

				}
				else if(Flag==true)
				{
					Flag=false;
					body.setVisibility(View.GONE);
					body.startAnimation( animHide );
				}

			}
		});

		Accommodations.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{

				// Disables every menu button so a second tap during the 300 ms delay cannot
				// schedule another navigation.
				disableButtons();
				Accommodations.setEnabled(false);
				// closeMenu runs immediately, and openScreen runs 300 ms later, both via the
				// Timer's thread.
				timer.schedule(new FirstAnimation(), 0);
				timer.schedule(new Second(new Intent(new Intent(getApplicationContext(),Accommodations.class))), 300);


			}
		});
		Meetings.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{

				disableButtons();
				Meetings.setEnabled(false);
				timer.schedule(new FirstAnimation(), 0);
				timer.schedule(new Second(new Intent(new Intent(getApplicationContext(),Meetings.class))), 300);

			}
		});
		Activities.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{

				disableButtons();
				Activities.setEnabled(false);
				timer.schedule(new FirstAnimation(), 0);
				timer.schedule(new Second(new Intent(new Intent(getApplicationContext(),Activities.class))), 300);

			}
		});

		Back.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				try 
				{
					// Pops the screen that opened this one. The if-chain below maps each Utils
					// constant to its activity, and HOME_PAGE adds SliderFlag=true, as the Home
					// button does. An id matching no branch leaves myIntent null.
					id=Utils.stack.pop();

					Intent myIntent=null;

					if(id==Utils.HOME_PAGE)
					{
						Bundle bundle = new Bundle();
						bundle.putBoolean("SliderFlag", true);
						myIntent =new Intent(getApplicationContext(),HomePage.class);
						myIntent.putExtras(bundle);
					}
					else if(id==Utils.CONTACT_US)
					{
						myIntent =new Intent(getApplicationContext(),ContactUsTest.class);
					}
					else if(id==Utils.ABOUT_US)
					{
						myIntent =new Intent(getApplicationContext(),AboutUsTest.class);
					}
					else if(id==Utils.DINNING)
					{
						myIntent =new Intent(getApplicationContext(),Dinning.class);
					}
					else if(id==Utils.MAP)
					{
						myIntent =new Intent(getApplicationContext(),MyMapActivity.class);
					}
					else if(id==Utils.GUEST_ROOMS)
					{
						myIntent =new Intent(getApplicationContext(),GuestRooms.class);
					}
					else if(id==Utils.DINNING_CHILD_VIEW)
					{
						myIntent =new Intent(getApplicationContext(),DinningChildView.class);
					}
					else if(id==Utils.METTING)
					{
						myIntent =new Intent(getApplicationContext(),Meetings.class);
					}
					else if(id==Utils.GOLFCOURSE)
					{
						myIntent =new Intent(getApplicationContext(),GolfCourse.class);
					}
					else if(id==Utils.ACTIVITY)
					{
						myIntent =new Intent(getApplicationContext(),Activities.class);
					}
					else if(id==Utils.ACCOMMODATION)
					{
						myIntent =new Intent(getApplicationContext(),Accommodations.class);
					}
					else if(id==Utils.LOCATION)
					{
						myIntent =new Intent(getApplicationContext(),Location.class);
					}
					else if(id==Utils.POOL)
					{
						myIntent =new Intent(getApplicationContext(),Pool.class);
					}
					else if(id==Utils.SPA)
					{
						myIntent =new Intent(getApplicationContext(),Spa.class);
					}
					else if(id==Utils.TENNIS)
					{
						myIntent =new Intent(getApplicationContext(),Tennis.class);
					}
					else if(id==Utils.CALENDAR)
					{
						myIntent =new Intent(getApplicationContext(),Calendar.class);
					}
					else if(id==Utils.EASTWESTWEBVIEW)
					{
						myIntent =new Intent(getApplicationContext(),EastWestWebView.class);
					}
					// Set before startActivity so the onPause caused by leaving uses the "_one"
					// transition.
					transitionflag=2;
					startActivity(myIntent);
					finish();

				} 
				catch (Exception e) 
				{
					// Any exception from the pop or the launch lands here; finish() is then
					// skipped and this screen stays open.
					e.printStackTrace();
				}

			}
		});
		Home.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				// Goes home directly without touching Utils.stack.
				Intent intent=new Intent(getApplicationContext(),HomePage.class);
				Bundle b=new Bundle();
				b.putBoolean("SliderFlag", true);
				intent.putExtras(b);
				transitionflag=2;
				startActivity(intent);
				finish();

			}
		});
		AboutUs.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				disableButtons();
				AboutUs.setEnabled(false);
				timer.schedule(new FirstAnimation(), 0);
				timer.schedule(new Second(new Intent(new Intent(getApplicationContext(),AboutUsTest.class))), 300);

			}
		});
		GolfCourse.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{

				disableButtons();
				GolfCourse.setEnabled(false);
				timer.schedule(new FirstAnimation(), 0);
				timer.schedule(new Second(new Intent(new Intent(getApplicationContext(),GolfCourse.class))), 300);

			}
		});
		Dining.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{

				disableButtons();
				Dining.setEnabled(false);
				timer.schedule(new FirstAnimation(), 0);
				timer.schedule(new Second(new Intent(new Intent(getApplicationContext(),Dinning.class))), 300);

			}
		});
		GuestRoom.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{

				disableButtons();
				GuestRoom.setEnabled(false);
				timer.schedule(new FirstAnimation(), 0);
				timer.schedule(new Second(new Intent(new Intent(getApplicationContext(),GuestRooms.class))), 300);

			}
		});
		Gallery.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				// Already on this screen, so the Gallery button only closes the menu.
				Flag=false;
				body.setVisibility(View.GONE);
				body.startAnimation( animHide );

			}
		});
		ContactUs.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				disableButtons();
				ContactUs.setEnabled(false);
				timer.schedule(new FirstAnimation(), 0);
				timer.schedule(new Second(new Intent(new Intent(getApplicationContext(),ContactUsTest.class))), 300);

			}
		});
		Directions.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{

				disableButtons();
				Directions.setEnabled(false);
				timer.schedule(new FirstAnimation(), 0);
				timer.schedule(new Second(new Intent(new Intent(getApplicationContext(),Location.class))), 300);

			}
		});
		CallUs.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{

			}
		});
	}
	@Override
	public void onBackPressed()
	{
		// The hardware back key follows the same stack-pop path as the on-screen Back button.
		Back.performClick();
	}

	class FirstAnimation extends TimerTask
	{
		@Override
		public void run() 
		{
			closeMenu();
		}
	}
	class Second extends TimerTask
	{
		/**
		 * Holds the target intent until the delayed task runs.
		 */
		Intent myIntent;
		Second(Intent intent)
		{
			this.myIntent=intent;
		}
		@Override
		public void run() 
		{
			openScreen(myIntent);
		}
	}
	public void closeMenu()
	{
		// Called from a TimerTask, so the view changes are posted to the UI thread.
		runOnUiThread(new Runnable() 
		{
			@Override
			public void run()
			{
				Flag=false;
				body.setVisibility(View.GONE);
				body.startAnimation( animHide );

				// A 400 ms slide 370 px down that keeps its end position (fillAfter); its listener
				// callbacks do nothing.
				transAnimationT2B=new TranslateAnimation(0, 0, 0, 370);
				transAnimationT2B.setDuration(400);
				transAnimationT2B.setFillAfter(true);
				transAnimationT2B.setAnimationListener(new Animation.AnimationListener()
				{
					@Override
					public void onAnimationStart(Animation arg0)
					{

					}

					@Override
					public void onAnimationRepeat(Animation arg0) 
					{

					}

					@Override
					public void onAnimationEnd(Animation arg0) 
					{


					}
				});
			}
		});
	}
	public void openScreen(final Intent newIntent)
	{
		runOnUiThread(new Runnable() 
		{
			@Override
			public void run()
			{
				// Back or Home may have finished this screen while the task waited.
				if (isFinishing())
					return;
				// Pushed only after the isFinishing check, so a screen already closed by Back or
				// Home adds nothing to the stack.
				Utils.stack.push(Utils.GALLERY);
				startActivity(newIntent);
				// This screen is finished; the way back to it goes through Utils.stack.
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
		// The "_one" pair is used when leaving via Back or Home; menu navigation uses the default
		// pair.
		if(transitionflag==2)
			overridePendingTransition(R.anim.right_slide_in_one, R.anim.right_slide_out_one);
		else
			overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
		
		// Re-enables the ten menu buttons that disableButtons and the click handlers turned off.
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
	@Override
	protected void onRestart() 
	{
		super.onRestart();
	}
	/**
	 * Turns off the ten menu buttons; the handle, Back, Home and CallUs stay enabled.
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
