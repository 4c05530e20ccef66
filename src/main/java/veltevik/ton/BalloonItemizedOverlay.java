/*
 * Places one reusable information balloon over a map item when its marker is tapped. The
 * constructor turns the marker drawable's bounds into a vertical offset. The first onTap creates
 * the balloon view and adds it to the map once. Every tap after that refills the same view with
 * the tapped item, gives it a new click listener, and moves it by changing its layout margins.
 * Subclasses react to balloon taps by overriding onBalloonTap.
 */
package veltevik.ton;

import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;

import com.google.android.maps.ItemizedOverlay;
import com.google.android.maps.MapView;
import com.google.android.maps.OverlayItem;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Marker overlay that answers a marker tap with one information balloon, placed on the map above
 * the tapped item. A tap on the balloon goes to onBalloonTap.
 *
 * @param <Item> The type of the markers
 */
public abstract class BalloonItemizedOverlay<Item extends OverlayItem> extends ItemizedOverlay<Item> {

	/** The rows behind the items, passed on to the balloon and read by subclasses by index. */
	protected ArrayList<HashMap<String, String>> mylist;
	private MapView mapView;
	/**
	 * Stays null until the first tap. From then on it is the single balloon view added to mapView.
	 */
	private BalloonOverlayView<Item> balloonView;
	private int balloonBottomOffset;

	/**
	 * defaultMarker must already have its bounds set (boundCenter or boundCenterBottom): the part
	 * of the marker above its point lifts the balloon clear of it.
	 */
	public BalloonItemizedOverlay(Drawable defaultMarker, MapView mapView,
			ArrayList<HashMap<String, String>> mylist) {
		super(defaultMarker);
		this.mapView = mapView;
		this.mylist = mylist;
		// Bounds are relative to the item's point, so a negative top measures how far the marker
		// reaches above it. A 40 px marker bound with boundCenterBottom has top -40, which gives
		// an offset of 40. Bound with boundCenter, the top is -20 and the offset is 20.
		balloonBottomOffset = -defaultMarker.getBounds().top;
	}

	/**
	 * Called when the balloon of the item at index is tapped. Returns whether the tap was handled.
	 */
	protected boolean onBalloonTap(int index, Item item) {
		return false;
	}

	@Override
	protected boolean onTap(final int index) {
		final Item item = getItem(index);
		// The view is built and added only on the first tap, so later taps never stack extra
		// balloons on the map.
		if (balloonView == null) {
			balloonView = new BalloonOverlayView<Item>(mapView.getContext(), balloonBottomOffset, mylist);
			mapView.addView(balloonView, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
					LayoutParams.WRAP_CONTENT));
		}
		balloonView.setData(item);
		// The listener is replaced on every tap, so index and item always refer to the most recent
		// tap.
		balloonView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The boolean from onBalloonTap is not used here.
				onBalloonTap(index, item);
			}
		});

		// The balloon's bottom centre goes on the item's pixel, moved sideways only as far as keeps
		// it within the map; the bottom padding set from the marker keeps its content above it.
		Point p = mapView.getProjection().toPixels(item.getPoint(), null);
		int mapWidth = mapView.getWidth();
		balloonView.measure(View.MeasureSpec.makeMeasureSpec(mapWidth, View.MeasureSpec.AT_MOST),
				View.MeasureSpec.UNSPECIFIED);
		int width = balloonView.getMeasuredWidth();
		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) balloonView.getLayoutParams();
		// With mapWidth 480 and width 200, a p.x of 50 gives max(0, min(-50, 280)) = 0. A p.x of
		// 450 gives min(350, 280) = 280, which keeps the right edge on the map.
		params.leftMargin = Math.max(0, Math.min(p.x - width / 2, mapWidth - width));
		params.topMargin = p.y - balloonView.getMeasuredHeight();
		balloonView.setLayoutParams(params);
		// Returning true marks the marker tap as handled.
		return true;
	}
}
