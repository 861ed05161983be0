/*
 * Sets one of two asset fonts on a TextView. The first applyFont call loads both typefaces into
 * static arrays, so every FontLoader shares that single load.
 */
package app.fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

/**
 * Loads and applies custom fonts to text views.
 */
public class FontLoader {

	public static boolean loaded;
	public static String[] fontPaths = { "fonts/amin_mod.ttf",
		"fonts/axtsq.ttf" };
	public static Typeface[] fonts = new Typeface[2]; 
	public Typeface current;
	public Context context;
	
    public FontLoader(Context context) {
		this.context = context;
	}

	public void applyFont(TextView v, int font) {
    	if (!loaded) {
    		
    		Context context = this.context;
    		
    		// The loop runs over fonts.length and indexes fontPaths with the same i, so both
    		// arrays must keep the same length.
    		for (int i = 0; i < fonts.length; i++) {
    			fonts[i] = Typeface.createFromAsset(context.getAssets(), fontPaths[i]);
    		}
    		
    		loaded = true;
    	}
    	
        // font must be 0 or 1; any other value throws ArrayIndexOutOfBoundsException.
        current = fonts[font];

        v.setTypeface(current);
    }
}
