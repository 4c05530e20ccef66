/*
 * Shows an about page with a swipeable picture gallery, a scrollable text area and a slide-out
 * menu of navigation buttons. onCreate finds the views, applies fonts, wires the listeners and
 * attaches the gallery adapter. Menu buttons go through a shared Timer: one task hides the menu at
 * once, and a second, 300 ms later, pushes this screen's id on Utils.stack and starts the chosen
 * activity. Back pops that stack to choose where to go, and transitionflag tells onPause which
 * slide animation to play. Holding an arrow runs a background thread that scrolls the text in
 * steps on the UI thread.
 */
package veltevik.ton;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.Timer;
import java.util.TimerTask;

public class AboutUsTest extends Activity {

	/**
	 * References to the latest down-scroll and up-scroll threads; the _flag booleans record which
	 * one is running, so a press on the other arrow can interrupt it.
	 */
	Thread thread_one = null, thread_two = null;
	boolean thread_one_flag = false, thread_two_flag = false;
	private Button Home, Accommodations, Meetings, Activities, AboutUs,
			GolfCourse, Dining, GuestRoom, Gallery, ContactUs, Directions,
			CallUs, calender, Back;
	ScrollView scrollView;
	private Button arrow_up, arrow_down, handle;
	private Animation animHide, animShow;
	CustomGallery gallery;
	TextView crclOne, crclTwo, crclThree, crclFour, crclFive, italicText,
			heading;
	RelativeLayout body;
	TranslateAnimation transAnimationT2B;
	/**
	 * Both scroll threads read this loop condition on their own threads, so it is volatile to make
	 * the UI thread's writes visible to them.
	 */
	volatile boolean flag = false;
	/**
	 * One Timer serves every navigation tap; its tasks run one after another on its single
	 * background thread.
	 */
	Timer timer;
	/**
	 * Holds the screen id most recently popped by Back.
	 */
	int id;
	/**
	 * Only Back and Home set this to 2; onPause checks it to pick the reverse slide, and any other
	 * value gives the forward slide.
	 */
	int transitionflag = 0;
	/**
	 * Five entries, one per bullet view, so the adapter count and the gallery positions 0 to 4
	 * line up with the five circle TextViews.
	 */
	int[] photoId = { R.drawable.aboutus_image,
			R.drawable.aboutus_image, R.drawable.aboutus_image,
			R.drawable.aboutus_image, R.drawable.aboutus_image, };
	/**
	 * True while the slide-out menu body is shown; the handle, the AboutUs button and closeMenu
	 * keep it in step with the body's visibility.
	 */
	boolean Flag = false;
	Intent intent;
	long lastDown, lastDuration;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The platform requires the window feature to be requested before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE); // <--- hide title bar
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.about_us_test);
		timer = new Timer();

		// Must run before the next calls, which dereference the view fields it fills.
		initilization();
		setCustometypeFace();
		Listener();
		gallery.setAdapter(new newGalleryAdapter(this));
		// Marks the first bullet before any selection callback arrives, matching the gallery's
		// starting position 0.
		crclOne.setBackgroundResource(R.drawable.bullet_white);

		animShow = AnimationUtils.loadAnimation(this, R.anim.popup_show);
		animHide = AnimationUtils.loadAnimation(this, R.anim.popup_hide);
	}

	/**
	 * Looks up every view by id in the layout set in onCreate, so it must be called after
	 * setContentView.
	 */
	private void initilization() {

		Back = (Button) findViewById(R.id.about_us_back);
		Home = (Button) findViewById(R.id.about_us_home);
		Accommodations = (Button) findViewById(R.id.homepage_accomodation);
		Meetings = (Button) findViewById(R.id.homepage_meeting);
		Activities = (Button) findViewById(R.id.homepage_activity);
		AboutUs = (Button) findViewById(R.id.homepage_about_us);
		GolfCourse = (Button) findViewById(R.id.homepage_golf_course);
		Dining = (Button) findViewById(R.id.homepage_dinning);
		GuestRoom = (Button) findViewById(R.id.homepage_guest_room);
		Gallery = (Button) findViewById(R.id.homepage_gallery);
		ContactUs = (Button) findViewById(R.id.homepage_contact_us);
		Directions = (Button) findViewById(R.id.homepage_directions);
		CallUs = (Button) findViewById(R.id.homepage_call_us);
		calender = (Button) findViewById(R.id.homepage_calender);

		// Initialize arrows
		arrow_down = (Button) findViewById(R.id.arrow_down);
		arrow_up = (Button) findViewById(R.id.arrow_up);
		scrollView = (ScrollView) findViewById(R.id.about_grandover);
		gallery = (CustomGallery) findViewById(R.id.gallery);
		crclOne = (TextView) findViewById(R.id.circleOne);
		crclTwo = (TextView) findViewById(R.id.circleTwo);
		crclThree = (TextView) findViewById(R.id.circleThree);
		crclFour = (TextView) findViewById(R.id.circleFour);
		crclFive = (TextView) findViewById(R.id.circleFive);
		italicText = (TextView) findViewById(R.id.myItalicTextView);
		heading = (TextView) findViewById(R.id.about_granover_heading);
		handle = (Button) findViewById(R.id.handle);
		body = (RelativeLayout) findViewById(R.id.content);

	}

	/**
	 * Each getTypeFace call loads the font asset again; the script font from getTypeFaceDharlin
	 * goes only on the italic text.
	 */
	private void setCustometypeFace() {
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
		italicText.setTypeface(getTypeFaceDharlin());
		heading.setTypeface(getTypeFace());
	}

	/**
	 * Scheduled with no delay, so the menu starts closing at once; the work is posted to the UI
	 * thread because Timer tasks run off it.
	 */
	class FirstAnimation extends TimerTask {
		public void run() {
			closeMenu();
		}
	}

	/**
	 * Carries the target intent to openScreen; it is scheduled 300 ms after FirstAnimation, so the
	 * hide animation has time to play before the screen changes.
	 */
	class Second extends TimerTask {
		Intent myIntent;

		Second(Intent intent) {
			myIntent = intent;

		}

		public void run() {
			openScreen(myIntent);
		}

	}

	/**
	 * Callable from any thread; it posts the hide to the UI thread and clears Flag, so the next
	 * handle tap opens the menu again.
	 */
	public void closeMenu() {
		runOnUiThread(new Runnable() {
			public void run() {
				Flag = false;
				body.setVisibility(View.GONE);
				body.startAnimation(animHide);

				transAnimationT2B = new TranslateAnimation(0.0f, 0.0f, 0.0f,
						370.0f);
				transAnimationT2B.setDuration(400);
				transAnimationT2B.setFillAfter(true);

				transAnimationT2B
						.setAnimationListener(new Animation.AnimationListener() {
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
	 * Records this screen's id on the shared stack before leaving, then starts the target and
	 * finishes this activity.
	 */
	public void openScreen(final Intent newIntent) {
		runOnUiThread(new Runnable() {
			public void run() {
				// Back or Home may have finished this screen while the task waited.
				if (isFinishing())
					return;
				Utils.stack.push(Utils.ABOUT_US);

				startActivity(newIntent);
				finish();

			}
		});
	}

	private void Listener() {

		// Toggles the menu on Flag: opening hides both scroll arrows, and closing hides the body
		// and shows the arrows again.
		handle.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {

				if (Flag == false) {
					arrow_down.setVisibility(View.GONE);
					arrow_up.setVisibility(View.GONE);

					Flag = true;
					body.setVisibility(View.VISIBLE);
					body.startAnimation(animShow);

				} else if (Flag == true) {
					Flag = false;
					body.setVisibility(View.GONE);
					body.startAnimation(animHide);
					arrow_down.setVisibility(View.VISIBLE);
					arrow_up.setVisibility(View.VISIBLE);
				}

			}
		});
		calender.setOnClickListener(new OnClickListener() {

			public void onClick(View arg0) {
				// Blocks the other menu buttons until onPause re-enables them, so a second tap
				// inside the 300 ms window cannot schedule a second launch.
				disableButtons();

				calender.setEnabled(false);
				// Delay 0 runs the close first; the open follows 300 ms later on the same Timer
				// thread.
				timer.schedule(new FirstAnimation(), 0);
				timer.schedule(new Second(new Intent(new Intent(
						getApplicationContext(), Calendar.class))), 300);
			}
		});
		Accommodations.setOnClickListener(new OnClickListener() {

			public void onClick(View arg0) {
				disableButtons();
				Accommodations.setEnabled(false);
				timer.schedule(new FirstAnimation(), 0);
				timer.schedule(new Second(new Intent(new Intent(
						getApplicationContext(), Accommodations.class))), 300);
			}
		});

		Meetings.setOnClickListener(new OnClickListener() {

			public void onClick(View arg0) {
				disableButtons();

				Meetings.setEnabled(false);
				timer.schedule(new FirstAnimation(), 0);
				timer.schedule(new Second(new Intent(new Intent(
						getApplicationContext(), Meetings.class))), 300);
			}
		});

		Activities.setOnClickListener(new OnClickListener() {

			public void onClick(View arg0) {
				disableButtons();

				Activities.setEnabled(false);
				timer.schedule(new FirstAnimation(), 0);
				timer.schedule(new Second(new Intent(new Intent(
						getApplicationContext(), Activities.class))), 300);
			}

		});

		// Highlights the bullet at the selected position and resets the other four; a position
		// outside 0 to 4 changes no bullet.
		gallery.setOnItemSelectedListener(new OnItemSelectedListener() {

			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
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

			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});

		arrow_down.setOnTouchListener(new OnTouchListener() {

			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {

					// Both arrow threads loop on this one shared flag. ACTION_UP or ACTION_CANCEL
					// clears it, and the interrupt ends the thread at once.
					flag = true;
					thread_one = new Thread() {
						public void run() {
							// Each pass sleeps before it scrolls, so a tap released within 200 ms
							// scrolls nothing, and a hold of one second moves about 5 × 20 = 100
							// pixels down.
							while (flag) {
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
					// Stops a running up-scroll thread; both threads loop on the same flag, so
					// setting it true here would otherwise keep that thread scrolling up as well.
					if (thread_two_flag == true) {
						thread_two.interrupt();
					}
					thread_one.start();
					thread_one_flag = true;
				} else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
					flag = false;
					thread_one.interrupt();
					thread_one_flag = false;
				}

				// Returning false leaves the event unconsumed, so the button's own touch handling
				// still runs.
				return false;
			}
		});

		// Mirrors the down arrow: it scrolls by -20 pixels every 200 ms and first interrupts a
		// running down-scroll thread.
		arrow_up.setOnTouchListener(new OnTouchListener() {

			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					flag = true;
					thread_two = new Thread() {
						public void run() {
							while (flag) {
								try {
									Thread.sleep(200);
									scroll(-20);
								}

								catch (InterruptedException e) {
									e.printStackTrace();
									return;
								}
							}
						}
					};
					if (thread_one_flag == true) {
						thread_one.interrupt();
					}
					thread_two.start();
					thread_two_flag = true;
				} else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
					flag = false;
					thread_two_flag = false;
					thread_two.interrupt();
				}
				return false;
			}
		});

		Back.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {

				try {
					Intent i = null;

					// Pops the top screen id and maps it to its activity; any exception, whether
					// from the pop or from starting the activity, is caught and printed, and this
					// screen stays open.
					id = Utils.stack.pop();
					if (id == Utils.HOME_PAGE) {
						Bundle bundle = new Bundle();
						// Back sends SliderFlag false to the home page, while Home sends true.
						bundle.putBoolean("SliderFlag", false);
						i = new Intent(getApplicationContext(), HomePage.class);
						i.putExtras(bundle);
					} else if (id == Utils.CONTACT_US) {
						i = new Intent(getApplicationContext(),
								ContactUsTest.class);
					} else if (id == Utils.ABOUT_US) {
						i = new Intent(getApplicationContext(),
								AboutUsTest.class);
					} else if (id == Utils.DINNING) {
						i = new Intent(getApplicationContext(), Dinning.class);

					} else if (id == Utils.MAP) {
						i = new Intent(getApplicationContext(),
								MyMapActivity.class);

					} else if (id == Utils.GALLERY) {
						i = new Intent(getApplicationContext(),
								GalleryPage.class);
					} else if (id == Utils.DINNING_CHILD_VIEW) {
						i = new Intent(getApplicationContext(),
								DinningChildView.class);
					} else if (id == Utils.ACTIVITY) {
						i = new Intent(getApplicationContext(),
								Activities.class);
					} else if (id == Utils.GOLFCOURSE) {
						i = new Intent(getApplicationContext(),
								GolfCourse.class);
					} else if (id == Utils.METTING) {
						i = new Intent(getApplicationContext(),
								Meetings.class);
					} else if (id == Utils.LOCATION) {
						i = new Intent(getApplicationContext(),
								Location.class);
					} else if (id == Utils.POOL) {
						i = new Intent(getApplicationContext(),
								Pool.class);
					} else if (id == Utils.SPA) {
						i = new Intent(getApplicationContext(),
								Spa.class);
					} else if (id == Utils.TENNIS) {
						i = new Intent(getApplicationContext(),
								Tennis.class);
					} else if (id == Utils.CALENDAR) {
						i = new Intent(getApplicationContext(),
								Calendar.class);
					} else if (id == Utils.ACCOMMODATION) {
						i = new Intent(getApplicationContext(),
								Accommodations.class);
					} else if (id == Utils.GUEST_ROOMS) {
						i = new Intent(getApplicationContext(),
								GuestRooms.class);
					} else if (id == Utils.EASTWESTWEBVIEW) {
						i = new Intent(getApplicationContext(),
								EastWestWebView.class);
					}
					// Set before finish, so the onPause that follows plays the reverse slide.
					transitionflag = 2;
					startActivity(i);
					finish();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});

		// Skips the stack and always opens the home page.
		Home.setOnClickListener(new OnClickListener() {

			public void onClick(View arg0) {
				Intent i = new Intent(getApplicationContext(), HomePage.class);

				Bundle bundle = new Bundle();
				bundle.putBoolean("SliderFlag", true);
				i.putExtras(bundle);
				transitionflag = 2;
				startActivity(i);
				finish();
			}
		});

		// The current screen is already this one, so the button only closes the menu and brings
		// the arrows back.
		AboutUs.setOnClickListener(new OnClickListener() {

			public void onClick(View arg0) {
				Flag = false;
				body.setVisibility(View.GONE);
				body.startAnimation(animHide);
				arrow_down.setVisibility(View.VISIBLE);
				arrow_up.setVisibility(View.VISIBLE);
			}
		});

		GolfCourse.setOnClickListener(new OnClickListener() {

			public void onClick(View arg0) {
				disableButtons();

				GolfCourse.setEnabled(false);
				timer.schedule(new FirstAnimation(), 0);
				timer.schedule(new Second(new Intent(new Intent(
						getApplicationContext(), GolfCourse.class))), 300);
			}
		});

		Dining.setOnClickListener(new OnClickListener() {

			public void onClick(View arg0) {

				disableButtons();

				Dining.setEnabled(false);
				timer.schedule(new FirstAnimation(), 0);
				timer.schedule(new Second(new Intent(new Intent(
						getApplicationContext(), Dinning.class))), 300);
			}
		});

		GuestRoom.setOnClickListener(new OnClickListener() {

			public void onClick(View arg0) {

			}
		});

		Gallery.setOnClickListener(new OnClickListener() {

			public void onClick(View arg0) {
				disableButtons();
				Gallery.setEnabled(false);
				timer.schedule(new FirstAnimation(), 0);
				timer.schedule(new Second(new Intent(new Intent(
						getApplicationContext(), GalleryPage.class))), 300);
			}
		});

		ContactUs.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				disableButtons();

				ContactUs.setEnabled(false);
				timer.schedule(new FirstAnimation(), 0);
				timer.schedule(new Second(new Intent(new Intent(
						getApplicationContext(), ContactUsTest.class))), 300);
			}
		});

		Directions.setOnClickListener(new OnClickListener() {

			public void onClick(View arg0) {
				disableButtons();
				Directions.setEnabled(false);
				timer.schedule(new FirstAnimation(), 0);
				timer.schedule(new Second(new Intent(new Intent(
						getApplicationContext(), Location.class))), 300);
			}
		});

		CallUs.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {

			}
		});

	}
	
	
	/**
	 * Routes the system back key through the Back button, so it uses the same stack pop and
	 * transition.
	 */
	@Override
	public void onBackPressed() {
		try {
			Back.performClick();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Ends the Timer's thread, which would otherwise outlive this screen.
		timer.cancel();
	}

	/**
	 * After Back or Home, this runs once transitionflag is already 2. It also re-enables the
	 * buttons that disableButtons turned off, so they work if this instance is shown again.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		if (transitionflag == 2) {
			overridePendingTransition(R.anim.right_slide_in_one,
					R.anim.right_slide_out_one);
		} else {
			overridePendingTransition(R.anim.right_slide_in,
					R.anim.right_slide_out);
		}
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

	@Override
	protected void onRestart() {
		super.onRestart();

	}

	/**
	 * Called from the scroll threads; views may only be touched on the UI thread, so the step is
	 * posted there. A positive num such as 20 moves the view down by 20 pixels, and -20 moves it
	 * up.
	 */
	public void scroll(final int num) {
		runOnUiThread(new Runnable() {
			public void run() {
				try {
					scrollView.scrollBy(0, num);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Creates a new Typeface from the asset on every call.
	 */
	private Typeface getTypeFace() {
		Typeface tf = Typeface.createFromAsset(getAssets(), "menu_one.ttf");
		return tf;
	}

	private Typeface getTypeFaceDharlin() {
		Typeface tf = Typeface.createFromAsset(getAssets(), "Dahrlin.ttf");
		return tf;
	}

	/**
	 * Turns off the eleven menu buttons, leaving the handle, Home and Back active, so only one
	 * navigation can be scheduled at a time; onPause re-enables them.
	 */
	private void disableButtons() {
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
	 * Supplies the photoId images to the gallery, reusing a recycled item view when one is passed
	 * in.
	 */
	private class newGalleryAdapter extends BaseAdapter {

		private Context context;

		public newGalleryAdapter(Context context) {
			this.context = context;
		}

		public int getCount() {

			// Gives 5 for the current array, one item per bullet.
			return photoId.length;

		}

		/**
		 * Returns the position itself; the items carry no separate data object.
		 */
		public Object getItem(int position) {
			return position;
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			View v;
			// Inflates only when no recycled view is offered; the parent supplies layout
			// parameters, and false leaves attaching the view to the gallery.
			if (convertView == null) {
				v = LayoutInflater.from(context).inflate(R.layout.inflate,
						parent, false);
			} else {
				v = convertView;
			}
			ImageView tv = (ImageView) v.findViewById(R.id.imageView);
			tv.setImageResource(photoId[position]);
			return v;
		}

	}
}
