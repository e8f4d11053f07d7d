/*
 * Drives DescriptionActivity through Robolectric: start() builds a fresh, resumed activity before
 * every test from a fixed name and tag. Each test acts on its views and checks what Robolectric's
 * shadows recorded, such as started intents, toasts, the clipboard and dialogs.
 */
package com.example.a.marketing;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DescriptionActivityTest {
    DescriptionActivity activity;

    @Before
    public void start() {
        // The tag is appended to the invite link's base, which is what the join and copy tests
        // assert.
        Intent intent = new Intent().putExtra(Constants.Name, "Daily Deals").putExtra(Constants.Tag, "AbC123");
        // setup() runs create through resume, so views exist and click listeners are set.
        activity = Robolectric.buildActivity(DescriptionActivity.class, intent).setup().get();
    }

    @Test
    public void showsTitleAndDescription() {
        assertEquals("Daily Deals", activity.getSupportActionBar().getTitle());
        assertEquals("AbC123", ((TextView) activity.findViewById(R.id.descrip_textView)).getText().toString());
    }

    @Test
    public void joinOpensInviteInChatApp() {
        activity.findViewById(R.id.btn_join).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://chat.whatsapp.com/AbC123", started.getDataString());
        assertEquals("com.whatsapp", started.getPackage());
        // From here startActivity throws for intents that no installed activity resolves, as when
        // the chat app is absent, so the second click must end in the toast.
        shadowOf(activity.getApplication()).checkActivities(true);
        activity.findViewById(R.id.btn_join).performClick();
        assertEquals("WhatsApp is not installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void copyPutsLinkOnClipboard() {
        activity.findViewById(R.id.btn_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(DescriptionActivity.CLIPBOARD_SERVICE);
        assertEquals("https://chat.whatsapp.com/AbC123", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied Link: https://chat.whatsapp.com/AbC123", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void upArrowFinishes() {
        assertTrue(activity.onSupportNavigateUp());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void showsBothAds() {
        // The ad stubs report loading through posts to the main looper, and running it lets both
        // ads be placed.
        shadowOf(activity.getMainLooper()).idle();
        assertEquals(1, ((LinearLayout) activity.findViewById(R.id.native_ad_container)).getChildCount());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
