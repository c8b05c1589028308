package com.evsavia.common.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Ipv4Network {

    // the second argument is the number of host bits, not the prefix length
    static Ipv4Network[] arrPrivateNetworks = new Ipv4Network[]{
            new Ipv4Network("127.0.0.0", 24),
            new Ipv4Network("192.168.0.0", 16),
            new Ipv4Network("10.0.0.0", 24),
            new Ipv4Network("172.16.0.0", 20)
    };

    protected int m_intNetwork;
    protected int m_intMask;

    static final Pattern IP_PATTERN = Pattern.compile(
            "^(?:(?:25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)\\.){3}(?:25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)$");

    public Ipv4Network(String strNetwork, int intMask) {
        m_intNetwork = quadToInt(strNetwork);
        // A host-bit count of 16 gives mask 0xFFFF. isInRange clears those bits before comparing.
        m_intMask = (1 << intMask) - 1;
    }

    public boolean isInRange(String strIp) {
        Matcher matcher = IP_PATTERN.matcher(strIp);
        // Text that does not match the pattern is never in range.
        if (!matcher.matches()) return false;

        int intIp = quadToInt(strIp);
        // Clears the host bits and compares what is left with the stored network value.
        return (intIp & ~m_intMask) == m_intNetwork;
    }

    public static boolean isPrivateAddress(String strIp) {
        Matcher matcher = IP_PATTERN.matcher(strIp);
        if (!matcher.matches()) return false;

        for (Ipv4Network network : arrPrivateNetworks) {
            if (network.isInRange(strIp)) return true;
        }
        return false;
    }

    private static int quadToInt(String strIp) {
        String[] quads = strIp.split("\\.");

        int addr = 0;
        for (int i = 0; i < 4; ++i) {
            // The first octet fills bits 24-31, the next bits 16-23, then bits 8-15 and bits 0-7. For example,
            // 192.168 becomes 0xC0A8 in the upper half.
            addr |= Integer.valueOf(quads[i]) << (24 - (8 * i));
        }
        return addr;
    }
}
