/*
 * Shows the full-size photos in a swipeable gallery, starting at the index that GalleryPage passed
 * in the intent. The gallery view, the current position and the context are static, so the static
 * SwipeDetector and updateListView can use them. A vertical swipe moves the position forward or
 * back, wrapping at either end, then rebuilds the adapter and selects the new photo. A tap or the
 * back key schedules two Timer tasks: a fade-out at 0 ms and a finish at 1000 ms. Both tasks post
 * their work back to the UI thread.
 */
package veltevik.ton;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.Timer;
import java.util.TimerTask;

public class FullScreen extends Activity
{
	/**
	 * Static so that SwipeDetector and updateListView can reach it; each onCreate overwrites it,
	 * and it also overwrites context and position.
	 */
	static CustomGallery gallery;
	int imageId;
	int image_id;
	/**
	 * Index into photoArray shared with SwipeDetector; the swipe code keeps it in 0..15 by
	 * wrapping at both ends.
	 */
	static int position;
	Timer timer;	
	static Context context;
	

	/**
	 * Full-size photos in the same order as GalleryPage.photoArray, so a grid index selects the
	 * matching big photo here.
	 */
	private static int[] photoArray =new int[] {R.drawable.photo1_big, R.drawable.photo2_big, R.drawable.photo3_big,
		R.drawable.photo4_big, R.drawable.photo5_big, R.drawable.photo6_big,
		R.drawable.photo7_big, R.drawable.photo8_big, R.drawable.photo9_big,
		R.drawable.photo10_big, R.drawable.photo11_big, R.drawable.photo12_big,
		R.drawable.photo13_big, R.drawable.photo14_big, R.drawable.photo15_big,
		R.drawable.photo16_big};

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.full_screen);	
		timer = new Timer();
		context = this;

		image_id=getIntent().getIntExtra("image_id", 0);
		// Index of the tapped grid cell, or 0 when the extra is absent.
		position=getIntent().getIntExtra("position", 0);
		initilization();
		Listener();

		// Maps the thumbnail id received from GalleryPage to its full-size counterpart; an id that
		// matches no branch is left as received.
		if (image_id == R.drawable.photo1)
		{
			image_id = R.drawable.photo1_big;
		}
		else if (image_id == R.drawable.photo2)
		{
			image_id = R.drawable.photo2_big;
		}
		else if (image_id == R.drawable.photo3)
		{
			image_id = R.drawable.photo3_big;
		}
		else if (image_id == R.drawable.photo4)
		{
			image_id = R.drawable.photo4_big;
		}
		else if (image_id == R.drawable.photo5)
		{
			image_id = R.drawable.photo5_big;
		}
		else if (image_id == R.drawable.photo5)
		{
			image_id = R.drawable.photo5_big;
		}
		else if (image_id == R.drawable.photo6)
		{
			image_id = R.drawable.photo6_big;
		}
		else if (image_id == R.drawable.photo7)
		{
			image_id = R.drawable.photo7_big;
		}
		else if (image_id == R.drawable.photo8)
		{
			image_id = R.drawable.photo8_big;
		}
		else if (image_id == R.drawable.photo9)
		{
			image_id = R.drawable.photo9_big;
		}
		else if (image_id == R.drawable.photo10)
		{
			image_id = R.drawable.photo10_big;
		}
		else if (image_id == R.drawable.photo11)
		{
			image_id = R.drawable.photo11_big;
		}
		else if (image_id == R.drawable.photo12)
		{
			image_id = R.drawable.photo12_big;
		}
		else if (image_id == R.drawable.photo13)
		{
			image_id = R.drawable.photo13_big;
		}
		else if (image_id == R.drawable.photo14)
		{
			image_id = R.drawable.photo14_big;
		}
		else if (image_id == R.drawable.photo15)
		{
			image_id = R.drawable.photo15_big;
		}
		else if (image_id == R.drawable.photo16)
		{
			image_id = R.drawable.photo16_big;
		}



		// The adapter is set before setSelection so the position refers to loaded items.
		gallery.setAdapter(new newGalleryAdapter(this));
		gallery.setSelection(position);

		// Fades the gallery in from transparent to opaque over 1000 ms.
		AlphaAnimation alpha = new AlphaAnimation(0.0F , 1.0F ) ;
		alpha.setDuration(1000);
		gallery.startAnimation(alpha);

	}

	private void initilization()
	{
		// The gallery uses the same view id as the ImageView inside each gallery item, but the two
		// lookups search different view trees.
		gallery = (CustomGallery) findViewById(R.id.imageView);

	}

	private void Listener()
	{
		// A vertical swipe on the photo moves to the previous or next one.
		gallery.setOnTouchListener(new SwipeDetector());



		gallery.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() 
		{

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int position, long arg3) {



			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {

			}
		});

		gallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			/** Handling click event for Gallery Item */
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {
				// Starts the fade at 0 ms and closes at 1000 ms, just as the 1000 ms fade ends.
				// Both tasks run on the Timer's thread.
				timer.schedule(new FirstAnimation(), 0);
				timer.schedule(new Second(), 1000);
			}
		});

	}
	public void fadeOut()
	{
		// A TimerTask runs off the UI thread, so the animation is posted to the UI thread.
		runOnUiThread(new Runnable() 
		{
			@Override
			public void run()
			{

				AlphaAnimation alpha = new AlphaAnimation(1.0F , 0.0F ) ;
				alpha.setDuration(1000);
				gallery.startAnimation(alpha);
			}
		});
	}
	public void finishAfterFade()
	{
		runOnUiThread(new Runnable() 
		{
			@Override
			public void run()
			{

				// The fade does not set fillAfter, so the view would draw fully opaque again once
				// the fade ends; hiding it first prevents that flash before finish.
				gallery.setVisibility(View.GONE);
				finish();
			}
		});
	}
	@Override
	public void onBackPressed()
	{
		// super is not called, so back closes the screen only through the same fade-then-finish
		// sequence a tap uses.
		timer.schedule(new FirstAnimation(), 0);
		timer.schedule(new Second(), 1000);
	}
	class FirstAnimation extends TimerTask
	{
		@Override
		public void run() 
		{
			fadeOut();
		}
	}
	class Second extends TimerTask
	{
		@Override
		public void run() 
		{
			finishAfterFade();
		}
	}
	/**
	 * Static nested adapter; it reads the static photoArray and keeps its own context for
	 * inflating item layouts.
	 */
	private static class newGalleryAdapter extends BaseAdapter 
	{
		public newGalleryAdapter(Context context) {
			this.context = context;
		}
		private Context context;


		@Override
		public int getCount() 
		{
			return photoArray.length;

		}

		@Override
		public Object getItem(int position) 
		{

			// The item and its id are both just the position.
			return position;
		}

		@Override	
		public long getItemId(int position) 
		{

			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent)
		{
			// Reuses a recycled item view when one is supplied, and inflates gallery_item_inflate
			// only when convertView is null.
			View v=convertView;

			if(convertView==null)
			{	
				LayoutInflater inflater = LayoutInflater.from(context);
				v = inflater.inflate(R.layout.gallery_item_inflate, parent,false);
			}
			ImageView tv=(ImageView) v.findViewById(R.id.imageView);

			// position is expected within 0..getCount()-1 (0..15).
			tv.setImageResource(photoArray[position]);



			return v;
		}


	}
	public static void updateListView() 
	{

		// Replaces the adapter on the static gallery with a fresh one built on the most recently
		// stored context.
		gallery.setAdapter(new newGalleryAdapter(context));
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
		// Applies the slide transition on every pause, including when this screen finishes.
		overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);

	}
	public static class SwipeDetector implements View.OnTouchListener
	{

		private static final String logTag = "SwipeDetector";
		/**
		 * Minimum travel, in the pixel units of getX/getY, for a movement to count as a swipe.
		 */
		private static final int MIN_DISTANCE = 100;
		private float downX, downY, upX, upY;
		Context myContext;

		public enum Action
		{
			LR, // Left to Right
			RL, // Right to Left
			TB, // Top to bottom
			BT, // Bottom to Top
			None // when no action was detected
		}

		/**
		 * The last swipe detected; it is reset to None on each ACTION_DOWN.
		 */
		private Action mSwipeDetected = Action.None;

		public boolean swipeDetected() 
		{
			return mSwipeDetected != Action.None;
		}

		public Action getAction() {
			return mSwipeDetected;
		}



		@Override
		public boolean onTouch(View v, MotionEvent event)
		{
			switch (event.getAction()) 
			{
			case MotionEvent.ACTION_DOWN: 
			{
				downX = event.getX();
				downY = event.getY();
				mSwipeDetected = Action.None;
				break;
			}
			case MotionEvent.ACTION_UP: 
				{
					upX = event.getX();
					upY = event.getY();

					// Computed as down minus up, so a positive deltaX means the finger moved left
					// and a negative deltaY means it moved down.
					float deltaX = downX - upX;
					float deltaY = downY - upY;

					// swipe horizontal?
					if (Math.abs(deltaX) > MIN_DISTANCE) 
					{

					

						if (deltaX < 0) 
						{
							Log.i(logTag, "Swipe Left to Right");
							mSwipeDetected = Action.LR;
					
							return false;
						}
						if (deltaX > 0) 
						{
							Log.i(logTag, "Swipe Right to Left");
							mSwipeDetected = Action.RL;
							
							return false;
						}


					}
					// swipe vertical?
					else if (Math.abs(deltaY) > MIN_DISTANCE)
					{	
						
						if (deltaY < 0) 
						{
							Log.i(logTag, "Swipe Top to Bottom");
							mSwipeDetected = Action.TB;
							
							
							// Top-to-bottom goes back one photo; from 0 it wraps to 15.
							if(position!=0)
							{
								position=position-1;
							}
							else
							{
								position=photoArray.length-1;
							}
							// Rebuilds the adapter and then selects the new position.
							updateListView();
							gallery.setSelection(position);
							
							
							return false;
						}
						if (deltaY > 0) 
						{
							Log.i(logTag, "Swipe Bottom to Top");
							mSwipeDetected = Action.BT;
							
							// Bottom-to-top goes forward one photo; from 15 it wraps to 0.
							if(position!=photoArray.length-1)
							{
								position=position+1;
							 
								
							}
							else
							{
								position=0;
							 
							}
							updateListView();
							gallery.setSelection(position);
							 
							
							return false;
						}
					}
					return false;
				}
			}
			// Every path returns false, so the gallery still handles each event itself, including
			// the taps that trigger the close sequence.
			return false;
		}
	}


}
