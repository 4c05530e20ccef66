// Stand-in for the Google Maps add-on (device-only): a plain map without tiles that draws and taps its overlays.
package com.google.android.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ZoomButtonsController;
import android.widget.ZoomControls;

import java.util.ArrayList;
import java.util.List;

/**
 * Children (such as a balloon) are laid out as in a FrameLayout. The projection keeps the centre in
 * the middle of the view, at 256 * 2^zoom pixels per 360 degrees on both axes.
 */
public class MapView extends FrameLayout {
	GeoPoint center = new GeoPoint(0, 0);
	int zoom = 1;
	private final List<Overlay> overlays = new ArrayList<Overlay>();
	private final MapController controller = new MapController(this);
	private ZoomButtonsController zoomButtons;

	private final Projection projection = new Projection() {
		public Point toPixels(GeoPoint in, Point out) {
			if (out == null) {
				out = new Point();
			}
			double scale = pixelsPerMicrodegree();
			out.x = getWidth() / 2 + (int) Math.round((in.getLongitudeE6() - center.getLongitudeE6()) * scale);
			// Latitude maps linearly here, while the add-on's Mercator map stretches it away from
			// the equator.
			out.y = getHeight() / 2 - (int) Math.round((in.getLatitudeE6() - center.getLatitudeE6()) * scale);
			return out;
		}

		public GeoPoint fromPixels(int x, int y) {
			double scale = pixelsPerMicrodegree();
			return new GeoPoint(center.getLatitudeE6() - (int) Math.round((y - getHeight() / 2) / scale),
					center.getLongitudeE6() + (int) Math.round((x - getWidth() / 2) / scale));
		}
	};

	public MapView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setWillNotDraw(false);
	}

	private double pixelsPerMicrodegree() {
		return 256 * Math.pow(2, zoom) / 360e6;
	}

	public List<Overlay> getOverlays() {
		return overlays;
	}

	public MapController getController() {
		return controller;
	}

	public Projection getProjection() {
		return projection;
	}

	/** When on, the map shows its zoom controls at its bottom centre. */
	public void setBuiltInZoomControls(boolean on) {
		View controls = getZoomButtonsController().getZoomControls();
		removeView(controls);
		if (on) {
			addView(controls, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
					Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
		}
	}

	/**
	 * Android's controller, with zoom controls of the map's own that step the zoom level (the
	 * controller builds no controls under Robolectric, whose shadow skips its constructor).
	 */
	public ZoomButtonsController getZoomButtonsController() {
		if (zoomButtons == null) {
			final ZoomControls controls = new ZoomControls(getContext());
			controls.setOnZoomInClickListener(new OnClickListener() {
				public void onClick(View v) {
					controller.setZoom(zoom + 1);
				}
			});
			controls.setOnZoomOutClickListener(new OnClickListener() {
				public void onClick(View v) {
					controller.setZoom(zoom - 1);
				}
			});
			zoomButtons = new ZoomButtonsController(this) {
				@Override
				public View getZoomControls() {
					return controls;
				}
			};
		}
		return zoomButtons;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawColor(Color.rgb(0xE8, 0xE4, 0xD8));
		for (Overlay overlay : overlays) {
			overlay.draw(canvas, this, false);
		}
	}

	/** A touch that ends on the map is a tap, handed to the overlays from the top down. */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Every touch ending here counts as a tap, even after a drag, which pans the add-on's map
		// instead.
		if (event.getAction() == MotionEvent.ACTION_UP) {
			GeoPoint p = projection.fromPixels((int) event.getX(), (int) event.getY());
			for (int i = overlays.size() - 1; i >= 0; i--) {
				if (overlays.get(i).onTap(p, this)) {
					break;
				}
			}
			invalidate();
		}
		return true;
	}
}
