package com.evsavia.common.util;

/**
 * Null checks that throw IllegalArgumentException, and stack trace formatting with either newlines
 * or HTML line breaks.
 */
public class ExceptionUtil {

    /**
     * Verifies that the specified object reference is not null. If it is null,
     * an IllegalArgumentException is thrown.
     *
     * @param object The object reference to check for nullity
     * @param <T> The type of the reference
     *
     * @throws java.lang.IllegalArgumentException if <code>object</code> is null
     *
     * @see java.util.Objects#requireNonNull(Object)
     */
    public static <T> void checkForNull(T object) throws IllegalArgumentException {
        if (object == null) {
            throw new IllegalArgumentException("A method parameter is null");
        }
    }

    /**
     * Verifies that the specified object references are not null. If any is null,
     * an IllegalArgumentException is thrown.
     *
     * @param objects The object references to check for nullity
     * @param <T> The type of the references
     *
     * @throws java.lang.IllegalArgumentException if any <code>objects</code> are null
     *
     * @see java.util.Objects#requireNonNull(Object)
     */
    public static <T> void checkForNull(T... objects) throws IllegalArgumentException {
        // A call with one argument resolves to the single-argument overload. A null array passed
        // here fails with NullPointerException from the loop.
        for (T t : objects) {
            if (t == null) {
                throw new IllegalArgumentException("A method parameter is null");
            }
        }
    }

    /**
     * Verifies that the specified object reference is not null. If it is null,
     * an IllegalArgumentException is thrown with the given message.
     *
     * @param object The object reference to check for nullity
     * @param <T> The type of the reference
     *
     * @throws java.lang.IllegalArgumentException if <code>object</code> is null
     *
     * @see java.util.Objects#requireNonNull(Object)
     */
    public static <T> void checkForNull(T object, String errorMessage) throws IllegalArgumentException {
        if (object != null) {
            return;
        }
        // A null message is replaced, so the thrown exception always carries text.
        if (errorMessage == null) {
            errorMessage = "An unnamed method parameter is null";
        }
        throw new IllegalArgumentException(errorMessage);
    }

    /**
     * This method returns the exception class and message followed by its stack trace.
     */
    public static String getMessageAndStackTrace(Exception e, boolean boolForLog) {
        StringBuffer strBuff = new StringBuffer();
        // Adds the class name, which the Throwable overload leaves out. A null message is appended
        // as the text "null".
        strBuff.append(e.getClass().getName()).append(": ").append(e.getMessage());
        return getMessageAndStackTrace(strBuff.toString(), e.getStackTrace(), boolForLog);
    }

    /**
     * This method returns the exception message followed by its stack trace.
     */
    public static String getMessageAndStackTrace(Throwable e, boolean boolForLog) {
        // Exception arguments bind to the more specific overload above. Other Throwables, such as
        // Errors, come here and get no class name.
        return getMessageAndStackTrace(e.getMessage(), e.getStackTrace(), boolForLog);
    }

    private static String getMessageAndStackTrace(String strMessage, StackTraceElement[] stackTraceElements, boolean boolForLog) {
        String strNewLine;
        // True selects plain newlines for logs, and false selects <br> breaks for HTML pages.
        if (boolForLog) strNewLine = "\n"; else strNewLine = "<br>";
        StringBuffer strBuff = new StringBuffer();
        // Two breaks leave a blank line between the message and the trace.
        strBuff.append(strMessage).append(strNewLine).append(strNewLine);
        strBuff.append(getStackTrace(stackTraceElements, boolForLog));
        return strBuff.toString();
    }

    public static String getStackTrace(Exception e, boolean boolForLog) {
        return getStackTrace(e.getStackTrace(), boolForLog);
    }

    public static String getStackTrace(Throwable e, boolean boolForLog) {
        return getStackTrace(e.getStackTrace(), boolForLog);
    }

    public static String getStackTrace(Thread e, boolean boolForLog) {
        return getStackTrace(e.getStackTrace(), boolForLog);
    }

    private static String getStackTrace(StackTraceElement[] stackTraceElements, boolean boolForLog) {
        String strNewLine;
        if (boolForLog) strNewLine = "\n"; else strNewLine = "<br>";
        StringBuffer strBuff = new StringBuffer();
        // Lists only this throwable's own frames. Causes and suppressed exceptions are not
        // included.
        for (int i = 0; i < stackTraceElements.length; i++) {
            strBuff.append(stackTraceElements[i]).append(strNewLine);
        }
        return strBuff.toString();
    }

    public static String getCurrentStackTraceAsString(String strMsg) {
        // The new Throwable captures the calling thread's stack at this point and is never thrown.
        return getStackTraceAsString(new Throwable(strMsg));
    }

    public static String getStackTraceAsString(Throwable t) {
        java.io.StringWriter sw = new java.io.StringWriter();
        java.io.PrintWriter pw = new java.io.PrintWriter(sw, true);
        String trace = new String();

        try {
            // Unlike getStackTrace above, printStackTrace also writes the cause chain.
            t.printStackTrace(pw);
            pw.flush();
            sw.flush();
            trace = sw.toString();
        } catch (Exception e) {
        } finally {
            try {
                sw.close();
                pw.close();
            } catch (Exception e) {
            }
        }
        return trace;
    }
}
