// Stand-in for the QWeather plugin's HorizonView (a weather service's widget), which no registry serves:
// a one-line text view; whoever fills it sets its text (TextView's setText and friends).
package com.qweather.plugin.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class HorizonView extends TextView {
    public HorizonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
    }
}
