package veltevik.ton;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.maps.OverlayItem;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A view representing a MapView marker information balloon.
 *
 * @param <Item> The type of the marker being represented
 */
public class BalloonOverlayView<Item extends OverlayItem> extends LinearLayout {

	private LinearLayout layout;
	private TextView title;
	private TextView text;

	public BalloonOverlayView(final Context context, final int balloonBottomOffset, 
			ArrayList<HashMap<String, String>> mylist) {

		super(context);
		// The bottom padding of balloonBottomOffset lifts the balloon content that many pixels
		// above this view's bottom edge.
		setPadding(10, 0, 10, balloonBottomOffset);

		layout = new LinearLayout(context);
		layout.setVisibility(VISIBLE);

		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// With a non-null root, inflate attaches the views to layout and returns layout, so v is
		// layout itself.
		View v = inflater.inflate(R.layout.balloon_overlay, layout);
		title = (TextView) v.findViewById(R.id.balloon_item_title);
		text = (TextView) v.findViewById(R.id.balloon_item_text);

		ImageView close = (ImageView)v.findViewById(R.id.close_img_button);
		close.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Close hides only the inner layout; the next setData call shows it again.
				layout.setVisibility(GONE);
			}
		});
		
		Button goButton = (Button)v.findViewById(R.id.go);
		goButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
			
				
			}
		});

		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		params.gravity = Gravity.NO_GRAVITY;
		addView(layout, params);
	}
	
	/**
	 * Position parsed from the tail of the last item's snippet.
	 */
	int position = 0;
	/**
	 * Sets the view data from a given overlay item.
	 *
	 * @param item The overlay item containing the relevant view data (title and description)
	 */
	public void setData(Item item) {
		layout.setVisibility(VISIBLE);
		if (item.getTitle() != null) {
			
			title.setVisibility(VISIBLE);
			title.setText(item.getTitle());
			title.setTextColor(Color.WHITE);
			text.setVisibility(VISIBLE);
			text.setTextColor(Color.WHITE);
			// snippet holds the text followed by ", " and the item position
			text.setText(item.getSnippet().substring(0, item.getSnippet().lastIndexOf(","))); 
			
			// Snippet "Main lobby, 3" gives text "Main lobby" and position 3. The +2 skips the
			// comma and the space. A snippet with no comma, or with a non-integer after it, throws
			// here. A null title hides both text views and leaves the snippet unread.
			position = Integer.parseInt(item.getSnippet().substring(item.getSnippet().lastIndexOf(",")+2));
		} else {
			title.setVisibility(GONE);
			text.setVisibility(GONE);
		}
	}
}
