/*
 * Checks that StyledTextView takes its typeface from the customFont attribute, and uses
 * FontManager's sourceSansBlack when the attribute is missing. inflate() builds the attribute set
 * by hand and calls onFinishInflate itself, because only a layout inflater calls it and none is
 * used here. assertSame compares identities, so the test depends on FontManager handing out the
 * same Typeface objects each time.
 */
package com.fenvalin.tronwatchface.view;

import android.content.Context;

import com.fenvalin.tronwatchface.R;
import com.fenvalin.tronwatchface.data.FontManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class StyledTextViewTest {
    private StyledTextView inflate(String font) {
        Context context = RuntimeEnvironment.getApplication();
        Robolectric.AttributeSetBuilder attrs = Robolectric.buildAttributeSet();
        if (font != null) {
            attrs.addAttribute(R.attr.customFont, font);
        }
        StyledTextView view = new StyledTextView(context, attrs.build());
        view.onFinishInflate();
        return view;
    }

    @Test
    public void takesItsFontFromTheAttributeOrSourceSansBlackWithoutIt() {
        assertSame(FontManager.getInstance().sourceSansBlack, inflate(null).getTypeface());
        assertSame(FontManager.getInstance().sourceSansLight, inflate("light").getTypeface());
        // The identity checks above hold only because getInstance returns one shared FontManager.
        assertSame(FontManager.getInstance(), FontManager.getInstance());
    }
}
