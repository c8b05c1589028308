package com.evsavia.data.dto.logging.mainwebsite;

/**
 * Where a login came in. No entry point is named anywhere in this code, so the constants are
 * still to be added.
 */
public enum EntryPoint {
}
