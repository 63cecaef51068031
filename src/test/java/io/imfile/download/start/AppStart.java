package io.imfile.download.start;

import io.imfile.download.MyApplication;
import io.imfile.download.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start (README): Robolectric is the host. Not a test (surefire's default names leave it
 * out); run it with {@code mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false}.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        System.out.println("started " + app.getString(R.string.app_name) + " (" + app.getClass().getName() + ")");
    }
}
