/*
 * Provides a TextView whose font is chosen by the customFont XML attribute. The constructors chain
 * into one that reads that attribute into styleIndex and turns on subpixel rendering. The typeface
 * is applied only in onFinishInflate, taken from the shared FontManager.
 */
package com.fenvalin.tronwatchface.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

import com.fenvalin.tronwatchface.R;
import com.fenvalin.tronwatchface.data.FontManager;

/**
 * Custom styled text view.
 * Note that Font is set in onFinishInflate after inflation.
 */
public class StyledTextView extends TextView {
    /**
     * Stays -1 when there are no attributes; otherwise holds the customFont value, where 0 to 3
     * each select a font.
     */
    int styleIndex;

    public StyledTextView(Context context) {
        this(context,null);
    }

    public StyledTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StyledTextView(Context context, AttributeSet attrs, int style) {
        super(context, attrs, style);
        readStyleAttributes(context, attrs);
    }

    private void readStyleAttributes(Context context, AttributeSet attrs) {
        styleIndex = -1;

        if (attrs != null) {
            TypedArray array = context.getTheme().obtainStyledAttributes(attrs, R.styleable.StyledTextView, 0, 0);
            try
            {
                // When attributes exist but customFont is absent, the value is 1, which selects
                // the black Source Sans face.
                styleIndex = array.getInt(R.styleable.StyledTextView_customFont, 1);
            }
            finally
            {
                // Recycling in finally releases the TypedArray even if reading the attribute
                // throws.
                array.recycle();
            }
        }
        //Subpixel text rendering
        setPaintFlags(getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
    }

    /**
     * After inflate parent, set proper font.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Any value outside 0 to 3, such as -1, falls to default and leaves the current typeface
        // unchanged.
        switch(styleIndex) {
            case 0:
                setTypeface(FontManager.getInstance().tronFont);
                break;
            case 1:
                setTypeface(FontManager.getInstance().sourceSansBlack);
                break;
            case 2:
                setTypeface(FontManager.getInstance().sourceSansExtraLight);
                break;
            case 3:
                setTypeface(FontManager.getInstance().sourceSansLight);
                break;
            default:
                break;
        }
    }
}
