/*
 * Text view that swaps in the bold Circular face from UdvashSettings at the end of every
 * constructor, so layouts and code get the font without setting it themselves.
 */
package com.solleza.udvashunmesh.custom_ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.solleza.udvashunmesh.UdvashSettings;

/**
 * A TextView that uses the app's bold Circular typeface.
 */

@SuppressLint("AppCompatCustomView")
public class TextViewCircularBold extends TextView {

    public TextViewCircularBold(Context context) {
        super(context);
        setTypeface(context);
    }

    /**
     * This is the constructor layout inflation uses. The font is applied after super(), so it
     * replaces any typeface the XML attributes set during inflation.
     */
    public TextViewCircularBold(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(context);
    }



    public TextViewCircularBold(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(context);

    }

     private void setTypeface(Context context){
        Typeface typeface = UdvashSettings.getInstance(context).getCircularBold();
        // The argument is a Typeface, so this call reaches the inherited TextView.setTypeface
        // overload and not the private helper.
        setTypeface(typeface);
    }

}
