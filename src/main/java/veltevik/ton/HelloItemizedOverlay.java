/*
 * Map overlay that keeps a list of markers and shows one fixed text popup when any marker is
 * tapped. addOverlay appends a marker and calls populate(), and ItemizedOverlay then reads the
 * markers back through size() and createItem(). The popup and its row of text are built once in
 * the constructor, and tapping either one dismisses the popup.
 */
package veltevik.ton;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.android.maps.ItemizedOverlay;
import com.google.android.maps.OverlayItem;

import java.util.ArrayList;

public class HelloItemizedOverlay extends ItemizedOverlay<OverlayItem> {
	private ArrayList<OverlayItem> mOverlays = new ArrayList<OverlayItem>();
	private Context mContext;
	boolean click = true;
	PopupWindow popUp;
	LinearLayout layout, mainLayout; 
	TextView tv;
	ViewGroup.LayoutParams params;
	Button close;

	public HelloItemizedOverlay(Drawable defaultMarker, Context context) {
		// boundCenterBottom sets the marker's bounds so its bottom centre sits on the map point.
		super(boundCenterBottom(defaultMarker));
		mContext = context;
		popUp = new PopupWindow(mContext);
		layout = new LinearLayout(mContext);
		mainLayout = new LinearLayout(mContext);
		tv = new TextView(mContext);
		params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		layout.setOrientation(LinearLayout.HORIZONTAL);
		tv.setText("Harborview");
		close = new Button(mContext);
		close.setBackgroundResource(R.drawable.balloon_overlay_close_clicked);
		layout.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
		
		layout.addView(tv, params);
		popUp.setContentView(layout);
		tv.setTextColor(Color.WHITE);
		tv.setTextSize(20);
		tv.setPadding(20, 10, 20, 10);
		close.setPadding(20,14,20,10);
		tv.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				popUp.dismiss();
			}
		});
		layout.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				popUp.dismiss();
			}
		});
	}

	public void addOverlay(OverlayItem overlay) {
		mOverlays.add(overlay);
		// ItemizedOverlay learns about new markers only through populate(), so it must follow each
		// add.
		populate();
	}

	@Override
	protected OverlayItem createItem(int i) {
		return mOverlays.get(i);
	}

	@Override
	public int size() {
		return mOverlays.size();
	}

	@Override
	protected boolean onTap(int index) {
		// The tapped index is ignored, so every marker opens the same popup. update() places it at
		// (6, 90) with size 180 x 80, and returning true consumes the tap.
		popUp.showAtLocation(layout, Gravity.CENTER, 10, 150);
		popUp.update(6, 90, 180, 80);
		return true;
	}
}
