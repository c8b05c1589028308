package com.evsavia.data.dto;

/**
 * Exception class that represents an error in bounds checked objects.
 * 
 */
public class BoundsCheckedObjectException extends Exception {

    private static final long serialVersionUID = -1544321986447477797L;

    /**
     * Carries only a message; no cause is attached.
     */
    public BoundsCheckedObjectException(String strMessage) {
        super(strMessage);
    }
}
