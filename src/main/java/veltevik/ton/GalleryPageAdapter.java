/*
 * Adapts an array of drawable resource ids into grid cells. getCount sizes the grid from the
 * array's length, and getView fills a new or recycled cell with the image at that position.
 */
package veltevik.ton;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * GalleryPage's grid adapter: one thumbnail cell per drawable id, in array order. Both item and id
 * are simply the position, which GalleryPage uses to index its own photoArray.
 */
public class GalleryPageAdapter extends BaseAdapter {

	private Context context;
	private int[] photos;

	public GalleryPageAdapter(Context context, int[] photos) {
		this.context = context;
		this.photos = photos;
	}

	public int getCount() {
		return photos.length;
	}

	public Object getItem(int position) {
		return position;
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled cell is reused as it is and only its image changes, so the cell layout must
		// contain the imageView id.
		View v = convertView;
		// attachToRoot is false because the grid adds the cell itself.
		if (v == null) {
			v = LayoutInflater.from(context).inflate(R.layout.inflate, parent, false);
		}
		ImageView image = (ImageView) v.findViewById(R.id.imageView);
		// The cell stays a plain, unclickable ImageView, so the grid's item click opens FullScreen.
		image.setImageResource(photos[position]);
		return v;
	}
}
