/*
 * Runs a full-screen information page with a pull-up slider menu, hold-to-scroll arrows, a PDF
 * brochure viewer and a dial action. Most menu buttons disable the other menu buttons, then queue
 * two tasks on the shared Timer. FirstAnimation at 0 ms closes the slider, and Second at 300 ms
 * pushes Utils.SPA onto Utils.stack and starts the chosen screen, finishing this one. Back pops
 * Utils.stack to pick the screen to return to, while Home goes straight to HomePage.
 * transitionflag, set before each finish, picks the slide animation in onPause, which also
 * re-enables the menu buttons. Arrow touches start worker threads that loop on the shared volatile
 * flag and post scroll steps to the UI thread.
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
import android.text.style.TextAppearanceSpan;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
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
public class Spa extends Activity {
	/**
	 * Filled by initilization. disableButtons and onPause toggle eleven of these: every one except
	 * Back, Home, CallUs, appoButton and brochureButton.
	 */
	private Button Back, Home, Accommodations, Meetings, Activities, AboutUs,
			GolfCourse, Dining, GuestRoom, Gallery, ContactUs, Directions,
			CallUs, appoButton, brochureButton, calender;
	private Button arrow_down, arrow_up;
	/**
	 * Each *_flag is true from its thread's start until its arrow is released, so a press on the
	 * other arrow knows whether to interrupt it.
	 */
	Thread thread_one = null, thread_two = null;
	boolean thread_one_flag = false, thread_two_flag = false;
	/**
	 * Written on the UI thread and read in the worker loops. volatile makes a worker see false
	 * right after release. Both arrows share it, so a new press sets it true again for any thread
	 * still looping.
	 */
	volatile boolean flag = false;
	ScrollView scrollView;
	/**
	 * Written only on the UI thread, just before startActivity and finish, and read once in
	 * onPause.
	 */
	int transitionflag = 0;
	AlertDialog.Builder adb;
	Intent intent;
	TextView crclOne, crclTwo, crclThree, crclFour, crclFive;
	TextView boldOne, boldTwo;
	private Button handle;
	TranslateAnimation transAnimationB2T, transAnimationT2B;
	RelativeLayout body;
	/**
	 * True while the slider body is shown. The handle toggles it and closeMenu clears it.
	 */
	boolean Flag = false;
	private Animation animShow, animHide;
	int id;
	/**
	 * One Timer thread runs every scheduled task in time order, so FirstAnimation at 0 ms always
	 * runs before Second at 300 ms.
	 */
	Timer timer;
	Context context;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must come before setContentView, or the platform throws an
		// AndroidRuntimeException.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.spa);
		System.gc();
		Runtime.getRuntime().gc();
		// Kept as a field so CopyReadAssets can build its no-viewer alert from it.
		this.adb=new AlertDialog.Builder(this);
		context=this;
		
		timer=new Timer();
		
		// initilization must run before Listener, because every handler Listener attaches is set
		// on a view it looks up.
		initilization();

		Listener();
		// Animation
		animShow = AnimationUtils.loadAnimation(this, R.anim.popup_show);
		// These are read only inside click handlers, which cannot fire before onCreate returns, so
		// loading them after Listener is fine.
		animHide = AnimationUtils.loadAnimation(this, R.anim.popup_hide);

		// BOLD TEXT: bold, larger part of each description
		Spannable WordtoSpanThree = new SpannableString(boldOne.getText().toString());
		// The span covers characters 27 through 54, since the end index is exclusive, in bold at
		// 24 px. setSpan throws IndexOutOfBoundsException if the text is shorter than 55
		// characters.
		WordtoSpanThree.setSpan(new TextAppearanceSpan(null, Typeface.BOLD, 24, null, null), 27, 55,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		boldOne.setText(WordtoSpanThree);
		Spannable WordtoSpanFour = new SpannableString(boldTwo.getText().toString());
		// Same styling for characters 73 through 96. The text must be at least 97 characters long.
		WordtoSpanFour.setSpan(new TextAppearanceSpan(null, Typeface.BOLD, 24, null, null), 73, 97,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		boldTwo.setText(WordtoSpanFour);
		// END BOLD TEXT
	}

	/**
	 * findViewById returns null for an id that is absent from R.layout.spa, and Listener would
	 * then fail with a NullPointerException when it sets a listener.
	 */
	private void initilization() {

		// TOP MENU BUTTON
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
		appoButton = (Button) findViewById(R.id.appoButton);
		brochureButton = (Button) findViewById(R.id.brochureButton);

		calender = (Button) findViewById(R.id.homepage_calender);
		// END TOP MENU BUTTON
		// Slider down & up
		arrow_down = (Button) findViewById(R.id.arrow_down);
		arrow_up = (Button) findViewById(R.id.arrow_up);

		// SCROLL VIEW
		scrollView = (ScrollView) findViewById(R.id.about_grandover);
		// END SCROLL VIEW
		// screen content

		crclOne = (TextView) findViewById(R.id.circleOne);
		crclTwo = (TextView) findViewById(R.id.circleTwo);
		crclThree = (TextView) findViewById(R.id.circleThree);
		crclFour = (TextView) findViewById(R.id.circleFour);
		crclFive = (TextView) findViewById(R.id.circleFive);

		// BOLD TEXT
		boldOne = (TextView) findViewById(R.id.descriptionShOne);
		boldTwo = (TextView) findViewById(R.id.descriptionShTwo);
		// END BOLD TEXT

		// slider body
		handle = (Button) findViewById(R.id.handle);
		body = (RelativeLayout) findViewById(R.id.content);
		// End Slider body

	}

	/**
	 * Attaches every handler. Most of them only schedule work on the timer, so the real screen
	 * switch happens later in openScreen on the UI thread.
	 */
	private void Listener() {

		// Slider handle: show or hide the slider body
		handle.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {

				// Showing the body hides both scroll arrows, and hiding it brings them back. The
				// arrows are visible exactly while Flag is false, unless closeMenu cleared Flag.
				if (!Flag) {
					arrow_down.setVisibility(View.GONE);
					arrow_up.setVisibility(View.GONE);
					Flag = true;
					body.setVisibility(View.VISIBLE);
					body.startAnimation(animShow);
				}

				else if (Flag) {

					Flag = false;
					body.setVisibility(View.GONE);
					body.startAnimation(animHide);
					arrow_down.setVisibility(View.VISIBLE);
					arrow_up.setVisibility(View.VISIBLE);
				}
			}
		});

		calender.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				disableButtons();
				calender.setEnabled(false);
				// TimerTask code runs off the UI thread, so both tasks reach the views through
				// runOnUiThread inside closeMenu and openScreen.
				timer.schedule(new FirstAnimation(), 0);
				// The outer Intent is a copy of the inner one, made with the Intent copy
				// constructor.
				timer.schedule(new Second(new Intent(new Intent(getApplicationContext(), Calendar.class))), 300);
				
			}
		});

		appoButton.setOnClickListener(new OnClickListener() {

			public void onClick(View arg0) {
				disableButtons();
				// ACTION_DIAL only opens the dialer with the number filled in. It needs no call
				// permission and places no call.
				Intent intent = new Intent(Intent.ACTION_DIAL);
				intent.setData(Uri.parse("tel:(555) 010-0199"));
				startActivity(intent);
			}
		});

		brochureButton.setOnClickListener(new OnClickListener() {

			public void onClick(View arg0) {
				disableButtons();
				// Blocks the UI thread while the asset is copied, then launches a viewer or shows
				// an alert.
				CopyReadAssets();

			}
		});
		// SCROLL DOWN
		arrow_down.setOnTouchListener(new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				// While the arrow is held, the thread scrolls 20 px every 200 ms. Releasing it
				// clears the shared flag to end the loop. The interrupt ends the thread in its
				// sleep so it stops sooner.
				if (event.getAction() == event.ACTION_DOWN) {
					// The loop sleeps before each step, so a press shorter than 200 ms scrolls
					// nothing. A one-second hold gives about five steps of 20 px, or 100 px.
					flag = true;
					thread_one = new Thread() {
						public void run() {
							while (flag) {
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
					// Setting flag to true does not stop the up thread, since this press just made
					// its loop condition true again. The interrupt makes that thread's sleep
					// throw, and the thread returns.
					if (thread_two_flag == true) {
						thread_two.interrupt();
					}
					thread_one.start();
					thread_one_flag = true;
				} else if (event.getAction() == event.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
					flag = false;
					thread_one.interrupt();
					thread_one_flag = false;

				}
				// Returning false leaves the event unconsumed, so the button still runs its own
				// touch handling.
				return false;
			}
		});

		// SCROLL UP
		arrow_up.setOnTouchListener(new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == event.ACTION_DOWN) {
					flag = true;
					thread_two = new Thread() {
						public void run() {
							while (flag) {
								try {
									sleep(200);
									// A negative y scrolls toward the top.
									scroll(-20);
								}

								catch (InterruptedException e) {
									e.printStackTrace();
									return;
								}
							}
						}
					};
					// Mirror of the down arrow: interrupts a still-running down thread so only one
					// direction scrolls.
					if (thread_one_flag == true) {
						thread_one.interrupt();
					}
					thread_two.start();
					thread_two_flag = true;
				} else if (event.getAction() == event.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
					flag = false;
					thread_two_flag = false;
					thread_two.interrupt();

				}
				return false;
			}
		});
		// END SCROLL UP

		Accommodations.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				disableButtons();
				Accommodations.setEnabled(false);
				timer.schedule(new FirstAnimation(), 0);
				timer.schedule(new Second(new Intent(new Intent(getApplicationContext(), veltevik.ton.Accommodations.class))), 300);
			}
		});

		Meetings.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				disableButtons();
				Activities.setEnabled(false);
				timer.schedule(new FirstAnimation(), 0);
				timer.schedule(new Second(new Intent(new Intent(getApplicationContext(), veltevik.ton.Meetings.class))), 300);
			}
		});

		Activities.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				disableButtons();
				Activities.setEnabled(false);
				timer.schedule(new FirstAnimation(), 0);
				timer.schedule(new Second(new Intent(new Intent(getApplicationContext(), veltevik.ton.Activities.class))), 300);
			}
		});
		AboutUs.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				disableButtons();
				AboutUs.setEnabled(false);
				timer.schedule(new FirstAnimation(), 0);
				timer.schedule(new Second(new Intent(new Intent(getApplicationContext(), veltevik.ton.AboutUsTest.class))), 300);
			}
		});

		GolfCourse.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				disableButtons();
				GolfCourse.setEnabled(false);
				timer.schedule(new FirstAnimation(), 0);
				timer.schedule(new Second(new Intent(new Intent(getApplicationContext(), veltevik.ton.GolfCourse.class))), 300);
				
			}
		});

		Dining.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				disableButtons();
				Dining.setEnabled(false);
				timer.schedule(new FirstAnimation(), 0);
				timer.schedule(new Second(new Intent(new Intent(getApplicationContext(), veltevik.ton.Dinning.class))), 300);
				
			}
		});
		GuestRoom.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				disableButtons();
				GuestRoom.setEnabled(false);
				timer.schedule(new FirstAnimation(), 0);
				timer.schedule(new Second(new Intent(new Intent(getApplicationContext(), veltevik.ton.GuestRooms.class))), 300);
			}
		});
		Gallery.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				disableButtons();
				Gallery.setEnabled(false);
				timer.schedule(new FirstAnimation(), 0);
				timer.schedule(new Second(new Intent(new Intent(getApplicationContext(), veltevik.ton.GalleryPage.class))), 300);
			}
		});
		ContactUs.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				disableButtons();
				ContactUs.setEnabled(false);
				timer.schedule(new FirstAnimation(), 0);
				timer.schedule(new Second(new Intent(new Intent(getApplicationContext(), veltevik.ton.ContactUsTest.class))), 300);
			}
		});
		Directions.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				disableButtons();
				Directions.setEnabled(false);
				timer.schedule(new FirstAnimation(), 0);
				timer.schedule(new Second(new Intent(new Intent(getApplicationContext(), veltevik.ton.Location.class))), 300);
			}
		});

		CallUs.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {

			}
		});
		Back.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				try {
					// An exception from the pop, the lookup or startActivity is caught below. It
					// is only printed, and finish is skipped, so this screen stays open.
					id = Utils.stack.pop();

					Intent newIntent = null;
					// The popped id selects the destination. HomePage gets SliderFlag set to true,
					// the same as in the Home handler.
					if (id == Utils.HOME_PAGE) {
						Bundle bundle = new Bundle();
						bundle.putBoolean("SliderFlag", true);
						newIntent = new Intent( getApplicationContext(),HomePage.class);
						newIntent.putExtras(bundle);
					}
					else if (id == Utils.CONTACT_US) {
						newIntent = new Intent(getApplicationContext(), ContactUsTest.class);
					}

					else if (id == Utils.ACCOMMODATION) {
						newIntent = new Intent( getApplicationContext(), veltevik.ton.Accommodations.class);
					}
					
					else if (id == Utils.DINNING) {
						newIntent = new Intent( getApplicationContext(), veltevik.ton.Dinning.class);
					}
					
					else if (id == Utils.MAP) {
						newIntent = (new Intent( getApplicationContext(), MyMapActivity.class));
					}
					
					else if (id == Utils.GALLERY) {
						newIntent = new Intent( getApplicationContext(), veltevik.ton.GalleryPage.class);
					}
					
					else if (id == Utils.DINNING_CHILD_VIEW) {
						newIntent = new Intent( getApplicationContext(), veltevik.ton.DinningChildView.class);
					}
					
					else if (id == Utils.ACTIVITY) {
						newIntent = new Intent( getApplicationContext(), veltevik.ton.Activities.class);
					}
					else if (id == Utils.GOLFCOURSE) {
						newIntent = new Intent( getApplicationContext(), veltevik.ton.GolfCourse.class);
					}
					else if (id == Utils.LOCATION) {
						newIntent = new Intent( getApplicationContext(), veltevik.ton.Location.class);
					}
					else if (id == Utils.POOL) {
						newIntent = new Intent( getApplicationContext(), veltevik.ton.Pool.class);
					}
					else if (id == Utils.SPA) {
						newIntent = new Intent( getApplicationContext(), Spa.class);
					}
					else if (id == Utils.TENNIS) {
						newIntent = new Intent( getApplicationContext(), veltevik.ton.Tennis.class);
					}
					else if (id == Utils.CALENDAR) {
						newIntent = new Intent( getApplicationContext(), veltevik.ton.Calendar.class);
					}
					else if (id == Utils.EASTWESTWEBVIEW) {
						newIntent = new Intent( getApplicationContext(), veltevik.ton.EastWestWebView.class);
					}

					// The value 2 makes onPause use the backward slide animation. The value 1 from
					// openScreen, or the initial 0, gives the forward slide.
					transitionflag = 2;

					startActivity(newIntent);
					finish();
				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		});

		Home.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// Unlike Back, this leaves Utils.stack untouched.
				Intent newIntent = new Intent( getApplicationContext(), HomePage.class);

				Bundle bundle = new Bundle();
				bundle.putBoolean("SliderFlag", true);
				newIntent.putExtras(bundle);

				transitionflag = 2;
				startActivity(newIntent);
				finish();
			}
		});

	}

	// TRANSITION CODE

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Ends the Timer's thread, which would otherwise outlive this screen.
		timer.cancel();
	}

	protected void onPause() {
		super.onPause();

		// onPause runs after the startActivity and finish calls in the handlers, so the override
		// applies to that switch.
		if (transitionflag == 2) {
			overridePendingTransition(R.anim.right_slide_in_one, R.anim.right_slide_out_one);
		} else {
			overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
		}

		// Undoes disableButtons, so this instance is usable again when it comes back to the front,
		// for example after the dialer or the PDF viewer.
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

	// END TRANSITION CODE

	public void closeMenu() {
		// FirstAnimation calls this from the Timer thread, so the view changes are posted to the
		// UI thread. Flag is cleared and the body hidden in the same order as the handle's hide
		// branch.
		this.runOnUiThread(new Runnable() {
			public void run() {
				Flag = false;
				body.setVisibility(View.GONE);
				body.startAnimation(animHide);

				transAnimationT2B = new TranslateAnimation(0.0f, 0.0f, 0.0f, 370.0f);
				transAnimationT2B.setDuration(400);
				transAnimationT2B.setFillAfter(true);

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

	/**
	 * Second calls this from the Timer thread 300 ms after the click. Pushing Utils.SPA gives a
	 * later Back pop a way to come back here.
	 */
	public void openScreen(final Intent newIntent) {
		this.runOnUiThread(new Runnable() {
			public void run() {
				// Back or Home may have finished this screen while the task waited.
				if (isFinishing())
					return;
				// The push comes after the isFinishing check, so the stack is left unchanged when
				// the task is skipped.
				Utils.stack.push(Utils.SPA);
				transitionflag = 1;
				startActivity(newIntent);
				finish();
			}
		});
	}

	/**
	 * The worker threads call this and cannot touch views themselves, so scrollBy is posted to the
	 * UI thread. A positive y scrolls down, and ScrollView clamps the position to its content, so
	 * holding at an end has no further effect.
	 */
	public void scroll(final int y) {
		this.runOnUiThread(new Runnable() {
			public void run() {
				try {
					scrollView.scrollBy(0, y);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Sends the hardware back key through Back's handler, so both pop Utils.stack and use the
	 * backward animation.
	 */
	public void onBackPressed() {
		Back.performClick();
	}

	protected void onRestart() {
		super.onRestart();
	}
	
	/**
	 * Copies the brochure asset into the app's files directory, overwriting any earlier copy, then
	 * asks a PDF viewer to open it. A failed copy is only logged, and the viewer is still
	 * launched.
	 */
	private void CopyReadAssets() {
		AssetManager assetManager = getAssets();

		// Used only for its name. openFileOutput resolves that name inside getFilesDir, the same
		// directory as this File.
		File file = new File(getFilesDir(), "spa_brochure.pdf");
		try {
			InputStream in = assetManager.open("spa_brochure.pdf");
			OutputStream out = openFileOutput(file.getName(), Context.MODE_WORLD_READABLE);

			copyFile(in, out);
			in.close();
			out.flush();
			out.close();
		} catch (Exception e) {
			Log.e("tag", String.valueOf(e.getMessage()));
		}

		Intent intent = new Intent(Intent.ACTION_VIEW);
	    try {
	            // The file URI is built from getFilesDir plus the same name, so it points at the
	            // copy written above.
	            intent.setDataAndType(Uri.parse("file://" + getFilesDir() +"/spa_brochure.pdf"), "application/pdf");
	    startActivity(intent);
	    }
	    catch (ActivityNotFoundException e) {
	              // Reached only when no installed activity handles ACTION_VIEW for the PDF type.
	              adb.setTitle("Alert");
	              adb.setIcon(android.R.drawable.ic_dialog_alert);
	              adb.setMessage("Please install Adobe Reader to see the pdf");
	              adb.setPositiveButton("Ok", null);
	    
	              adb.show();
	    
	         }
		
		
	}
	
	/**
	 * Reads up to 1024 bytes at a time until read returns -1, and writes only the count actually
	 * read. A 2500-byte asset becomes writes of 1024, 1024 and 452. The streams are left open, and
	 * the caller closes them.
	 */
	private void copyFile(InputStream in, OutputStream out) throws IOException {
		byte[] buffer = new byte[1024];
		int read;
		while((read = in.read(buffer)) != -1){
		  out.write(buffer, 0, read);
		}
	}
	
	/**
	 * Back, Home, the handle, the arrows, CallUs, appoButton and brochureButton stay enabled. Only
	 * onPause turns the eleven buttons back on.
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
	
/**
 * A timer task that closes the slider through closeMenu on the UI thread.
 */
class FirstAnimation extends TimerTask {
		
	    public void run() {
	    	closeMenu();
	    		}
	    	}

/**
 * A timer task that carries the intent for the next screen and hands it to openScreen.
 */
class Second extends TimerTask{
	
	/**
	 * Held from construction until the timer runs the task, then passed unchanged to openScreen.
	 */
	Intent myIntent;
	

	Second(Intent myIntent){
		this.myIntent=myIntent;
		
	}
	
    public void run() {
    	openScreen(myIntent);
    		}
    	}

}
