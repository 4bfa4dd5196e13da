/*
 * Follows the same pattern as the other Circular text views, with the medium weight. Each
 * constructor calls the superclass first and then applies the typeface returned by UdvashSettings.
 */
package com.solleza.udvashunmesh.custom_ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.solleza.udvashunmesh.UdvashSettings;

@SuppressLint("AppCompatCustomView")
public class TextViewCircularMedium extends TextView {

    public TextViewCircularMedium(Context context) {
        super(context);
        setTypeface(context);
    }

    public TextViewCircularMedium(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(context);

    }

    public TextViewCircularMedium(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(context);
    }

     /**
      * This overloads TextView.setTypeface by parameter type. The call below passes a Typeface, so
      * it reaches the framework method and does not recurse.
      */
     private void setTypeface(Context context){
        Typeface typeface = UdvashSettings.getInstance(context).getCircularMedium();
        setTypeface(typeface);
    }

}
