/*
 * Starts a stub IPFS node, points DaemonService at the node's API through a system property, and
 * runs the service under Robolectric's ServiceController. The version the service reads from the
 * node appears only after startCommand returns, so the test polls for it. The version must be
 * cleared once the service is destroyed.
 */
package io.imfile.download.ipfs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import io.imfile.download.stub.IpfsNode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

/** The service that keeps the local IPFS node running finds the node at the address its setting names. */
@RunWith(RobolectricTestRunner.class)
public class DaemonServiceTest {
    private IpfsNode node;

    @Before
    public void startNode() throws Exception {
        node = new IpfsNode(0, 0);
        // Set before the test builds the service, so the service sees the stub's address when it
        // starts.
        System.setProperty(DaemonService.API_SETTING, node.apiUrl());
    }

    @After
    public void stopNode() throws Exception {
        System.clearProperty(DaemonService.API_SETTING);
        node.stop();
    }

    @Test
    public void startedItShowsItselfAndKeepsTheNodesVersionUntilDestroyed() throws Exception {
        ServiceController<DaemonService> controller = Robolectric.buildService(DaemonService.class).create().startCommand(0, 1);
        assertNotNull(shadowOf(controller.get()).getLastForegroundNotification());
        // Waits at most 50 × 100 ms = 5 s for the version to appear.
        for (int i = 0; i < 50 && DaemonService.getNodeVersion() == null; i++) {
            Thread.sleep(100);
        }
        assertEquals(IpfsNode.VERSION, DaemonService.getNodeVersion());

        controller.destroy();
        assertNull(DaemonService.getNodeVersion());
    }
}
