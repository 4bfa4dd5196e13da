/*
 * Gives a TextView the regular Circular typeface from UdvashSettings. It is applied at the end of
 * each constructor, so it is in place before the view is first drawn.
 */
package com.solleza.udvashunmesh.custom_ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.solleza.udvashunmesh.UdvashSettings;

/**
 * A TextView that uses the app's regular Circular typeface.
 */

@SuppressLint("AppCompatCustomView")
public class TextViewCircularRegular extends TextView {

    public TextViewCircularRegular(Context context) {
        super(context);
        setTypeface(context);
    }

    public TextViewCircularRegular(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(context);
    }

    /**
     * This form lets a subclass or caller pass a default style attribute. The typeface set
     * afterwards still overrides whatever that style chooses.
     */
    public TextViewCircularRegular(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(context);
    }

    private void setTypeface(Context context){
        Typeface typeface = UdvashSettings.getInstance(context).getCircularRegular();
        setTypeface(typeface);
    }

}
