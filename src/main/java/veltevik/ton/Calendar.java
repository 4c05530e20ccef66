/*
 * Shows a full-screen event page with bolded description text, a five-image gallery with bullet
 * indicators, hold-to-scroll arrows, a slide-out menu, and two links that open a bundled PDF.
 * onCreate finds the views, applies the menu font and wires the listeners before it sets the
 * gallery adapter. Most menu buttons disable the menu and hand off to one Timer: one task hides
 * the menu at once, and another 300 ms later pushes this screen's id onto Utils.stack and starts
 * the chosen screen. Back pops that stack to choose where to return, and transitionflag, set by
 * each route out, picks the exit animation in onPause.
 */
package veltevik.ton;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Timer;
import java.util.TimerTask;

@SuppressLint("WorldReadableFiles")
public class Calendar extends Activity
{
	/**
	 * Description and more-info views are looked up in initilization and restyled in Listener, so
	 * both must run in that order before the user sees them.
	 */
	private TextView descriptionOne,descriptionTwo,descriptionThree,moreInfo,moreInfoone;
	private Button Back,AboutUs,Dining,GuestRoom,Gallery,ContactUs,arrow_down,arrow_up;
	private Button Directions,CallUs,calender,handle,Home;
	TextView crclOne,crclTwo,crclThree,crclFour,crclFive;
	private Button Accommodations,Meetings,Activities,GolfCourse;
	private TextView accomodationHeading;
	CustomGallery gallery;
	RelativeLayout body;
	ScrollView scrollView;
	/**
	 * Starts as the "id" extra, or 0 when absent, and is overwritten by the value Back pops from
	 * Utils.stack.
	 */
	int id;
	Intent intent;
	/**
	 * A single Timer thread runs the scheduled tasks one after another, so a task scheduled at 0
	 * ms always runs before one scheduled at 300 ms.
	 */
	Timer timer;
	/** Scroll thread variables here */
	Thread thread_one = null,thread_two = null;
	/**
	 * volatile because the UI thread writes these while the scroll threads read them. flag is
	 * shared by both arrows, so releasing either arrow stops whichever loop is running.
	 */
	volatile boolean thread_one_flag = false,thread_two_flag = false,flag=false;
	TranslateAnimation transAnimationT2B,transAnimationB2T;
	/** Others  variables here */
	int transitionflag=0;
	/**
	 * Built once and reused by CopyReadAssets to show an alert when no PDF viewer is found.
	 */
	AlertDialog.Builder adb;
	private Animation animShow, animHide;
	/** Gallery code here*/
	int photoId[] = {R.drawable.calendar_image,R.drawable.calendar_image,R.drawable.calendar_image,R.drawable.calendar_image,R.drawable.calendar_image};
	
	/**
	 * True while the slide-out menu body is visible. The handle, the calendar button and closeMenu
	 * keep it in step with the body's visibility.
	 */
	boolean Flag = false;
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The no-title feature must be requested before setContentView, or the framework throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.calendar);
		intent=getIntent();
		// Defaults to 0 when the starting intent carries no "id" extra.
		id=intent.getIntExtra("id", 0);
		timer=new Timer();
		adb=new AlertDialog.Builder(this);
		// Must run first, because setCustometypeFace and Listener dereference the fields it fills.
		initilization();
		setCustometypeFace();
		Listener();
		gallery.setAdapter(new newGalleryAdapter(this));
		// Marks the first bullet, matching the gallery's starting position 0.
		crclOne.setBackgroundResource(R.drawable.bullet_white);
		/** Animation code here */
		animShow = AnimationUtils.loadAnimation(this, R.anim.popup_show);
		// The handle and closeMenu use these animations only when they run, so loading them after
		// Listener still has them ready before any tap.
		animHide = AnimationUtils.loadAnimation(this, R.anim.popup_hide);
	}
	/**
	 * initilization() method defined here
	 */
	private void initilization()
	{
		descriptionOne=(TextView)findViewById(R.id.calenDesOne);
		descriptionTwo=(TextView)findViewById(R.id.calenDesTwo);
		descriptionThree=(TextView)findViewById(R.id.calenDesThree);
		
		moreInfo=(TextView)findViewById(R.id.calenMoreInfo);
		moreInfoone=(TextView)findViewById(R.id.calenMoreInfoOne);
		
		Back=(Button)findViewById(R.id.about_us_back);
		Home=(Button)findViewById(R.id.about_us_home);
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
		calender=(Button)findViewById(R.id.homepage_calender);
		arrow_down=(Button)findViewById(R.id.arrow_down);
		arrow_up=(Button)findViewById(R.id.arrow_up);
		scrollView=(ScrollView)findViewById(R.id.about_grandover);
		
		gallery=(CustomGallery)findViewById(R.id.gallery);
		
		crclOne=(TextView)findViewById(R.id.circleOne);
		crclTwo=(TextView)findViewById(R.id.circleTwo);
		crclThree=(TextView)findViewById(R.id.circleThree);
		crclFour=(TextView)findViewById(R.id.circleFour);
		crclFive=(TextView)findViewById(R.id.circleFive);
		accomodationHeading=(TextView)findViewById(R.id.about_granover_heading);
		/**
		 * Extra layout here to hide here 
		 */
		handle = (Button)findViewById(R.id.handle);
		body = (RelativeLayout)findViewById(R.id.content);
	}
	
	/**
	 * setCustometypeFace() method defined here
	 */
	private void setCustometypeFace()
	{
		// Each call loads the font again from assets, so the thirteen views here get thirteen
		// separate Typeface objects.
		Accommodations.setTypeface(getTypeFace());
		Meetings.setTypeface(getTypeFace());
		Activities.setTypeface(getTypeFace());
		AboutUs.setTypeface(getTypeFace());
		GolfCourse.setTypeface(getTypeFace());
		Dining.setTypeface(getTypeFace());
		GuestRoom.setTypeface(getTypeFace());
		Gallery.setTypeface(getTypeFace());
		ContactUs.setTypeface(getTypeFace());
		Directions.setTypeface(getTypeFace());
		CallUs.setTypeface(getTypeFace());
		calender.setTypeface(getTypeFace());
		accomodationHeading.setTypeface(getTypeFace());
	}
	
	/**
	 * Listener() method defined here
	 */
	private void Listener(){
		// Handle starts here
		
		handle.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// The first tap shows the menu and hides both scroll arrows. The next tap
					// reverses this, so the arrows are never visible while the menu is open.
					if(Flag == false){ 
						arrow_down.setVisibility(View.GONE);
						arrow_up.setVisibility(View.GONE);
						Flag = true;
						body.setVisibility(View.VISIBLE);
						body.startAnimation(animShow);
					}
					else if(Flag == true){
						Flag = false;
						body.setVisibility(View.GONE);
						body.startAnimation(animHide);
						arrow_down.setVisibility(View.VISIBLE);
						arrow_up.setVisibility(View.VISIBLE);
					}
				}
			});
		/** code to bold text in textView */
		Spannable span1=(Spannable)descriptionOne.getText();
		StyleSpan bs1=new StyleSpan(Typeface.BOLD);
		// With EXCLUSIVE_INCLUSIVE, text inserted at position 4 would also be bold, and text
		// inserted at position 0 would not.
		span1.setSpan(bs1, 0, 4, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
		
		Spannable span2=(Spannable)descriptionTwo.getText();
		StyleSpan bs2=new StyleSpan(Typeface.BOLD);
		span2.setSpan(bs2, 0, 10, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
		
		Spannable span3=(Spannable)descriptionThree.getText();
		StyleSpan bs3=new StyleSpan(Typeface.BOLD);
		span3.setSpan(bs3, 0, 4, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
		
		// Underlines the whole of moreInfo's current text. Both links then show this same string,
		// so moreInfoone's own layout text is replaced.
		String str =moreInfo.getText().toString();
		SpannableString content= new SpannableString(str);
		content.setSpan(new UnderlineSpan(),0, str.length(), 0);
		moreInfo.setText(content);
		moreInfoone.setText(content);
		
		/** code to open pdf file */
		moreInfo.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Both links open the same PDF.
				CopyReadAssets();
			}
		});
		moreInfoone.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				CopyReadAssets();
			}
		});
		
		calender.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Closes the menu the same way as the handle's second tap, without toggling, so a
				// tap while the menu is closed still leaves it closed.
				Flag = false;
				body.setVisibility(View.GONE);
				body.startAnimation(animHide);
				arrow_down.setVisibility(View.VISIBLE);
				arrow_up.setVisibility(View.VISIBLE);
			}
		});
		Accommodations.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Disables all menu buttons so that a second tap cannot schedule another
				// navigation while the first is pending. onPause enables them again.
				disableButtons();
				Accommodations.setEnabled(false);
				// At 0 ms closeMenu hides the menu. At 300 ms openScreen starts the target screen,
				// which leaves time for the hide animation.
				timer.schedule(new FirstAnimation(), 0);
				timer.schedule(new Second(new Intent(new Intent(getApplicationContext(),Accommodations.class))), 300);
				
			}
		});
		Meetings.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				disableButtons();
				Meetings.setEnabled(false);
				timer.schedule(new FirstAnimation(), 0);
				timer.schedule(new Second(new Intent(new Intent(getApplicationContext(),Meetings.class))), 300);
				
			}
		});
		
		Activities.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				disableButtons();
				Activities.setEnabled(false);
				timer.schedule(new FirstAnimation(), 0);
				timer.schedule(new Second(new Intent(new Intent(getApplicationContext(),Activities.class))), 300);
				
			}
		});
		gallery.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View v, int position,long id) 
			{
					// Each branch sets the bullet at the selected index to white and the other
					// four to plain. A position outside 0 to 4 changes nothing.
					if(position==0){
						crclOne.setBackgroundResource(R.drawable.bullet_white);
						crclTwo.setBackgroundResource(R.drawable.bullet);
						crclThree.setBackgroundResource(R.drawable.bullet);
						crclFour.setBackgroundResource(R.drawable.bullet);
						crclFive.setBackgroundResource(R.drawable.bullet);
					}
					if(position==1){
						crclTwo.setBackgroundResource(R.drawable.bullet_white);
						crclOne.setBackgroundResource(R.drawable.bullet);
						crclThree.setBackgroundResource(R.drawable.bullet);
						crclFour.setBackgroundResource(R.drawable.bullet);
						crclFive.setBackgroundResource(R.drawable.bullet);
					}
					if(position==2){
						crclThree.setBackgroundResource(R.drawable.bullet_white);
						crclOne.setBackgroundResource(R.drawable.bullet);
						crclTwo.setBackgroundResource(R.drawable.bullet);
						crclFour.setBackgroundResource(R.drawable.bullet);
						crclFive.setBackgroundResource(R.drawable.bullet);
					}
					if(position==3){
						crclFour.setBackgroundResource(R.drawable.bullet_white);
						crclOne.setBackgroundResource(R.drawable.bullet);
						crclTwo.setBackgroundResource(R.drawable.bullet);
						crclThree.setBackgroundResource(R.drawable.bullet);
						crclFive.setBackgroundResource(R.drawable.bullet);
					}
					if(position==4){
						crclFive.setBackgroundResource(R.drawable.bullet_white);
						crclOne.setBackgroundResource(R.drawable.bullet);
						crclTwo.setBackgroundResource(R.drawable.bullet);
						crclThree.setBackgroundResource(R.drawable.bullet);
						crclFour.setBackgroundResource(R.drawable.bullet);
					}
			}
			@Override
			public void onNothingSelected(AdapterView<?> arg0) {}
		});
		// Only one of the two arrow threads is meant to run at a time. The thread that is not
		// running is interrupted, which makes its sleep throw and its run return.
		arrow_down.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Pressing and holding scrolls 20 px every 200 ms until ACTION_UP or ACTION_CANCEL clears flag. For
				// example, holding for 1 s scrolls about 100 px.
				if( event.getAction() == MotionEvent.ACTION_DOWN){
					flag=true;
					thread_one=new Thread(){
						public void run(){
							// The loop stops when flag is false or the thread is interrupted.
							while(flag){
								try {
									  sleep(200);
									  scroll(20);
								}
								catch (InterruptedException e) {
										e.printStackTrace();
										return;
								}
								
								}
							}
					 	};
					// A running thread for the opposite arrow is interrupted, which ends it.
					if(thread_two_flag){
						thread_two.interrupt();
					}
					  
					// thread_one_flag is set after start, so arrow_up will interrupt this thread
					// if it is pressed before this one is released.
					thread_one.start();
					thread_one_flag=true;
				 }
				 else if(event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL){
					 flag=false;
					 thread_one.interrupt();
					 thread_one_flag=false;
				}
				// Returning false leaves the event to the button's own touch handling as well.
				return false;
			}
		});
		arrow_up.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
					// Mirrors arrow_down with a step of -20, so holding it for 1 s scrolls up by
					// about 100 px.
					if( event.getAction() == MotionEvent.ACTION_DOWN){
						flag=true;
						thread_two=new Thread(){
							public void run(){
								while(flag){
									try {
										  sleep(200);
										  scroll(-20);
									}
									catch (InterruptedException e) {
											e.printStackTrace();
											return;
									}
									
									}
							  }
						  };
						if(thread_one_flag){
							thread_one.interrupt();
						}
						 thread_two.start(); 
						 thread_two_flag=true;
					}
					 else if(event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL){
						 flag=false;
						 thread_two_flag=false;
						 thread_two.interrupt();
					}
			  return false;
			}
		});
		
		Back.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent intent=null;
			    try {
			    	// The id popped is the screen that pushed itself through openScreen before
			    	// starting this one.
			    	id = Utils.stack.pop();
					if (id == Utils.HOME_PAGE)
					{
						Bundle bundle = new Bundle();
						bundle.putBoolean("SliderFlag",false);
						// SliderFlag is false when going back to the home page and true when using
						// Home.
						intent = new Intent(getApplicationContext(), HomePage.class);
						intent.putExtras(bundle);	
					}
					else if (id == Utils.CONTACT_US)
					{
						intent = new Intent(getApplicationContext(),ContactUsTest.class);
					}
					else if (id == Utils.ABOUT_US)
					{
						intent=new Intent(getApplicationContext(),AboutUsTest.class);
					}
					else if (id == Utils.DINNING)
					{
						intent=new Intent(getApplicationContext(),Dinning.class);
					}
					else if (id == Utils.MAP)
					{
						intent=new Intent(getApplicationContext(),MyMapActivity.class);			
					}
					else if (id == Utils.GALLERY)
					{
						intent=new Intent(getApplicationContext(),GalleryPage.class);
					}
					else if (id == Utils.DINNING_CHILD_VIEW)
					{
						intent=new Intent(getApplicationContext(),DinningChildView.class);
						
					}
					else if (id == Utils.ACTIVITY)
					{
						intent=new Intent(getApplicationContext(),Activities.class);
					}
					else if (id == Utils.GOLFCOURSE)
					{
						intent=new Intent(getApplicationContext(),GolfCourse.class);
					}
					else if (id == Utils.METTING)
					{
						intent=new Intent(getApplicationContext(),Meetings.class);
					}
					else if (id == Utils.LOCATION)
					{
						intent=new Intent(getApplicationContext(),Location.class);
					}
					else if (id == Utils.POOL)
					{
						intent=new Intent(getApplicationContext(),Pool.class);
					}
					else if (id == Utils.SPA)
					{
						intent=new Intent(getApplicationContext(),Spa.class);
					}
					else if (id == Utils.TENNIS)
					{
						intent=new Intent(getApplicationContext(),Tennis.class);
					}
					else if (id == Utils.CALENDAR)
					{
						intent=new Intent(getApplicationContext(),Calendar.class);
					}
					else if (id == Utils.ACCOMMODATION)
					{
						intent=new Intent(getApplicationContext(),Accommodations.class);
					}
					// Value 2 makes onPause use the right_slide_*_one animation pair.
					transitionflag = 2;
					Calendar.this.startActivity(intent);
					Calendar.this.finish();
					
				} 
				catch (Exception ex) 
				{
					// An exception from the pop or from startActivity skips finish, so this screen
					// stays open.
					ex.printStackTrace();
				}
				
			}
		});
		
		Home.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// Goes straight home without touching Utils.stack.
				Intent intent = new Intent(getApplicationContext(),HomePage.class);
				Bundle bundle = new Bundle();
				bundle.putBoolean("SliderFlag",true);
				intent.putExtras(bundle);
				transitionflag = 2;
				Calendar.this.startActivity(intent);
				Calendar.this.finish();
			}
		});
		AboutUs.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				disableButtons();
				AboutUs.setEnabled(false);
				timer.schedule(new FirstAnimation(), 0);
				timer.schedule(new Second(new Intent(new Intent(getApplicationContext(),AboutUsTest.class))), 300);
				
			}
		});
	    	GolfCourse.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				disableButtons();
				GolfCourse.setEnabled(false);
				timer.schedule(new FirstAnimation(), 0);
				timer.schedule(new Second(new Intent(new Intent(getApplicationContext(),GolfCourse.class))), 300);
			}
		});
		Dining.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				disableButtons();
				Dining.setEnabled(false);
				timer.schedule(new FirstAnimation(), 0);
				timer.schedule(new Second(new Intent(new Intent(getApplicationContext(),Dinning.class))), 300);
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
				timer.schedule(new FirstAnimation(), 0);
				timer.schedule(new Second(new Intent(new Intent(getApplicationContext(),GalleryPage.class))), 300);
				
			}
		});
		ContactUs.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				disableButtons();
				ContactUs.setEnabled(false);
				timer.schedule(new FirstAnimation(), 0);
				timer.schedule(new Second(new Intent(new Intent(getApplicationContext(),ContactUsTest.class))), 300);
			}
		});
		Directions.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				disableButtons();
				Directions.setEnabled(false);
				timer.schedule(new FirstAnimation(), 0);
				timer.schedule(new Second(new Intent(new Intent(getApplicationContext(),Location.class))), 300);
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

	protected void onPause() {
		super.onPause();
		// The pair chosen here depends on transitionflag. Back and Home set it to 2, and menu
		// navigation through openScreen sets it to 1, which falls to the else branch.
		if (transitionflag == 2)
			overridePendingTransition(R.anim.right_slide_in_one,R.anim.right_slide_out_one);
		else
		overridePendingTransition(R.anim.right_slide_in,R.anim.right_slide_out);
		// Enables every button that disableButtons turned off, so the menu works again if this
		// screen comes back into view.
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
	 * closeMenu() defined here
	 */
	public void closeMenu() {
			// The Timer thread calls this, so the view changes are posted to the UI thread.
			runOnUiThread(new Runnable() {
				public void run() {
					Flag = false;
					// Hides the menu body and resets Flag, so the next tap on the handle opens it
					// again.
					body.setVisibility(View.GONE);
					body.startAnimation(animHide);
					 transAnimationT2B=new TranslateAnimation(0, 0, 0, 370);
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
		 * Runs on the UI thread for the same reason as closeMenu. It is called from the Timer
		 * thread 300 ms after a menu tap.
		 */
		public void openScreen(final Intent newIntent) {
			runOnUiThread(new Runnable() {
				public void run() {
					// Back or Home may have finished this screen while the task waited.
					if (isFinishing())
						return;
					// Pushes this screen's id so the next screen's Back returns here.
					Utils.stack.push(Utils.CALENDAR);
					// Value 1 falls to onPause's else branch and selects the right_slide_in and
					// right_slide_out animations.
					transitionflag = 1;
					Calendar.this.startActivity(newIntent);
					Calendar.this.finish();
				}
			});
		}
		
	/**
	 * scroll() defined here
	 * @param scroll
	 */
	public  void  scroll(final int scroll) {
		// Scroll threads call this every 200 ms, and scrollBy must run on the UI thread.
		// ScrollView limits the offset, so steps past either end leave it at the edge.
		runOnUiThread(new Runnable()  {
			public void run(){
					try{
						scrollView.scrollBy(0,scroll);
					}
					catch(Exception ex){
						ex.printStackTrace();
					}
			}
		});
	}
	
	@Override
	public void onBackPressed() {
		try {
			// The hardware back key takes the same stack-driven route as the on-screen Back
			// button.
			Back.performClick();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	
	 /**  class  newGalleryAdapter Defined here */
    
    private class newGalleryAdapter extends BaseAdapter {
		private Context context;
		/**
		 * Keeps the context only to inflate item views.
		 */
		public newGalleryAdapter(Context c) {
			context = c;
		}
		public int getCount() {
			// Five, taken from photoId.
			return photoId.length;
		}
		
		public Object getItem(int position) {
			// Returns the boxed position, so callers get an Integer rather than image data.
			return position;
		}

		public long getItemId(int position) {
			return position;
		}
		
		public View getView(int position, View convertView, ViewGroup parent) {
			View v = convertView;
			// Inflates a new view only when there is no recycled view to reuse. A recycled view
			// has its image replaced.
			if(v == null) {							
					v = LayoutInflater.from(context).inflate(R.layout.inflate, parent, false);					
				}
			ImageView tv = (ImageView) v.findViewById(R.id.imageView);
			tv.setImageResource(photoId[position]);
			return v;
		}
}
  // timer class defined here.
	 class Second extends TimerTask {
			
			Intent myIntent;
			
			Second(Intent intent) {
				myIntent=intent;
			}
			@Override
			public void run() {
				openScreen(myIntent);
			}
		}
		
		/**
		 * Runs the immediate half of a menu tap by calling closeMenu.
		 */
		class FirstAnimation extends TimerTask {

			@Override
			public void run() {
				closeMenu();
			}
		}
		
		@Override
			protected void onRestart() {
				super.onRestart();
			}
		
		
		/**
		 * get Face style  method()  here
		 */
		private Typeface getTypeFace()
		{
			// Creates a new Typeface from the menu_one.ttf asset on every call without caching it.
			Typeface tf = Typeface.createFromAsset(getAssets(),"menu_one.ttf");
			return tf;
		}
		
		/**
		 * CopyReadAssets()  method() here
		 */
		private void CopyReadAssets()
		{
			AssetManager assetManager = getAssets();

			// The asset is copied into the app's files directory under the same name, and that
			// copy is what the viewer is given.
			String pdfName="thanksgiving.pdf";
			
			File file = new File(getFilesDir(), pdfName);
			try
			{
				// If opening or copying fails, the error is only logged, and the viewer intent is
				// still sent for whatever file is already there.
				InputStream in = assetManager.open(pdfName);
				OutputStream out = openFileOutput(file.getName(),MODE_WORLD_READABLE);
				copyFile(in, out);
				in.close();
				out.flush();
				out.close();
			}
			catch (Exception e)
			{
				// String.valueOf turns a null message into the text "null", so Log.e always gets a
				// string.
				Log.e("tag", String.valueOf(e.getMessage()));
			}

			Intent intent = new Intent(Intent.ACTION_VIEW);
			try
			{
				// The URI is built by hand from getFilesDir, which matches where openFileOutput
				// wrote the file.
				intent.setDataAndType(Uri.parse("file://"+getFilesDir()+"/"+pdfName),"application/pdf");
				startActivity(intent);
			}
			catch (ActivityNotFoundException e)
			{
				// The dialog is shown only when no installed app can handle ACTION_VIEW for
				// application/pdf.
				adb.setTitle("Alert!");
				adb.setMessage("Please install Adobe Reader to see the pdf");
				adb.setPositiveButton("Ok", null);
				adb.show();
			}
		}
		
		private void copyFile(InputStream in, OutputStream out) throws IOException
		{
			// Copies in 1024-byte chunks until read returns -1. A 2500-byte file is written as
			// 1024, 1024 and 452 bytes. The caller closes both streams.
			byte[] buffer = new byte[1024];
			int read;
			while ((read = in.read(buffer)) != -1) 
			{
				out.write(buffer, 0, read);
			}
		}
		
		/**
		 * disableButtons()  method() defined here
		 */
		private void disableButtons()
		{
			// The same eleven buttons that onPause enables again.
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
