package com.evsavia.data.dto;

/**
 * Exception class that represents an error in gender checked objects.
 * 
 */
public class GenderCheckedObjectException extends Exception {

    private static final long serialVersionUID = 3676358948095610523L;

    /**
     * Carries only a message; no cause is attached.
     */
    public GenderCheckedObjectException(String strMessage) {
        super(strMessage);
    }
}
