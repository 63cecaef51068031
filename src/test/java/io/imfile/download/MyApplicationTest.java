/*
 * Under Robolectric the manifest's application class is created for the test. The test checks that
 * the static instance is that same object and that app_name resolves to "IMFile".
 */
package io.imfile.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {
    @Test
    public void appStartsAsMyApplicationAndResolvesItsResources() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        assertSame(app, MyApplication.getInstance());
        assertEquals("IMFile", app.getString(R.string.app_name));
    }
}
