/*
 * Robolectric tests of the consent screen: agreeing opens AppActivity and stores consent;
 * declining opens nothing; a stored consent starts the SDK and skips the dialog.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import org.cocos2dx.javascript.protocol.ProtocolActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ProtocolActivityTest {
    /**
     * Opens the consent screen, presses one dialog button and checks that the screen closes, for
     * both agree and decline.
     */
    private ProtocolActivity click(int button) {
        ProtocolActivity activity = Robolectric.setupActivity(ProtocolActivity.class);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        // Runs the work the click posted to the main thread, so the checks see its results.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        return activity;
    }

    private void assertStartsGame(ProtocolActivity activity) {
        assertEquals(AppActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void newUserAgrees() {
        assertStartsGame(click(AlertDialog.BUTTON_POSITIVE));
        assertTrue(HcxxApplication.userIsAgreeProtocol());
    }

    @Test
    public void newUserDeclines() {
        // Declining must close the screen without starting AppActivity or saving consent.
        assertNull(shadowOf(click(AlertDialog.BUTTON_NEGATIVE)).getNextStartedActivity());
        assertFalse(HcxxApplication.userIsAgreeProtocol());
    }

    @Test
    public void returningUserStartsSdkAndSkipsDialog() {
        // No SDK start is expected before any consent exists.
        assertFalse(HcxxApplication.isStartSDK);
        HcxxApplication.userAgreeProtocol();
        // Cleared after consent is saved, so the next assertion shows that onCreate itself starts
        // the SDK when consent is found.
        HcxxApplication.isStartSDK = false;
        HcxxApplication.act.onCreate();
        assertTrue(HcxxApplication.isStartSDK);
        assertStartsGame(Robolectric.setupActivity(ProtocolActivity.class));
        // A null latest dialog means the screen never built the consent dialog.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
