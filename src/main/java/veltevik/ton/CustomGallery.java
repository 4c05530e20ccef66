/*
 * A Gallery with only the (Context, AttributeSet) constructor, so it can be inflated from layout
 * XML but not built in code from a context alone.
 */
package veltevik.ton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Gallery;

/**
 * The horizontal photo strip of the info screens and of FullScreen. Layouts inflate it by its
 * class name; everything it does is Gallery's own.
 */
public class CustomGallery extends Gallery {

	public CustomGallery(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
