/*
 * Checks TaggedHolder's platform wrappers under Robolectric. A holder built from a content-capture
 * session and a view must return the same autofill id as asking the session directly. Wrapped
 * animation Bounds must print both insets as InsetsValue.
 */
package layout

import android.content.ContentCaptureOptions
import android.graphics.Insets
import android.view.View
import android.view.WindowInsetsAnimation
import android.view.contentcapture.ContentCaptureManager
import android.view.contentcapture.IContentCaptureManager
import app.bridge.TaggedHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LayoutPlatformTest {
    @Test fun newAutofillIdComesFromSession() {
        val context = RuntimeEnvironment.getApplication()
        // Builds a ContentCaptureManager with the default service stub to obtain its main session.
        val session = ContentCaptureManager(context, IContentCaptureManager.Default(), ContentCaptureOptions(null))
            .mainContentCaptureSession
        val view = View(context)
        // Virtual id 7 is passed on both sides, so the two ids must compare equal.
        assertEquals(session.newAutofillId(view.autofillId, 7), TaggedHolder(session, 0, view).newAutofillId(7))
    }

    @Test fun boundsToString() {
        val bounds = WindowInsetsAnimation.Bounds(Insets.of(1, 2, 3, 4), Insets.of(5, 6, 7, 8))
        assertEquals(
            "Bounds{lower=InsetsValue(left=1, top=2, right=3, bottom=4) upper=InsetsValue(left=5, top=6, right=7, bottom=8)}",
            TaggedHolder(bounds).toString()
        )
    }
}
