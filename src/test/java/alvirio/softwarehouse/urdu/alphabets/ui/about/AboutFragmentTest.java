/*
 * Opens the About screen and checks what each button starts. The two store logos open market
 * links, share sends text and email opens a mailto: intent with the address and subject. Each
 * check pops the next intent the activity started, in order. The last check makes unresolvable
 * intents fail, to show that the email tap then gives a toast and leaves the screen in place.
 */
package alvirio.softwarehouse.urdu.alphabets.ui.about;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import alvirio.softwarehouse.urdu.alphabets.AppTestSupport;
import alvirio.softwarehouse.urdu.alphabets.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AboutFragmentTest extends AppTestSupport {

    @Test
    public void storeLinksShareAndEmailStartTheirIntents() {
        startApp();
        // Navigates straight to the About destination rather than through the home button; the
        // idle lets the fragment's views be created.
        nav().navigate(R.id.nav_about);
        idle();

        activity.findViewById(R.id.imageView_arabic_logo).performClick();
        // getNextStartedActivity takes intents from a queue, so each assertion reads the intent
        // from the click just before it.
        assertEquals("market://details?id=com.example.arabic.alphabets",
                shadowOf(activity).getNextStartedActivity().getDataString());
        activity.findViewById(R.id.about_english_app_name).performClick();
        assertEquals("market://details?id=com.example.english.alphabets",
                shadowOf(activity).getNextStartedActivity().getDataString());

        activity.findViewById(R.id.button_share).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("learn Urdu alphabet"));

        activity.findViewById(R.id.button_email).performClick();
        Intent email = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("mailto:", email.getDataString());
        assertArrayEquals(new String[]{activity.getString(R.string.email_plain)},
                email.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Feedback: Urdu Alphabet Android App", email.getStringExtra(Intent.EXTRA_SUBJECT));

        // With no email app the tap says so and the screen stays.
        shadowOf(activity.getApplication()).checkActivities(true);
        // After checkActivities(true), Robolectric refuses to start an intent nothing resolves. No
        // activity is registered for mailto:, so this tap finds no email app.
        activity.findViewById(R.id.button_email).performClick();
        assertEquals("No email app found", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.findViewById(R.id.button_email).isShown());
    }
}
