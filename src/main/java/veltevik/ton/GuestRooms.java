/*
 * Builds a full-screen guest-room page: a description, a bulleted list of amenities, an image
 * gallery with five indicator dots, a sliding-drawer menu, and arrow buttons that keep scrolling
 * the text while held. Most menu buttons disable themselves and queue two tasks on one shared
 * Timer. The first, at 0 ms, slides the drawer down and closes it. The second, at 300 ms, pushes
 * this screen's code onto Utils.stack and opens the chosen screen. Back pops that stack to choose
 * where to return, onPause re-enables the menu buttons, and onDestroy cancels the Timer.
 */
package veltevik.ton;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SlidingDrawer;
import android.widget.TextView;

import java.util.Timer;
import java.util.TimerTask;

public class GuestRooms extends Activity{

	private Button Back, Home, AboutUs, GolfCourse, Dining, GuestRoom, Gallery,
						ContactUs, Directions, CallUs, arrow_down, arrow_up;
	Intent intent;
	TranslateAnimation transAnimationT2B, transAnimationB2T;
	/**
	 * Drawer holding the navigation menu; its open and close listeners hide and show the two
	 * scroll arrows.
	 */
	private SlidingDrawer sl;
	/**
	 * Read from the "id" extra, defaulting to 0 when the extra is absent; Back later overwrites it
	 * with the value popped from Utils.stack.
	 */
	int id;
	/**
	 * One Timer serves every menu click, so all queued tasks run in order on its single background
	 * thread.
	 */
	Timer timer;
	ScrollView scrollView;
	
	CustomGallery gallery;
	TextView crclOne, crclTwo, crclThree, crclFour, crclFive;
	
	/**
	 * thread_one is the arrow_down worker and thread_two the arrow_up worker; each *_flag is true
	 * from start until release, so the other arrow knows it may interrupt that worker.
	 */
	Thread thread_one = null, thread_two = null;
    boolean thread_one_flag = false, thread_two_flag = false;
    /**
     * Volatile because the UI thread writes it and the worker threads read it in their loop
     * condition.
     */
    volatile boolean flag = false;
	
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, or Android throws, so this
		// order is fixed.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.guest_rooms);
		intent = getIntent();
		id = intent.getIntExtra("id", 0);
		timer = new Timer();
		
		String s = "The elegantly appointed guest rooms and suites of our North Carolina Hotel offers " +
				   "breathtaking views of our world class golf fairways.\n       \n" +
				   "All hotel guest rooms have a marble entry foyer, marble bathrooms, custom tapestry " +
				   "designed exclusively for Fairhaven and a warm and eclectic blend of custom furnishing " +
				   "and upholstery. Each Room has its own area rug inset in the carpet to make the guest " +
				   "feel more at home in North Carolina\ufffds premier resort hotel.";
		
		String items[]={"42\ufffd Flat Screen TV", "Bath Robes", "Writing Desk" ,"Iron and Ironing Board",
						"Two Dual Line Telephones with Voice Mail", "In-Room Safe", "Refrigerator and Wet Bar",
						"Coffee Maker", "Electronic Door Locks", "High Speed Internet Access", "Hair Dryer",
						"Jacuzzi Bathtubs in all Suites", "Complimentary newspapers",
						"Data Jack for Broadband Internet Access On-Demand", "Wireless Internet" };	
		
		TextView description =(TextView)findViewById(R.id.description);
		description.setText(Html.fromHtml(s));
		LinearLayout mylayout = (LinearLayout)findViewById(R.id.mylayout);
		// The bound of 15 equals the length of items; adding or removing an amenity means changing
		// it, or the loop misses entries or throws ArrayIndexOutOfBoundsException.
		for(int i=0;i<15;i++){
			TextView tv = new TextView(this);
			tv.setText(items[i]);
			tv.setTextColor(Color.BLACK);
			Drawable img = getApplicationContext().getResources().getDrawable( R.drawable.bullet_black);
			tv.setCompoundDrawablesWithIntrinsicBounds(img,null,null,null);
			tv.setCompoundDrawablePadding(5);
			// Only the fifteenth entry (i == 14) gets 80 px of bottom padding, leaving space below
			// the end of the list.
			if(i==14)
				tv.setPadding(0, 0, 0, 80);
			mylayout.addView(tv);
		}
		
		// Must run before Listener() and setAdapter, because both use the view fields it fills;
		// reversing the order gives a NullPointerException.
		initilization();
		Listener();
		gallery.setAdapter(new newGalleryAdapter(this));
		// Marks the first dot for gallery position 0 before any selection callback arrives.
		crclOne.setBackgroundResource(R.drawable.bullet_white);
	}
	
	/**
	 * Every id must exist in the guest_rooms layout; a missing id leaves its field null and fails
	 * later, when a listener is attached.
	 */
	private void initilization() {
		Back = (Button) findViewById(R.id.about_us_back);
		Home = (Button) findViewById(R.id.about_us_home);
		AboutUs = (Button) findViewById(R.id.homepage_about_us);
		GolfCourse = (Button) findViewById(R.id.homepage_golf_course);
		Dining = (Button) findViewById(R.id.homepage_dinning);
		GuestRoom = (Button) findViewById(R.id.homepage_guest_room);
		Gallery = (Button) findViewById(R.id.homepage_gallery);
		ContactUs = (Button) findViewById(R.id.homepage_contact_us);
		Directions = (Button) findViewById(R.id.homepage_directions);
		CallUs = (Button) findViewById(R.id.homepage_call_us);
		sl = (SlidingDrawer) findViewById(R.id.slidingDrawer1);
		arrow_down = (Button) findViewById(R.id.arrow_down);
		arrow_up = (Button) findViewById(R.id.arrow_up);
		scrollView = (ScrollView)findViewById(R.id.about_grandover);
		
		gallery = (CustomGallery)findViewById(R.id.gallery);
		crclOne = (TextView)findViewById(R.id.circleOne);
		crclTwo = (TextView)findViewById(R.id.circleTwo);
		crclThree = (TextView)findViewById(R.id.circleThree);
		crclFour = (TextView)findViewById(R.id.circleFour);
		crclFive  = (TextView)findViewById(R.id.circleFive);
		
		
	}

	private void Listener() {
		
		
		// Gallery positions 0 to 4 map to crclOne to crclFive: the matching dot turns white and
		// the other four plain. For example, position 2 whitens crclThree. A position above 4
		// would change nothing, but photoId has only five entries.
		gallery.setOnItemSelectedListener(new OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long arg3) {
				if(position == 0){
					crclOne.setBackgroundResource(R.drawable.bullet_white);
					crclTwo.setBackgroundResource(R.drawable.bullet);
					crclThree.setBackgroundResource(R.drawable.bullet);
					crclFour.setBackgroundResource(R.drawable.bullet);
					crclFive.setBackgroundResource(R.drawable.bullet);
				}
				if(position == 1){
					crclTwo.setBackgroundResource(R.drawable.bullet_white);
					crclOne.setBackgroundResource(R.drawable.bullet);
					crclThree.setBackgroundResource(R.drawable.bullet);
					crclFour.setBackgroundResource(R.drawable.bullet);
					crclFive.setBackgroundResource(R.drawable.bullet);
				}
				if(position == 2){
					crclThree.setBackgroundResource(R.drawable.bullet_white);
					crclOne.setBackgroundResource(R.drawable.bullet);
					crclTwo.setBackgroundResource(R.drawable.bullet);
					crclFour.setBackgroundResource(R.drawable.bullet);
					crclFive.setBackgroundResource(R.drawable.bullet);
				}
				if(position == 3){
					crclFour.setBackgroundResource(R.drawable.bullet_white);
					crclOne.setBackgroundResource(R.drawable.bullet);
					crclTwo.setBackgroundResource(R.drawable.bullet);
					crclThree.setBackgroundResource(R.drawable.bullet);
					crclFive.setBackgroundResource(R.drawable.bullet);
				}
				if(position == 4){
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
		
		sl.setOnDrawerOpenListener(new SlidingDrawer.OnDrawerOpenListener() {

			@Override
			public void onDrawerOpened() {
				arrow_down.setVisibility(View.GONE);
				arrow_up.setVisibility(View.GONE);
			}
		});
		
		sl.setOnDrawerCloseListener(new SlidingDrawer.OnDrawerCloseListener() {

			@Override
			public void onDrawerClosed() {
				arrow_down.setVisibility(View.VISIBLE);
				arrow_up.setVisibility(View.VISIBLE);	
			}
		});
		
		// Keep scrolling the text while an arrow is held down
		arrow_down.setOnTouchListener(new OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// ACTION_DOWN starts a worker that wakes every 200 ms and posts a 20 px scroll.
				// ACTION_UP or ACTION_CANCEL clears flag and interrupts the worker, which ends it
				// at once. Returning false leaves the event unconsumed, so
				// the button still handles it.
				if(event.getAction() == MotionEvent.ACTION_DOWN){
					flag = true;
					thread_one = new Thread(){
		    			public void run(){
		    				while(flag){
		    					try {
		    						Thread.sleep(200);
		    						scroll(20);
		    					} catch (InterruptedException e) {
		    						e.printStackTrace();
		    						return;
		    					}
		    				}
		    			}
		    		};
		    		// Starting downward scrolling interrupts a running upward worker, so only one
		    		// direction scrolls at a time.
		    		if(thread_two_flag)
		    			thread_two.interrupt();
		    		thread_one.start();
		    		thread_one_flag = true;
				} else if(event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL){
					flag = false;
					thread_one.interrupt();
					thread_one_flag = false;
				}
				return false;
			}
		});
		
		// Mirror of arrow_down: its worker scrolls by -20 px, which moves the text back up, and it
		// interrupts the arrow_down worker if that one is running.
		arrow_up.setOnTouchListener(new OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if(event.getAction() == MotionEvent.ACTION_DOWN){
					flag = true;
					thread_two = new Thread(){
		    			public void run(){
		    				while(flag){
		    					try {
		    						Thread.sleep(200);
		    						scroll(-20);
		    					} catch (InterruptedException e) {
		    						e.printStackTrace();
		    						return;
		    					}
		    				}
		    			}
		    		};
		    		if(thread_one_flag)
		    			thread_one.interrupt();
		    		thread_two.start();
		    		thread_two_flag = true;
				} else if(event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL){
					flag = false;
					thread_two_flag = false;
					thread_two.interrupt();
				}
				return false;
			}
		});
		
		// Maps the screen code popped from Utils.stack to its activity class, starts it, then
		// finishes so this page is not kept behind it. HomePage gets SliderFlag false here, while
		// Home sends true.
		Back.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent intent = null;
				id = Utils.stack.pop();
				if(id == Utils.HOME_PAGE){
					Bundle extras = new Bundle();
			    	extras.putBoolean("SliderFlag", false);
					intent = new Intent(getApplicationContext(), HomePage.class);
					intent.putExtras(extras);
				} else if(id == Utils.CONTACT_US){
					intent = new Intent(getApplicationContext(), ContactUsTest.class);
				} else if(id == Utils.ABOUT_US){
					intent = new Intent(getApplicationContext(), AboutUsTest.class);
				} else if(id == Utils.DINNING){
					intent = new Intent(getApplicationContext(), Dinning.class);
				} else if(id == Utils.MAP){
					intent = new Intent(getApplicationContext(), MyMapActivity.class);
				} else if(id == Utils.GALLERY){
					intent = new Intent(getApplicationContext(), GalleryPage.class);
				} else if(id == Utils.DINNING_CHILD_VIEW){
					intent = new Intent(getApplicationContext(), DinningChildView.class);
				} else if(id == Utils.ACTIVITY){
					intent = new Intent(getApplicationContext(), Activities.class);
				} else if(id == Utils.GOLFCOURSE){
					intent = new Intent(getApplicationContext(), GolfCourse.class);
				} else if(id == Utils.LOCATION){
					intent = new Intent(getApplicationContext(), Location.class);
				} else if(id == Utils.METTING){
					intent = new Intent(getApplicationContext(), Meetings.class);
				} else if(id == Utils.POOL){
					intent = new Intent(getApplicationContext(), Pool.class);
				} else if(id == Utils.SPA){
					intent = new Intent(getApplicationContext(), Spa.class);
				} else if(id == Utils.TENNIS){
					intent = new Intent(getApplicationContext(), Tennis.class);
				} else if(id == Utils.CALENDAR){
					intent = new Intent(getApplicationContext(), Calendar.class);
				} else if(id == Utils.EASTWESTWEBVIEW){
					intent = new Intent(getApplicationContext(), EastWestWebView.class);
				}
				startActivity(intent);
				finish();
			}
		});
		// Goes straight to HomePage without touching Utils.stack.
		Home.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(getApplicationContext(), HomePage.class);
				Bundle extras = new Bundle();
		    	extras.putBoolean("SliderFlag", true);
		    	intent.putExtras(extras);
		    	startActivity(intent);
		    	finish();
			}
		});
		// Disabling the button stops a second tap from queuing another pair of tasks. At 0 ms
		// closeMenu starts its 400 ms slide, and at 300 ms openScreen starts the new screen while
		// that slide is still running.
		AboutUs.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				AboutUs.setEnabled(false);
				timer.schedule(new FirstAnimation(), 0);
				timer.schedule(new Second(new Intent(new Intent(getApplicationContext(), AboutUsTest.class))), 300);
			}
		});
		GolfCourse.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
			}
		});
		Dining.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Dining.setEnabled(false);
				timer.schedule(new FirstAnimation(), 0);
				timer.schedule(new Second(new Intent(new Intent(getApplicationContext(), Dinning.class))), 300);
			}
		});
		// This page is already showing, so the entry only closes the drawer.
		GuestRoom.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				sl.close();
			}
		});
		Gallery.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Gallery.setEnabled(false);
				timer.schedule(new FirstAnimation(), 0);
				timer.schedule(new Second(new Intent(new Intent(getApplicationContext(), GalleryPage.class))), 300);
			}
		});
		ContactUs.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				ContactUs.setEnabled(false);
				timer.schedule(new FirstAnimation(), 0);
				timer.schedule(new Second(new Intent(new Intent(getApplicationContext(), ContactUsTest.class))), 300);
			}
		});
		Directions.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Directions.setEnabled(false);
				timer.schedule(new FirstAnimation(), 0);
				timer.schedule(new Second(new Intent(new Intent(getApplicationContext(), MyMapActivity.class))), 300);
			}
		});
		CallUs.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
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
        overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
        sl.clearAnimation();
        AboutUs.setEnabled(true);
		Dining.setEnabled(true);
		Gallery.setEnabled(true);
		ContactUs.setEnabled(true);
		Directions.setEnabled(true);
    }
	
	/**
	 * Called from the Timer thread, so the animation is built and started on the UI thread. It
	 * moves the drawer 370 px down over 400 ms, setFillAfter holds it at the end position, and the
	 * drawer is closed only once the animation ends.
	 */
	public void closeMenu(){
    	runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				transAnimationT2B = new TranslateAnimation(0, 0, 0, 370);
	  	        transAnimationT2B.setDuration(400);
	  	        transAnimationT2B.setFillAfter(true);
	  	        transAnimationT2B.setAnimationListener(new AnimationListener() {
					
					@Override
					public void onAnimationStart(Animation animation) {}
					
					@Override
					public void onAnimationRepeat(Animation animation) {}
					
					@Override
					public void onAnimationEnd(Animation animation) {
						sl.close();
					}
				});
	  	        sl.startAnimation(transAnimationT2B);
			}
		});
	}
	
	/**
	 * Pushes GUEST_ROOMS before leaving, so the opened screen's Back can pop it and return here.
	 */
	public void openScreen(final Intent newIntent){
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Back or Home may have finished this screen while the task waited.
				if (isFinishing())
					return;
				Utils.stack.push(Utils.GUEST_ROOMS);
				startActivity(newIntent);
				finish();
			}
		});
	}
	
	/**
	 * Called by the arrow workers every 200 ms, so at ±20 px a held arrow scrolls about 100 px per
	 * second. Positive y scrolls down and negative y scrolls up; scrollBy runs on the UI thread
	 * because views may only be touched there.
	 */
	public void scroll(final int y){
		runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				try{
					scrollView.scrollBy(0, y);
				} catch(Exception e){
					e.printStackTrace();
				}
			}
		});
	}
	
	@Override
	public void onBackPressed() {
		Back.performClick();
	}
	
	/**
	 * TimerTasks run on the Timer's background thread. That is why closeMenu and openScreen post
	 * their work back to the UI thread.
	 */
	class FirstAnimation extends TimerTask{
    	public void run(){
    		closeMenu();
    	}
    }
    
    /**
     * Holds the target intent until the Timer fires, then hands it to openScreen.
     */
    class Second extends TimerTask{
    	Intent myIntent;
    	Second(Intent newIntent){
    		myIntent = newIntent;
    	}
    	public void run(){
    		openScreen(myIntent);
    	}
    }

    /**
     * Five entries, all the same drawable; the length sets the gallery's item count and lines up
     * with the five indicator dots.
     */
    int[] photoId = { R.drawable.guset_rooms, R.drawable.guset_rooms, R.drawable.guset_rooms, R.drawable.guset_rooms,
			  		  R.drawable.guset_rooms };
	
    /**
     * getItem and getItemId both return the position itself. getView reuses convertView when one
     * is passed, otherwise inflates R.layout.inflate, and then sets the image for that position.
     */
    private class newGalleryAdapter extends BaseAdapter {
    	private Context context;

    	public newGalleryAdapter(Context c) {
    		context = c;
    	}

    	public int getCount() {
    		return photoId.length;
    	}

    	public Object getItem(int position) {
    		return position;
    	}

    	public long getItemId(int position) {
    		return position;
    	}

    	public View getView(int position, View convertView, ViewGroup parent) {
    		View v;
    	    if (convertView == null) {
    	         LayoutInflater li = LayoutInflater.from(context);
    	         v = li.inflate(R.layout.inflate, parent, false);
    	    } else {
                v = convertView;
    	    }
    	    ImageView tv = (ImageView) v.findViewById(R.id.imageView);
    	    tv.setImageResource(photoId[position]);
    		
    		return v;
    	}
    }

}
