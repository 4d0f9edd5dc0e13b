/*
 * Runs LoginActivity under Robolectric against a MockWebServer, checking what each button sends
 * and what the user sees. Each test queues replies, types into the activity's fields, clicks, then
 * checks the recorded body and the toast. Replies come from a real worker thread via the main
 * looper, so helpers poll with short sleeps instead of expecting results at once.
 */
package com.bx.tgj;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.Toast;

import com.bx.tgj.bean.LoginBean;
import com.bx.tgj.net.HttpUtils;
import com.bx.tgj.util.GetIPAddresses;
import com.google.gson.Gson;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private final MockWebServer server = new MockWebServer();
    private LoginActivity activity;

    @Before
    public void setUp() throws Exception {
        server.start();
        // This must be set before any click, since the url("/") slash lets requests reach the mock
        // as /sms_code and /login.
        HttpUtils.server = server.url("/").toString();
        activity = Robolectric.setupActivity(LoginActivity.class);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /** Checks the common fields and returns the body that the server got on path. */
    private LoginBean sent(String path) throws Exception {
        // Waits up to 5 seconds; on timeout this returns null and the next line fails the test.
        RecordedRequest request = server.takeRequest(5, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(path, request.getPath());
        // Both request kinds are read as LoginBean, so an SMS request gives a null verify_code,
        // and callers must have typed 13800000000.
        LoginBean bean = new Gson().fromJson(request.getBody().readUtf8(), LoginBean.class);
        assertEquals("13800000000", bean.getPhone_number());
        assertEquals(GetIPAddresses.getLocalIpAddress(), bean.getRequest_ip());
        assertNotNull(bean.getNonce_str());
        assertNotNull(bean.getRequest_time());
        return bean;
    }

    private String shownToast(String expected) throws Exception {
        // At most 100 rounds of 50 ms, about 5 seconds, and each round idles the looper so a
        // posted reply gets shown.
        for (int i = 0; i < 100 && !expected.equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The latest text is returned rather than the expected one, so a timeout shows the real
        // text in the assertion.
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void getCodeSendsPhoneNumberAndShowsReply() throws Exception {
        server.enqueue(new MockResponse().setBody("code sent"));
        activity.phoneNumber.setText("13800000000");
        activity.getCode.performClick();
        assertNull(sent("/sms_code").getVerify_code());
        assertEquals("code sent", shownToast("code sent"));
    }

    @Test
    public void loginSendsCodeAndItsReplyReplacesTheShownText() throws Exception {
        server.enqueue(new MockResponse().setBody("code sent"));
        // MockWebServer answers in queue order, so the first request gets "code sent".
        server.enqueue(new MockResponse().setBody("logged in"));
        activity.phoneNumber.setText("13800000000");
        activity.getCode.performClick();
        sent("/sms_code");
        assertEquals("code sent", shownToast("code sent"));
        Toast shown = ShadowToast.getLatestToast();
        // The toast must use the application context, and the login reply must reuse this same
        // Toast object.
        assertTrue(ReflectionHelpers.getField(shown, "mContext") instanceof Application);

        activity.verifyCode.setText("123456");
        activity.login.performClick();
        assertEquals("123456", sent("/login").getVerify_code());
        assertEquals("logged in", shownToast("logged in"));
        assertSame(shown, ShadowToast.getLatestToast());
    }

    @Test
    public void failedRequestIsLoggedAndShowsNothing() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));
        activity.phoneNumber.setText("13800000000");
        activity.getCode.performClick();
        sent("/sms_code");
        // The log is written on the worker thread, so this loop needs no idling. Idling once
        // afterwards runs any stray posted callback before the no-toast check.
        for (int i = 0; i < 100 && ShadowLog.getLogsForTag("HttpUtils").isEmpty(); i++) {
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ShadowLog.getLogsForTag("HttpUtils").size());
        assertNull(ShadowToast.getLatestToast());
    }
}
