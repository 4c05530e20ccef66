/*
 * Shows a full-screen contact page with fixed address text in a scroll view, a five-image gallery
 * whose current position is echoed by five dot indicators, and a sliding drawer of menu buttons
 * that open other screens. onCreate sets up the window and a shared Timer, binds every view
 * through initilization, then attaches all handlers through Listener, so views must be found
 * before any listener or adapter touches them. A menu tap queues two TimerTasks on the Timer: the
 * first animates the drawer downward at once, the second starts the target screen one second
 * later, and both pass their view work to the UI thread with runOnUiThread. Holding an arrow
 * button runs a background loop that calls scroll, coordinated through the volatile flag and thred
 * fields.
 */
package veltevik.ton;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.SlidingDrawer;
import android.widget.TextView;

import java.util.Timer;
import java.util.TimerTask;

public class ContactUs extends Activity {

	/**
	 * Drawer holding the menu buttons; its open and close events hide and show both scroll arrows,
	 * and closeMenu animates it.
	 */
	private SlidingDrawer sl;

	private Button arrow_down;
	private Button arrow_up;

	private Button AboutUs;

	private Button GolfCourse;

	private Button Directions;

	private Button Dining;

	private Button Gallery;

	private Button GuestRoom;

	private Button ContactUs;

	private Button CallUs;

	private Button Back;

	private Button Home;

	ScrollView scrollView;
	/**
	 * Set by a press on either arrow and cleared on release; volatile so the background scroll
	 * loop sees the write made on the UI thread.
	 */
	volatile boolean flag = false;
	/**
	 * Most recently started scroll thread; a loop keeps running only while this field still refers
	 * to it, so a new press retires any earlier loop.
	 */
	volatile Thread thred;

	/**
	 * One background thread runs every menu TimerTask in the order scheduled; onDestroy cancels
	 * it.
	 */
	Timer timer;
	TranslateAnimation transAnimationT2B;
	TranslateAnimation transAnimationB2T;

	CustomGallery gallery;

	TextView crclOne, crclTwo, crclThree, crclFour, crclFive;

	/**
	 * Five entries, one per dot indicator; its length is the gallery's item count, and all five
	 * entries use the same drawable.
	 */
	int[] photoId = { R.drawable.contactus, R.drawable.contactus,
			R.drawable.contactus, R.drawable.contactus, R.drawable.contactus };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Removing Title Bar
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);

		// Removing Notification Bar
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Must follow requestWindowFeature above, which Android rejects once content has been set.
		setContentView(R.layout.contact_us);

		// Global TImer for all animations
		timer = new Timer();

		// Views must be bound before Listener attaches handlers and before the adapter and the
		// first dot below use them; reversing these calls would leave the fields null.
		initilization();
		Listener();

		gallery.setAdapter(new newGalleryAdapter(this));
		// Lights the first dot up front so the indicators match the gallery's starting position 0.
		crclOne.setBackgroundResource(R.drawable.bullet_white);

		String addOne = "100 Example Road\n"
				+ "Springfield, Example State 00001\n"
				+ "                                \n"
				+ "Toll Free:  (800) 555-0101\n"
				+ "Telephone:  (555) 555-0102\n"
				+ "Front Desk \ufffd Fax: (555)555-0103\n"
				+ "Sales Office \ufffd Fax: (555) 555-0104\n"
				+ "Email \ufffd sales@resort.example\n";

		String addTwo = "100 Example Road\n"
				+ "Springfield, Example State 00001\n"
				+ "                                \n"
				+ "Toll Free:  (800) 555-0105\n"
				+ "Telephone:  (555) 555-0106\n"
				+ "Sales Office \ufffd Fax: (555) 555-0107\n"
				+ "Email \ufffd realty@resort.example\n";

		String addThree = "Jane Doe\n"
				+ "Vice President - Office & Industrial\n"
				+ "                                \n" + "Example Corporation\n"
				+ "200 Example Centre\n"
				+ "Springfield, Example State 00002\n"
				+ "                             \n"
				+ "Telephone:  (555) 555-0108\n"
				+ "Cell Phone:  (555) 555-0109\n"
				+ "Email \ufffd jdoe@corp.example\n"
				+ "Web: www.corp.example\n";

		TextView addressOne = (TextView) findViewById(R.id.addressOne);
		TextView addressTwo = (TextView) findViewById(R.id.addressTwo);
		TextView addressThree = (TextView) findViewById(R.id.addressThree);

		addressOne.setText(addOne);
		addressTwo.setText(addTwo);
		addressThree.setText(addThree);
	}

	// private methods

	private void initilization() {

		// Each lookup depends on the contact_us layout set in onCreate; an id missing from that
		// layout yields null, and attaching a listener to it then throws.
		Back = (Button) findViewById(R.id.contact_us_back);
		Home = (Button) findViewById(R.id.contact_us_home);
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

		// The scroll view that scroll() moves when an arrow is held.
		scrollView = (ScrollView) findViewById(R.id.contactus_grandover);

		gallery = (CustomGallery) findViewById(R.id.gallery);

		crclOne = (TextView) findViewById(R.id.circleOne);
		crclTwo = (TextView) findViewById(R.id.circleTwo);
		crclThree = (TextView) findViewById(R.id.circleThree);
		crclFour = (TextView) findViewById(R.id.circleFour);
		crclFive = (TextView) findViewById(R.id.circleFive);

	}

	private void Listener() {

		gallery.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int position, long arg3) {

				// Exactly one dot gets bullet_white and the other four get bullet; for example,
				// position 2 lights crclThree and dims the other four. A position outside 0 to 4
				// leaves every dot as it was.
				if (position == 0) {
					crclOne.setBackgroundResource(R.drawable.bullet_white);
					crclTwo.setBackgroundResource(R.drawable.bullet);
					crclThree.setBackgroundResource(R.drawable.bullet);
					crclFour.setBackgroundResource(R.drawable.bullet);
					crclFive.setBackgroundResource(R.drawable.bullet);
				}
				if (position == 1) {
					crclTwo.setBackgroundResource(R.drawable.bullet_white);
					crclOne.setBackgroundResource(R.drawable.bullet);
					crclThree.setBackgroundResource(R.drawable.bullet);
					crclFour.setBackgroundResource(R.drawable.bullet);
					crclFive.setBackgroundResource(R.drawable.bullet);
				}

				if (position == 2) {
					crclThree.setBackgroundResource(R.drawable.bullet_white);
					crclOne.setBackgroundResource(R.drawable.bullet);
					crclTwo.setBackgroundResource(R.drawable.bullet);
					crclFour.setBackgroundResource(R.drawable.bullet);
					crclFive.setBackgroundResource(R.drawable.bullet);
				}

				if (position == 3) {
					crclFour.setBackgroundResource(R.drawable.bullet_white);
					crclOne.setBackgroundResource(R.drawable.bullet);
					crclTwo.setBackgroundResource(R.drawable.bullet);
					crclThree.setBackgroundResource(R.drawable.bullet);
					crclFive.setBackgroundResource(R.drawable.bullet);
				}

				if (position == 4) {
					crclFive.setBackgroundResource(R.drawable.bullet_white);
					crclOne.setBackgroundResource(R.drawable.bullet);
					crclTwo.setBackgroundResource(R.drawable.bullet);
					crclThree.setBackgroundResource(R.drawable.bullet);
					crclFour.setBackgroundResource(R.drawable.bullet);
				}

			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}

		});

		// Hides both arrows while the drawer is open and shows them again once it closes.
		sl.setOnDrawerOpenListener(new SlidingDrawer.OnDrawerOpenListener() {

			@Override
			public void onDrawerOpened() {
				arrow_down.setVisibility(Button.GONE);
				arrow_up.setVisibility(Button.GONE);
			}
		});

		sl.setOnDrawerCloseListener(new SlidingDrawer.OnDrawerCloseListener() {
			@Override
			public void onDrawerClosed() {
				arrow_down.setVisibility(Button.VISIBLE);
				arrow_up.setVisibility(Button.VISIBLE);
			}

		});

		arrow_down.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {

				// ACTION_DOWN starts a thread that scrolls the text 20 px down every 200 ms, about
				// 100 px per second, until ACTION_UP or ACTION_CANCEL clears the flag or a newer
				// press takes over thred. Both arrows share one flag, so releasing either arrow
				// stops any scroll loop that is running.
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					flag = true;
					thred = new Thread() {
						@Override
						public void run() {
							// keep scrolling while the arrow is held down
							while (flag && thred == this) {
								try {
									sleep(200);
									scroll(20);

								} catch (InterruptedException e) {
									e.printStackTrace();
								}
							}
						}
					};
					thred.start();
				} else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL)
					flag = false;

				// Returning false leaves the event unconsumed, so the button still receives its
				// normal touch handling.
				return false;
			}
		});

		arrow_up.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {

				// Mirrors arrow_down but passes -20, moving the text up 20 px every 200 ms; since
				// it writes the same flag and thred, this press replaces any loop the other arrow
				// started.
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					flag = true;
					thred = new Thread() {
						@Override
						public void run() {
							while (flag && thred == this) {
								try {
									sleep(200);
									scroll(-20);

								} catch (InterruptedException e) {
									e.printStackTrace();
								}
							}
						}
					};
					thred.start();
				} else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL)
					flag = false;

				return false;
			}
		});

		Back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The system back key also lands here through onBackPressed.
				finish();

			}
		});

		Home.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getApplicationContext(),
						HomePage.class);
				Bundle bundle = new Bundle();
				// Sends SliderFlag as true to HomePage; finish() then removes this screen from the
				// back stack.
				bundle.putBoolean("SliderFlag", true);
				intent.putExtras(bundle);
				startActivity(intent);
				finish();
			}
		});

		AboutUs.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The drawer slide starts at once and the screen opens 1000 ms later, while the
				// 1500 ms slide is still running; both tasks run in order on the one Timer thread.
				// Dining, GuestRoom, Gallery and Directions repeat this pattern with other
				// targets.
				timer.schedule(new FirstAnimation(), 0);
				timer.schedule(
						new Second(new Intent(new Intent(
								getApplicationContext(), AboutUsTest.class))),
						1000);

			}
		});

		GolfCourse.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
			}
		});

		Dining.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				timer.schedule(new FirstAnimation(), 0);
				timer.schedule(
						new Second(new Intent(new Intent(
								getApplicationContext(), Dinning.class))), 1000);

			}
		});

		GuestRoom.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				timer.schedule(new FirstAnimation(), 0);
				timer.schedule(
						new Second(new Intent(new Intent(
								getApplicationContext(), GuestRooms.class))),
						1000);

			}
		});

		Gallery.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				timer.schedule(new FirstAnimation(), 0);
				timer.schedule(
						new Second(new Intent(new Intent(
								getApplicationContext(), GalleryPage.class))),
						1000);

			}
		});

		ContactUs.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// This screen is already showing, so this menu item only closes the drawer.
				sl.close();
			}
		});

		Directions.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				timer.schedule(new FirstAnimation(), 0);
				timer.schedule(
						new Second(new Intent(new Intent(
								getApplicationContext(), MyMapActivity.class))),
						1000);

			}
		});

		CallUs.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
			}
		});

	}

	@Override
	public void onBackPressed() {
		// Routes the system back key through the Back button's handler, so both paths end in
		// finish().
		Back.performClick();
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
		// Applies the right-slide animations to the transition that moves away from this screen.
		overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
	}

	// methods for animations

	class Second extends TimerTask {
		Intent myIntent;

		Second(Intent newIntent) {
			myIntent = newIntent; // Save intent for later use.
		}

		/**
		 * Runs on the Timer thread, so it passes the saved intent to openScreen, which starts the
		 * activity on the UI thread.
		 */
		@Override
		public void run() {
			openScreen(myIntent);
		}
	}

	class FirstAnimation extends TimerTask {
		@Override
		public void run() {
			// Runs on the Timer thread; closeMenu moves the animation work to the UI thread.
			closeMenu();
		}
	}

	public void closeMenu() {
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				System.out.format("Time's up ONE!%n");
				// Moves the drawer from its own position to 400 px lower over 1500 ms; fillAfter
				// is not set, so the drawer returns to its place when the animation ends.
				transAnimationT2B = new TranslateAnimation(0, 0, 0, 400);
				transAnimationT2B.setDuration(1500);
				sl.startAnimation(transAnimationT2B);
			}
		});

	}

	public void openScreen(final Intent newIntent) {

		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				// Called through runOnUiThread, so the activity starts from the UI thread even
				// though the request came from the Timer.
				startActivity(newIntent);
			}
		});
	}

	public void scroll(final int amount) {
		// The arrow threads call this, and runOnUiThread posts the change because views may only
		// be changed on the UI thread. ScrollView keeps its offset within the content, so holding
		// an arrow at either end stops the movement without an error.
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				try {
					scrollView.scrollBy(0, amount);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});

	}

	// private class

	private class newGalleryAdapter extends BaseAdapter {

		private Context context;

		public newGalleryAdapter(Context context) {
			this.context = context;
		}

		@Override
		public int getCount() {
			// Five items, matching the five dots handled in onItemSelected.
			return photoId.length;
		}

		@Override
		public Object getItem(int position) {
			// The position itself serves as the item, boxed as an Integer.
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			View v = convertView;

			// Reuses a recycled view when the gallery supplies one and inflates only when
			// convertView is null; passing parent with false gives layout params without attaching
			// the view.
			if (convertView == null) {

				LayoutInflater inflater = LayoutInflater.from(context);
				v = inflater.inflate(R.layout.inflate, parent, false);

			}

			ImageView tv = (ImageView) v.findViewById(R.id.imageView);
			// position ranges from 0 to getCount() - 1, so it always indexes inside photoId.
			tv.setImageResource(photoId[position]);
			return v;
		}

	}

}
