/*
 * Keeps map markers in an ArrayList and, on a balloon tap, shows a long toast with the JobTitle
 * and Company values from the row of the inherited mylist at the tapped index, so those rows must
 * follow the order in which addOverlay added markers.
 */
package veltevik.ton;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

import com.google.android.maps.MapView;
import com.google.android.maps.OverlayItem;

import java.util.ArrayList;
import java.util.HashMap;

public class MyItemizedOverlay extends BalloonItemizedOverlay<OverlayItem> {

	private ArrayList<OverlayItem> m_overlays = new ArrayList<OverlayItem>();
	private Context c;
	Toast mToastText;

	public MyItemizedOverlay(Drawable defaultMarker,
			MapView mapView, ArrayList<HashMap<String, String>> mylist) {
		super(boundCenter(defaultMarker), mapView, mylist);
		c = mapView.getContext();
		mToastText = Toast.makeText(c, "", Toast.LENGTH_LONG);
	}

	public void addOverlay(OverlayItem overlay) {
		m_overlays.add(overlay);
		populate();
	}

	@Override
	protected OverlayItem createItem(int i) {
		return m_overlays.get(i);
	}

	@Override
	public int size() {

		return m_overlays.size();

	}

	@Override
	protected boolean onBalloonTap(int index, OverlayItem item) {
		// Cancelling the one reused toast hides any message still on screen before the new text is
		// shown.
		mToastText.cancel();
		mToastText.setText((mylist.get(index).get("JobTitle")) + " at "
				+ (mylist.get(index).get("Company")));
		mToastText.show();
		return true;
	}
}
