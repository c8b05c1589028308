package com.evsavia.api;

import com.evsavia.device.DeviceLookupClient;

/**
 * Process-wide services set up at start-up (ContextListener) and shared by the consumers.
 */
public class Context {

    private static volatile DeviceLookupClient m_deviceLookupClient;

    public static DeviceLookupClient getDeviceLookupClient() {
        return m_deviceLookupClient;
    }

    public static void setDeviceLookupClient(DeviceLookupClient deviceLookupClient) {
        m_deviceLookupClient = deviceLookupClient;
    }
}
